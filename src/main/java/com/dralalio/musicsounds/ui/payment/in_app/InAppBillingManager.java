/*
 * Wraps one BillingClient for one activity and reports each outcome through an optional
 * InAppBillingListener. startDataSourceConnections opens the connection and reports readiness
 * through onBillingSetupFinished; endConnection closes it. A purchase runs makePurchase, then
 * querySkuDetailsAsync, then launchBillingFlow. The store later calls onPurchasesUpdated, which
 * passes each purchase to handlePurchase. querySubscriptionPurchasesAsync sends already-owned
 * subscriptions through the same handlePurchase. The shared mSkuTypes map carries each product's
 * type from the start of a purchase to handlePurchase, where it decides between consuming and
 * acknowledging.
 */
package com.dralalio.musicsounds.ui.payment.in_app;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.dralalio.musicsounds.standin.PlayStoreStandIn;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Google Play purchases for one screen: connects to the store, asks it for products, starts a
 * purchase and finishes a paid one (a subscription is acknowledged, a one-off product consumed),
 * telling the screen through its InAppBillingListener. The store only says what was paid; the
 * screen then records the order with the backend, which checks the purchase token.
 */
public class InAppBillingManager implements PurchasesUpdatedListener {
    /**
     * launchBillingFlow needs this activity to show the store's purchase sheet.
     */
    private final Activity mActivity;
    private final BillingClient mBillingClient;
    /** The product type of each purchase started here, by product id. */
    private final Map<String, String> mSkuTypes = new HashMap<>();
    /**
     * With no listener set, onPurchasesUpdated and handlePurchase return without finishing any
     * purchase.
     */
    @Nullable
    private InAppBillingListener mListener;
    /**
     * True only after a setup that answered OK. isServiceConnected also asks the client, because
     * the link can drop without this flag being updated.
     */
    private boolean mServiceConnected;

    public InAppBillingManager(@NonNull Activity activity) {
        mActivity = activity;
        mBillingClient = createClient(activity, this);
    }

