/*
 * Typed holder for the item_benefit_vip_user_btn_info layout, a ConstraintLayout with an image
 * child and a text child. inflate creates the layout and passes the root to bind, which looks up
 * the two children in order. bind either returns the holder or throws a NullPointerException
 * carrying the resource name of the first id not found.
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

import com.folioreader.R;

/**
 * The plain R import here is com.folioreader.R, so ids written unqualified come from that package
 * while others use com.dralalio.musicsounds.R.
 */
public final class ItemBenefitVipUserBtnInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  private ItemBenefitVipUserBtnInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitVipUserBtnInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageView2 resolves in com.dralalio.musicsounds.R, but textView below resolves in
      // com.folioreader.R.
      id = com.dralalio.musicsounds.R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // findViewById matches on the integer alone, so the child is found only when its id in the
      // inflated layout equals this value.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemBenefitVipUserBtnInfoBinding((ConstraintLayout) rootView, imageView2, textView);
    }
    // id still holds the value from whichever R class the failed step used, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBenefitVipUserBtnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitVipUserBtnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout comes from com.dralalio.musicsounds.R; inflated without attaching, then added if asked.
    View root = inflater.inflate(com.dralalio.musicsounds.R.layout.item_benefit_vip_user_btn_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself because inflation never attached it to the parent.
    return bind(root);
  }
}
