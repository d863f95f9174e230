/*
 * Gives typed access to the icon and positive-button text of the dialog_vip_reward_congratulation
 * layout. The inflate overloads build the view tree and pass its root to bind. bind looks up both
 * children by id and wraps them, together with the root, in one binding with final fields. Calling
 * bind alone serves callers that inflated the layout themselves.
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

public final class DialogVipRewardCongratulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvPositive;

  private DialogVipRewardCongratulationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRewardCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRewardCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. addView below attaches only if
    // asked, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_vip_reward_congratulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRewardCongratulationBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.imgIcon;
      // Lookups run in field order, so if both views were missing the error names imgIcon, the
      // first one checked.
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException, after both lookups succeed.
      return new DialogVipRewardCongratulationBinding((LinearLayout) rootView, imgIcon, tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
