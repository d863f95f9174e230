package com.dralalio.musicsounds.ui.payment.in_app;

import com.android.billingclient.api.SkuDetails;

/**
 * The store's answer about one product (its price and type), or that the store could not tell.
 */
public interface SubscriptionQueryListener {
    /**
     * Gets the detail whose product id matches the one asked for.
     */
    void onQuerySuccess(SkuDetails skuDetails);

    void onQueryFail();
}
