/*
 * Holds the gift layout's banner and close images and its two text views as non-null fields.
 * Callers either use one of the inflate overloads or call bind on an existing tree. Both paths end
 * in bind, which checks the four ids in a fixed order and either builds the binding or throws,
 * naming the first absent id.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class FragmentGiftFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvLinkGiftCode;

  /**
   * Private: instances come only from bind, after all four lookups have returned non-null views.
   */
  private FragmentGiftFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvLinkGiftCode) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.tvContinue = tvContinue;
    this.tvLinkGiftCode = tvLinkGiftCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): returns a detached root that has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftFreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared throw below.
    missingId: {
      id = R.id.ivBanner;
      AppCompatImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      // The last lookup: a layout that lacks only tvLinkGiftCode fails here, after the three
      // earlier views were already found.
      id = R.id.tvLinkGiftCode;
      AppCompatTextView tvLinkGiftCode = rootView.findViewById(id);
      if (tvLinkGiftCode == null) {
        break missingId;
      }

      return new FragmentGiftFreeBinding((ConstraintLayout) rootView, ivBanner, ivClose, tvContinue,
          tvLinkGiftCode);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