    /**
     * The Play Store's client; under Robolectric (no Play Store there) its stand-in.
     */
    private static BillingClient createClient(Activity activity, PurchasesUpdatedListener listener) {
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return new PlayStoreStandIn(activity, listener);
        }
        // This manager is the client's purchase listener. Pending purchases are allowed, so the
        // store can deliver purchases that are not paid yet; handlePurchase reports those as
        // failed.
        return BillingClient.newBuilder(activity).setListener(listener).enablePendingPurchases().build();
    }

    public void setInAppBillingListener(@Nullable InAppBillingListener listener) {
        mListener = listener;
    }

    public boolean isServiceConnected() {
        return mServiceConnected && mBillingClient.isReady();
    }

    public void startDataSourceConnections() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // A non-OK setup leaves the flag false and tells the listener nothing.
                mServiceConnected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (mServiceConnected && mListener != null) {
                    mListener.onBillingSetupFinished();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                mServiceConnected = false;
                if (mListener != null) {
                    mListener.onServiceDisconnected();
                }
            }
        });
    }

    public void endConnection() {
        // The flag is cleared before the client closes, so isServiceConnected is false from here
        // on.
        mServiceConnected = false;
        mBillingClient.endConnection();
    }

    /**
     * Asks the store for one product of the given type (BillingClient.SkuType).
     */
    public void querySkuDetailsAsync(String skuType, String sku, SubscriptionQueryListener listener) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(sku)).setType(skuType).build();
        // The store's answer is checked against the requested id. A non-OK code, a null list or no
        // matching product all lead to onQueryFail; for example, asking for "a" and getting back
        // only "b" fails.
        mBillingClient.querySkuDetailsAsync(params, (billingResult, list) -> {
            SkuDetails found = null;
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (SkuDetails details : list) {
                    if (sku.equals(details.getSku())) {
                        found = details;
                    }
                }
            }
            if (found != null) {
                listener.onQuerySuccess(found);
            } else {
                listener.onQueryFail();
            }
        });
    }

    public void makePurchaseSUBS(String sku) {
        makePurchase(BillingClient.SkuType.SUBS, sku);
    }

    public void makePurchaseINAPP(String sku) {
        makePurchase(BillingClient.SkuType.INAPP, sku);
    }

    private void makePurchase(String skuType, String sku) {
        querySkuDetailsAsync(skuType, sku, new SubscriptionQueryListener() {
            @Override
            public void onQuerySuccess(SkuDetails skuDetails) {
                // The type is stored only once the store confirms the product, and before the flow
                // starts, so it is in place when onPurchasesUpdated arrives.
                mSkuTypes.put(sku, skuType);
                BillingResult result = mBillingClient.launchBillingFlow(mActivity,
                        BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
                // OK here only means the purchase sheet opened; the real outcome arrives later in
                // onPurchasesUpdated.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK && mListener != null) {
                    mListener.onItemPurchaseError(result.getDebugMessage());
                }
            }

            @Override
            public void onQueryFail() {
                if (mListener != null) {
                    mListener.onItemPurchaseError("The store does not offer " + sku);
                }
            }
        });
    }

    /**
     * Looks again for subscriptions the store says were bought, and finishes those not finished
     * yet (e.g. when the app stopped before the order reached the backend).
     */
    public void querySubscriptionPurchasesAsync() {
        // A non-OK answer is ignored with no callback. Each owned product is marked SUBS, so
        // handlePurchase acknowledges it instead of consuming it.
        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            for (Purchase purchase : purchases) {
                for (String sku : purchase.getSkus()) {
                    mSkuTypes.put(sku, BillingClient.SkuType.SUBS);
                }
                handlePurchase(purchase);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // With no listener, nothing is handled, not even a paid purchase.
        if (mListener == null) {
            return;
        }
        int code = billingResult.getResponseCode();
        // OK with a null list matches none of the first three branches and is reported through
        // onItemPurchaseError.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            mListener.onUserCancel();
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // For an item already owned, owned subscriptions are fetched again and go through
            // handlePurchase as if just bought.
            querySubscriptionPurchasesAsync();
        } else {
            mListener.onItemPurchaseError(billingResult.getDebugMessage());
        }
    }

    /**
     * A paid purchase is finished with the store; one that is not paid yet (pending) is not.
     */
    private void handlePurchase(Purchase purchase) {
        // Kept in a local so the asynchronous consume or acknowledge callbacks report to the
        // listener present when handling began.
        InAppBillingListener listener = mListener;
        if (listener == null) {
            return;
        }
        // Any state other than PURCHASED, such as pending, is reported as failed and not finished
        // with the store.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            listener.onProcessPurchaseFailed();
            return;
        }
        listener.onStartProcessingPurchase(purchase);
        // Only the first product id chooses the type. A purchase with no ids looks up "", which
        // has no entry, so it is acknowledged.
        String sku = purchase.getSkus().isEmpty() ? "" : purchase.getSkus().get(0);
        // Only products recorded as INAPP by makePurchaseINAPP are consumed. Any id missing from
        // the map, such as one bought before this manager existed, takes the acknowledge path; for
        // example, makePurchaseINAPP("x") stores INAPP, so "x" is consumed.
        if (BillingClient.SkuType.INAPP.equals(mSkuTypes.get(sku))) {
            mBillingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    (result, token) -> {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            listener.onItemConsumed(purchase);
                        } else {
                            listener.onItemConsumeError(purchase);
                        }
                    });
        } else if (purchase.isAcknowledged()) {
            listener.onNonConsumableAcknowledgeSuccess(purchase);
        } else {
            mBillingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    listener.onNonConsumableAcknowledgeSuccess(purchase);
                } else {
                    listener.onNonConsumableAcknowledgeError(purchase);
                }
            });
        }
    }
}
