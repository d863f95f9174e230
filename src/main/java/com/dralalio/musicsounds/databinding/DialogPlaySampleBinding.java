/*
 * Holds typed references into the dialog_play_sample layout, whose root is a RelativeLayout. The
 * layout is inflated by inflate, or an existing tree is passed to bind. bind finds a Guideline, an
 * AppCompatImageView and two LinearLayouts by id, stopping at the first one missing. Only when all
 * four are present does it call the private constructor, so a built instance never has a null
 * field.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

  public final class DialogPlaySampleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Guideline guideLineCenter;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout llUpVIP;

    @NonNull
    public final LinearLayout llWatchAdvertisement;

    private DialogPlaySampleBinding(@NonNull RelativeLayout rootView,
        @NonNull Guideline guideLineCenter, @NonNull AppCompatImageView ivClose,
        @NonNull LinearLayout llUpVIP, @NonNull LinearLayout llWatchAdvertisement) {
      this.rootView = rootView;
      this.guideLineCenter = guideLineCenter;
      this.ivClose = ivClose;
      this.llUpVIP = llUpVIP;
      this.llWatchAdvertisement = llWatchAdvertisement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogPlaySampleBinding inflate(@NonNull LayoutInflater inflater) {
      // Calls the three-argument overload with no parent and no attach; the root therefore carries
      // no container layout params until the caller adds it.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPlaySampleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches, so the returned root is the RelativeLayout itself and can be
      // passed straight to bind; attaching, if asked, happens next and needs a non-null parent.
      View root = inflater.inflate(R.layout.dialog_play_sample, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogPlaySampleBinding bind(@NonNull View rootView) {
      // Stops at the first missing view; id then names it in the exception.
      int id;
      missingId: {
        // The Guideline is looked up like any other child view, so it must carry this id inside
        // the dialog layout even though the root is a RelativeLayout.
        id = R.id.guideLineCenter;
        Guideline guideLineCenter = rootView.findViewById(id);
        if (guideLineCenter == null) {
          break missingId;
        }

        id = R.id.ivClose;
        AppCompatImageView ivClose = rootView.findViewById(id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.llUpVIP;
        LinearLayout llUpVIP = rootView.findViewById(id);
        if (llUpVIP == null) {
          break missingId;
        }

        id = R.id.llWatchAdvertisement;
        LinearLayout llWatchAdvertisement = rootView.findViewById(id);
        if (llWatchAdvertisement == null) {
          break missingId;
        }

        // The root cast throws ClassCastException if the layout's top element is not a
        // RelativeLayout; it runs only after all four lookups have succeeded.
        return new DialogPlaySampleBinding((RelativeLayout) rootView, guideLineCenter, ivClose,
            llUpVIP, llWatchAdvertisement);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
