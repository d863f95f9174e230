/*
 * Holds references to the views of the layout_button_from_9k layout, whose RelativeLayout root is
 * also exposed as rlContainer9K. Both inflate methods end in bind, which looks up
 * cvContainerButton and tvPromotion by id, takes the container from the root between those
 * lookups, and throws at the first missing view with its resource name.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class LayoutButtonFrom9kBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvContainerButton;

  @NonNull
  public final RelativeLayout rlContainer9K;

  @NonNull
  public final AppCompatTextView tvPromotion;

  private LayoutButtonFrom9kBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvContainerButton, @NonNull RelativeLayout rlContainer9K,
      @NonNull AppCompatTextView tvPromotion) {
    this.rootView = rootView;
    this.cvContainerButton = cvContainerButton;
    this.rlContainer9K = rlContainer9K;
    this.tvPromotion = tvPromotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonFrom9kBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonFrom9kBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens below, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_button_from_9k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonFrom9kBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming the missing view, skipping the return and reaching
    // the exception.
    missingId: {
      id = R.id.cvContainerButton;
      CardView cvContainerButton = rootView.findViewById(id);
      if (cvContainerButton == null) {
        break missingId;
      }

      // Taken from the root without a lookup and without changing id; id is reassigned before the
      // next lookup, so a missing tvPromotion is still reported under its own name. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlContainer9K = (RelativeLayout) rootView;

      id = R.id.tvPromotion;
      AppCompatTextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is passed twice, as root and as
      // rlContainer9K.
      return new LayoutButtonFrom9kBinding((RelativeLayout) rootView, cvContainerButton,
          rlContainer9K, tvPromotion);
    }
    // With both views missing, the search stops at cvContainerButton, so the message names only
    // com.dralalio.musicsounds:id/cvContainerButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
