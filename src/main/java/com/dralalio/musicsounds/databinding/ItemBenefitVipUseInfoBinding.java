/*
 * Typed holder for the item_benefit_vip_use_info layout. bind requires a ConstraintLayout root
 * with a TextView child at R.id.tvDes and throws otherwise; inflate creates the layout before
 * delegating to bind.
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

public final class ItemBenefitVipUseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  private ItemBenefitVipUseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDes
      ) {
    this.rootView = rootView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitVipUseInfoBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants, so the text view may sit at any depth
    // under the root.
    TextView tvDes = rootView.findViewById(R.id.tvDes);
    if (tvDes == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvDes);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a root of another type ends in ClassCastException
    // instead of the missing-view message.
    return new ItemBenefitVipUseInfoBinding((ConstraintLayout) rootView, tvDes);
  }

  @NonNull
  public static ItemBenefitVipUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitVipUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_benefit_vip_use_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
