// Stand-in for the Google Play Store, which isn't here (InAppBillingManager uses it in place of the
// billing library's own client when the app runs under Robolectric). It connects, knows no products
// unless told (setPrice / setPaid), and answers every purchase as not paid.
// Only a test's own call may record a paid purchase (setPaid), for one purchase of one product,
// with a token that the test also gives the stand-in backend.
package com.dralalio.musicsounds.standin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayStoreStandIn extends BillingClient {
    public static final String NOT_PAID = "The Play Store is not here: the purchase was not paid.";
    /** Purchase tokens of paid purchases that a test recorded, by product id. */
    private static final Map<String, String> PAID = new HashMap<>();
    /** The products this store lists, with their price text, by product id. */
    private static final Map<String, String> PRICES = new HashMap<>();
    /** What this store sold in this run, by purchase token (the buyer owns it). */
    private static final Map<String, Purchase> OWNED = new HashMap<>();
    private static int sOrderNumber;

    private final Context mContext;
    private final PurchasesUpdatedListener mListener;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private boolean mConnected;

    public PlayStoreStandIn(Context context, PurchasesUpdatedListener listener) {
        mContext = context.getApplicationContext();
        mListener = listener;
    }

    /** A test's own call: the next purchase of productId is paid, under this purchase token. */
    public static void setPaid(String productId, String purchaseToken) {
        synchronized (PAID) {
            PAID.put(productId, purchaseToken);
            if (!PRICES.containsKey(productId)) {
                PRICES.put(productId, "");
            }
        }
    }

    /** A test's own call: the store lists productId at this price. */
    public static void setPrice(String productId, String price) {
        synchronized (PAID) {
            PRICES.put(productId, price);
        }
    }

    /** Forgets paid and owned purchases (between tests). */
    public static void reset() {
        synchronized (PAID) {
            PAID.clear();
            PRICES.clear();
            OWNED.clear();
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    @Override
    public boolean isReady() {
        return mConnected;
    }

    @Override
    public int getConnectionState() {
        return mConnected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    public void startConnection(@NonNull BillingClientStateListener listener) {
        mConnected = true;
        // Setup always finishes OK here, posted to the main looper, unlike the billing library,
        // which can report failures such as BILLING_UNAVAILABLE.
        mMain.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        mConnected = false;
    }

    @NonNull
    @Override
    public BillingResult isFeatureSupported(@NonNull String feature) {
        // Every feature is reported as supported, connected or not, whereas the billing library
        // answers per feature and gives SERVICE_DISCONNECTED when not connected.
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void querySkuDetailsAsync(@NonNull SkuDetailsParams params, @NonNull SkuDetailsResponseListener listener) {
        List<SkuDetails> list = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                String price;
                synchronized (PAID) {
                    price = PRICES.get(sku);
                }
                if (price == null) {
                    continue;
                }
                list.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType())
                        .put("title", sku).put("description", "").put("price", price).put("price_amount_micros", 0)
                        .put("price_currency_code", "").put("packageName", mContext.getPackageName()).toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mMain.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), list));
    }

    @NonNull
    @Override
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        // BillingFlowParams keeps its products behind an obfuscated getter in billing 4.0.0.
        SkuDetails details = params.zzj().get(0);
        String token;
        synchronized (PAID) {
            // The token is removed, so one setPaid pays for exactly one purchase; a second launch
            // for the same product ends as not paid.
            token = PAID.remove(details.getSku());
        }
        if (token == null) {
            // No purchase screen is shown: a product without a recorded token ends with ERROR and
            // a null list through the purchases listener, while the launch itself still returns
            // OK.
            mMain.post(() -> mListener.onPurchasesUpdated(result(BillingResponseCode.ERROR, NOT_PAID), null));
            return result(BillingResponseCode.OK, "");
        }
        Purchase purchase = purchase(details, token);
        synchronized (PAID) {
            OWNED.put(token, purchase);
        }
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        mMain.post(() -> mListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases));
        return result(BillingResponseCode.OK, "");
    }

    private Purchase purchase(SkuDetails details, String token) {
        try {
            return new Purchase(new JSONObject().put("orderId", "GPA.STAND-IN-" + (++sOrderNumber))
                    .put("packageName", mContext.getPackageName()).put("productId", details.getSku())
                    .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("purchaseToken", token).put("quantity", 1).put("acknowledged", false)
                    .put("autoRenewing", SkuType.SUBS.equals(details.getType())).toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Nullable
    private static Purchase owned(String token) {
        synchronized (PAID) {
            return OWNED.get(token);
        }
    }

    @Override
    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params, @NonNull AcknowledgePurchaseResponseListener listener) {
        // Acknowledging only checks that the token is owned; the stored purchase keeps
        // acknowledged false, so later queries still show it as unacknowledged, unlike the Play
        // Store.
        boolean owned = owned(params.getPurchaseToken()) != null;
        mMain.post(() -> listener.onAcknowledgePurchaseResponse(owned ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "no such purchase")));
    }

    @Override
    public void consumeAsync(@NonNull ConsumeParams params, @NonNull ConsumeResponseListener listener) {
        Purchase purchase;
        synchronized (PAID) {
            purchase = OWNED.remove(params.getPurchaseToken());
        }
        BillingResult answer = purchase != null ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "no such purchase");
        mMain.post(() -> listener.onConsumeResponse(answer, params.getPurchaseToken()));
    }

    private static List<Purchase> ownedOfType(String skuType) {
        List<Purchase> list = new ArrayList<>();
        synchronized (PAID) {
            for (Purchase p : OWNED.values()) {
                // Subscriptions are told apart by autoRenewing, which purchase() sets true only
                // for SUBS products.
                if (p.isAutoRenewing() == SkuType.SUBS.equals(skuType)) {
                    list.add(p);
                }
            }
        }
        return list;
    }

    @NonNull
    @Override
    public Purchase.PurchasesResult queryPurchases(@NonNull String skuType) {
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), ownedOfType(skuType));
    }

    @Override
    public void queryPurchasesAsync(@NonNull String skuType, @NonNull PurchasesResponseListener listener) {
        List<Purchase> list = ownedOfType(skuType);
        mMain.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), list));
    }

    @Override
    public void queryPurchaseHistoryAsync(@NonNull String skuType, @NonNull PurchaseHistoryResponseListener listener) {
        // Purchase history is always empty here, whatever was bought in this run.
        mMain.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    @Override
    public void launchPriceChangeConfirmationFlow(@NonNull Activity activity, @NonNull PriceChangeFlowParams params,
            @NonNull PriceChangeConfirmationListener listener) {
        mMain.post(() -> listener.onPriceChangeConfirmationResult(
                result(BillingResponseCode.FEATURE_NOT_SUPPORTED, NOT_PAID)));
    }
}
