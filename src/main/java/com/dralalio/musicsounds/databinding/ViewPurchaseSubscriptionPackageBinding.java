/*
 * Gives typed access to the view_purchase_subscription_package layout: a
 * DescriptionSubscriptionView, a RecyclerView and two text views under a LinearLayout root. Each
 * inflate overload builds the tree and calls bind. bind resolves the children by id in declaration
 * order and creates the holder only when all four exist. Otherwise it throws NullPointerException
 * with the resource name of the first missing id.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.DescriptionSubscriptionView;

public final class ViewPurchaseSubscriptionPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DescriptionSubscriptionView descriptionSubscription;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvRestore;

  private ViewPurchaseSubscriptionPackageBinding(@NonNull LinearLayout rootView,
      @NonNull DescriptionSubscriptionView descriptionSubscription,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPayment, @NonNull TextView tvRestore) {
    this.rootView = rootView;
    this.descriptionSubscription = descriptionSubscription;
    this.recyclerView = recyclerView;
    this.tvPayment = tvPayment;
    this.tvRestore = tvRestore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root element gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; when attachToParent is true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_purchase_subscription_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseSubscriptionPackageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set.
    int id;
    missingId: {
      // The found view is cast to the declared type, so an id bound to a different view class
      // throws ClassCastException.
      id = R.id.descriptionSubscription;
      DescriptionSubscriptionView descriptionSubscription = rootView.findViewById(id);
      if (descriptionSubscription == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // With tvPayment and tvRestore both absent, the error names tvPayment, because it is checked
      // first.
      id = R.id.tvPayment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = rootView.findViewById(id);
      if (tvRestore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children have been found.
      return new ViewPurchaseSubscriptionPackageBinding((LinearLayout) rootView,
          descriptionSubscription, recyclerView, tvPayment, tvRestore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
