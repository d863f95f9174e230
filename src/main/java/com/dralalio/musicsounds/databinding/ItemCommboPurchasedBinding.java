/*
 * Gives typed, non-null handles to the views of the item_commbo_purchased layout, whose root must
 * be a RelativeLayout. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or calls bind on a view tree it already has. bind looks up
 * ten child ids in a fixed order and calls the private constructor only after every one is found.
 * Otherwise it throws, so a returned binding never holds a null view.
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

public final class ItemCommboPurchasedBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, which narrows the
   * interface's View return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so a binding keeps pointing
   * at the views of the tree it was built from.
   */
  @NonNull
  public final TextView btnPurchaseCombo;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final CardView cvContainerButtonPurchase;

  @NonNull
  public final LinearLayout llPrice;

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

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every argument
   * has therefore passed its null check.
   */
  private ItemCommboPurchasedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPurchaseCombo, @NonNull CardView cvContainer,
      @NonNull CardView cvContainerButtonPurchase, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlComboContainer, @NonNull ImageView roundedImageView,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit) {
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
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommboPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root-level layout_ attributes
    // get no parent to build params from; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommboPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that inflate returns the layout's own root rather than
    // the parent, while a given parent still supplies layout params. The root is then added by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_commbo_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommboPurchasedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if btnPurchaseCombo through roundedImageView are all found but tvDes is absent, the
    // break after the tvDes lookup exits with id equal to R.id.tvDes, and the lookups for tvName,
    // tvPrice and tvPriceUnit never run.
    missingId: {
      id = R.id.btnPurchaseCombo;
      TextView btnPurchaseCombo = rootView.findViewById(R.id.btnPurchaseCombo);
      if (btnPurchaseCombo == null) {
        break missingId;
      }

      id = R.id.cvContainer;
      CardView cvContainer = rootView.findViewById(R.id.cvContainer);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.cvContainerButtonPurchase;
      CardView cvContainerButtonPurchase = rootView.findViewById(R.id.cvContainerButtonPurchase);
      if (cvContainerButtonPurchase == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(R.id.llPrice);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rlComboContainer;
      RelativeLayout rlComboContainer = rootView.findViewById(R.id.rlComboContainer);
      if (rlComboContainer == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView = rootView.findViewById(R.id.roundedImageView);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(R.id.tvDes);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = rootView.findViewById(R.id.tvPriceUnit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of any other type fails
      // here with ClassCastException even after all ten children were found.
      return new ItemCommboPurchasedBinding((RelativeLayout) rootView, btnPurchaseCombo, cvContainer,
          cvContainerButtonPurchase, llPrice, rlComboContainer, roundedImageView, tvDes, tvName,
          tvPrice, tvPriceUnit);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // names the missing view, for example one ending in "id/tvDes". This is reported as a
    // NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
