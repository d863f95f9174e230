/*
 * Holds typed references to the icon, discount message, positive text and skip text of the
 * dialog_vip_reward_upgrade layout. Inflation goes through the three-argument inflate, which
 * delegates to bind. bind checks the four children in a fixed order. Only when all of them are
 * present does it return one binding whose root is the LinearLayout it was given.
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

public final class DialogVipRewardUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvMessageDiscount;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSkip;

  private DialogVipRewardUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvMessageDiscount, @NonNull TextView tvPositive, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvMessageDiscount = tvMessageDiscount;
    this.tvPositive = tvPositive;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRewardUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root's own layout attributes get no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRewardUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_reward_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRewardUpgradeBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // Reached only after imgIcon was found. If tvMessageDiscount is absent, id keeps
      // R.id.tvMessageDiscount and the thrown message carries that resource's full name in the
      // package:type/entry form that getResourceName returns.
      id = R.id.tvMessageDiscount;
      TextView tvMessageDiscount = rootView.findViewById(id);
      if (tvMessageDiscount == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      return new DialogVipRewardUpgradeBinding((LinearLayout) rootView, imgIcon, tvMessageDiscount,
          tvPositive, tvSkip);
    }
    // Runs only via a break, so id always names the first missing view; getResourceName turns it
    // into a readable name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
