/*
 * Binds the image and countdown text views of the activity_native_ads layout to typed final
 * fields. inflate builds the tree and calls bind, which checks the two looked-up views and throws
 * with the first missing id. cstContainer is the root itself, the same object getRoot returns.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ActivityNativeAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstContainer;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final TextView tvCountDown;

  private ActivityNativeAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstContainer, @NonNull ImageView ivAds,
      @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.cstContainer = cstContainer;
    this.ivAds = ivAds;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the inflater uses the parent only for layout
    // parameters and the view joins the parent at most once.
    View root = inflater.inflate(R.layout.activity_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeAdsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException, ahead of the missing-view check.
      ConstraintLayout cstContainer = (ConstraintLayout) rootView;

      id = R.id.ivAds;
      ImageView ivAds = rootView.findViewById(id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      return new ActivityNativeAdsBinding((ConstraintLayout) rootView, cstContainer, ivAds,
          tvCountDown);
    }
    // id holds whichever of ivAds or tvCountDown was sought when the break happened, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
