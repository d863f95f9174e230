/*
 * Holds typed references to the nine children of the item_commbo_purchase layout plus its
 * RelativeLayout root. Both inflate overloads build the tree and hand it to bind. bind resolves
 * the children one id at a time and leaves a labelled block on the first null, then throws with
 * that id's resource name. If nothing is null, it passes every found view to the private
 * constructor.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemCommboPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView despite the btn prefix, so bind expects the view under R.id.btnPurchaseCombo
   * to be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnPurchaseCombo;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final CardView cvContainerButtonPurchase;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Found through findViewById rather than taken from rootView. It is whichever RelativeLayout in
   * the tree carries R.id.rlComboContainer, and findViewById also matches the root itself if the
   * root carries that id.
   */
  @NonNull
  public final RelativeLayout rlComboContainer;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemCommboPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPurchaseCombo, @NonNull CardView cvContainer,
      @NonNull CardView cvContainerButtonPurchase, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlComboContainer, @NonNull ImageView roundedImageView,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnPurchaseCombo = btnPurchaseCombo;
    this.cvContainer = cvContainer;
    this.cvContainerButtonPurchase = cvContainerButtonPurchase;
    this.llPrice = llPrice;
    this.rlComboContainer = rlComboContainer;
    this.roundedImageView = roundedImageView;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommboPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach, so the returned root has no layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommboPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag keeps the returned view as the item root. When attachToParent is true,
    // parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.item_commbo_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommboPurchaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A null from any lookup jumps past the return to the throw, with id left at the view that was
    // not found.
    missingId: {
      id = R.id.btnPurchaseCombo;
      TextView btnPurchaseCombo = rootView.findViewById(id);
      if (btnPurchaseCombo == null) {
        break missingId;
      }

      id = R.id.cv_container;
      CardView cvContainer = rootView.findViewById(id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.cv_container_button_purchase;
      CardView cvContainerButtonPurchase = rootView.findViewById(id);
      if (cvContainerButtonPurchase == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rlComboContainer;
      RelativeLayout rlComboContainer = rootView.findViewById(id);
      if (rlComboContainer == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      // Declared as a plain ImageView, so any ImageView subclass under this id is accepted.
      ImageView roundedImageView = rootView.findViewById(id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views, so no argument here is null.
      return new ItemCommboPurchaseBinding((RelativeLayout) rootView, btnPurchaseCombo,
          cvContainer, cvContainerButtonPurchase, llPrice, rlComboContainer, roundedImageView,
          tvDes, tvName, tvPrice);
    }
    // getResourceName turns the int id into its full name, so the exception shows which child was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
