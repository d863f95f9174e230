/*
 * Wraps an inflated price layout so callers reach its text views through typed fields instead of
 * repeated id lookups. Both inflate methods create the view tree and hand it to bind. bind looks
 * up each required child by id and builds the object through the private constructor; callers that
 * already hold the view can call bind directly. A missing child makes bind throw a
 * NullPointerException naming the first absent id, so a returned binding never holds a null field.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class LayoutProductPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills this field by casting the root itself
   * rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout lnPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePlaylistTitle;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceToPay;

  private LayoutProductPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout lnPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPricePlaylistTitle, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvPriceToPay) {
    this.rootView = rootView;
    this.lnPrice = lnPrice;
    this.tvPrice = tvPrice;
    this.tvPricePlaylistTitle = tvPricePlaylistTitle;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceToPay = tvPriceToPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only supplies layout params; attaching happens separately
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      ConstraintLayout lnPrice = (ConstraintLayout) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePlaylistTitle;
      TextView tvPricePlaylistTitle = rootView.findViewById(id);
      if (tvPricePlaylistTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceToPay;
      TextView tvPriceToPay = rootView.findViewById(id);
      if (tvPriceToPay == null) {
        break missingId;
      }

      return new LayoutProductPriceBinding((ConstraintLayout) rootView, lnPrice, tvPrice,
          tvPricePlaylistTitle, tvPriceTitle, tvPriceToPay);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
