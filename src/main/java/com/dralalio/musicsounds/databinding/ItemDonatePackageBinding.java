/*
 * Binds the item_donate_package layout: a LinearLayout root with an ImageView and two TextViews,
 * reached through public final fields. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves each child in a fixed order and builds the binding only when all
 * three are present.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemDonatePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvName;

  private ItemDonatePackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvCoins, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvCoins = tvCoins;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonatePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDonatePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_donate_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDonatePackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Children are checked in the order imageView, tvCoins, tvName. If tvCoins and tvName are both
    // absent, the exception names only tvCoins, in getResourceName's package:id/tvCoins form.
    missingId: {
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      TextView tvCoins = rootView.findViewById(R.id.tvCoins);
      if (tvCoins == null) {
        id = R.id.tvCoins;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type fails here with a
      // ClassCastException rather than the missing-view message.
      return new ItemDonatePackageBinding((LinearLayout) rootView, imageView, tvCoins, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
