/*
 * Holds typed references to buttonBuyPackage9K and descriptionProduct inside the LinearLayout
 * inflated from layout_buy_package_9k. inflate builds the tree and hands it to bind, which finds
 * both children by id before constructing the holder, so a returned instance never has a null
 * field. A tree lacking either child instead fails with NullPointerException naming that child's
 * id.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.DescriptionSubscriptionView;

/** The view binding for {@code layout_buy_package_9k}.*/
public final class LayoutBuyPackage9kBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind requires the root to be a LinearLayout.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final AppCompatImageView buttonBuyPackage9K;
    @NonNull public final DescriptionSubscriptionView descriptionProduct;

    private LayoutBuyPackage9kBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView buttonBuyPackage9K,
            @NonNull DescriptionSubscriptionView descriptionProduct) {
        this.rootView = rootView;
        this.buttonBuyPackage9K = buttonBuyPackage9K;
        this.descriptionProduct = descriptionProduct;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBuyPackage9kBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBuyPackage9kBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is added with addView
        // afterwards, and with a null parent that call throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_buy_package_9k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBuyPackage9kBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.buttonBuyPackage9K;
            AppCompatImageView buttonBuyPackage9K = rootView.findViewById(id);
            if (buttonBuyPackage9K == null) {
                break missingId;
            }

            // Checked only after buttonBuyPackage9K was found, so when both children are absent
            // the message names buttonBuyPackage9K, not this one.
            id = R.id.descriptionProduct;
            DescriptionSubscriptionView descriptionProduct = rootView.findViewById(id);
            if (descriptionProduct == null) {
                break missingId;
            }

            return new LayoutBuyPackage9kBinding((LinearLayout) rootView, buttonBuyPackage9K,
                    descriptionProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
