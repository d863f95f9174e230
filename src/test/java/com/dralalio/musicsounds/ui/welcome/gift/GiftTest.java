/*
 * Robolectric tests for VIP and coin purchases started from the me tab through MeTabAccess. Each
 * test sets PlayStoreStandIn per product, with setPrice for an unpaid answer or setPaid with a
 * token that the backend's Store issued. A test captures the intent the me tab or a purchase
 * screen started for result, builds that activity from it, waits for the package rows and taps
 * one. Outcomes are checked in three places: PrefsHelper's current user, the Store's users row 1
 * and orders, and the bodies of recorded requests.
 */
package com.dralalio.musicsounds.ui.welcome.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.standin.PlayStoreStandIn;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.me.MeTabAccess;
import com.dralalio.musicsounds.ui.payment.PaymentCompleteActivity;
import com.dralalio.musicsounds.ui.payment.PaymentFailedActivity;
import com.dralalio.musicsounds.ui.playlist.PurchaseSuccessActivity;
import com.dralalio.musicsounds.ui.welcome.coin.CoinPaymentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The VIP packages of GiftActivity (from the me tab) and the coin packages; the
 * store stand-in answers unpaid, so the purchase fails; a purchase that the test sets as paid
 * reaches the backend, which makes the user VIP (or adds coins), and the success screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    /**
     * PlayStoreStandIn is reset first so a price or payment set by one test cannot answer in the
     * next; the tests then read the logged-in seed user as row 1 of users.
     */
    @Before
    public void setUp() {
        PlayStoreStandIn.reset();
        backend.loginAsSeedUser();
    }

    private GiftActivity openGift(MeTabAccess me) {
        // The tap starts GiftActivity for result; its intent is captured and the activity built
        // from it, as the test has no real activity stack.
        me.view().findViewById(R.id.view_subscription_package).findViewById(R.id.tvPayment).performClick();
        Intent intent = MeTabAccess.startedForResult(me.activity(), MeTabAccess.screen(GiftActivity.class)).intent;
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, intent).setup().get();
        RecyclerView packages = gift.findViewById(R.id.recyclerView);
        // Two package rows are expected, and the first must be the one-month package that the paid
        // tests buy without tapping a tile.
        UiWait.until("the packages", () -> packages.getChildCount() == 2);
        assertEquals("VIP 1 month", ((TextView) packages.getChildAt(0).findViewById(R.id.tvTriAl)).getText().toString());
        return gift;
    }

    @Test
    public void unpaidPurchaseFails() {
        MeTabAccess me = new MeTabAccess();
        GiftActivity gift = openGift(me);
        // Only a price is set, with no payment, so the purchase ends in PaymentFailedActivity: the
        // user is not VIP and no createPlayStoreOrder request is sent.
        PlayStoreStandIn.setPrice("vip_1_month", "$4.99");
        gift.findViewById(R.id.tvPayment).performClick();
        MeTabAccess.startedForResult(gift, MeTabAccess.screen(PaymentFailedActivity.class));
        assertFalse(PrefsHelper.currentUser().isVip());
        assertFalse(backend.server().requests().stream().anyMatch(r -> r.body.contains("createPlayStoreOrder")));

        // The same store answer for a coin package: no order, no coins.
        int coins = PrefsHelper.currentUser().getCoin();
        me.click(R.id.llCoin);
        Intent intent = MeTabAccess.startedForResult(me.activity(), MeTabAccess.screen(CoinPaymentActivity.class)).intent;
        CoinPaymentActivity coinScreen = Robolectric.buildActivity(CoinPaymentActivity.class, intent).setup().get();
        RecyclerView list = coinScreen.findViewById(R.id.recyclerView);
        UiWait.until("the coin packages", () -> list.getChildCount() == 3);
        PlayStoreStandIn.setPrice("coin_120", "$1.99");
        // Row 1 is tapped while coin_120 is the product set up in PlayStoreStandIn.
        list.getChildAt(1).findViewById(R.id.tv_buy_coin).performClick();
        MeTabAccess.startedForResult(coinScreen, MeTabAccess.screen(PaymentFailedActivity.class));
        assertEquals(coins, PrefsHelper.currentUser().getCoin());
        // Both the local user and the backend's users row keep the old count, and no
        // createPlayStoreCoinOrder request is sent.
        assertEquals(coins, backend.server().store().byId("users", 1).get("coin").getAsInt());
        assertFalse(backend.server().requests().stream().anyMatch(r -> r.body.contains("createPlayStoreCoinOrder")));
    }

    @Test
    public void paidSubscriptionMakesTheUserVip() {
        MeTabAccess me = new MeTabAccess();
        GiftActivity gift = openGift(me);
        // The token comes from the Store, so the backend can accept it when the order with that
        // token arrives.
        PlayStoreStandIn.setPaid("vip_1_month", backend.server().store().issueStoreToken("vip_1_month"));
        gift.findViewById(R.id.tvPayment).performClick();
        Intent done = MeTabAccess.startedForResult(gift, MeTabAccess.screen(PaymentCompleteActivity.class)).intent;
        assertTrue(PrefsHelper.currentUser().isVip());
        // The backend records package id 1 for the one-month package.
        assertEquals(1, backend.server().store().byId("users", 1).get("vip_package_id").getAsInt());
        PaymentCompleteActivity complete = Robolectric.buildActivity(PaymentCompleteActivity.class, done).setup().get();
        assertTrue(((TextView) complete.findViewById(R.id.tvMessage)).getText().toString().contains("VIP 1 month"));
        // The me tab updates later than the payment, so this waits until its package name shows
        // the VIP string.
        UiWait.until("the me tab's VIP state", () -> me.text(R.id.tvVipPackageName).equals(me.activity().getString(R.string.vip)));
    }

    @Test
    public void paidCoinPackageAddsCoins() {
        MeTabAccess me = new MeTabAccess();
        me.click(R.id.llCoin);
        Intent intent = MeTabAccess.startedForResult(me.activity(), MeTabAccess.screen(CoinPaymentActivity.class)).intent;
        CoinPaymentActivity coins = Robolectric.buildActivity(CoinPaymentActivity.class, intent).setup().get();
        RecyclerView list = coins.findViewById(R.id.recyclerView);
        UiWait.until("the coin packages", () -> list.getChildCount() == 3);
        PlayStoreStandIn.setPaid("coin_120", backend.server().store().issueStoreToken("coin_120"));
        list.getChildAt(1).findViewById(R.id.tv_buy_coin).performClick();
        MeTabAccess.startedForResult(coins, MeTabAccess.screen(PurchaseSuccessActivity.class));
        // An absolute total, so it depends on the seed user's starting coins as well as the
        // package bought.
        assertEquals(230, PrefsHelper.currentUser().getCoin());
    }

    /**
     * The package rule: the tile the user taps is the one bought; the order that
     * OrderRepository sends carries its product and the store's token, the backend records it, and
     * the success screen names the package whose code the store's purchase carries.
     */
    @Test
    public void orderCarriesTheChosenPackage() {
        MeTabAccess me = new MeTabAccess();
        GiftActivity gift = openGift(me);
        RecyclerView packages = gift.findViewById(R.id.recyclerView);
        // Tapping row 1 selects the six-month tile; tvPayment then buys the selected tile, not the
        // first one.
        packages.getChildAt(1).performClick();
        String token = backend.server().store().issueStoreToken("vip_6_months");
        PlayStoreStandIn.setPaid("vip_6_months", token);
        gift.findViewById(R.id.tvPayment).performClick();
        Intent done = MeTabAccess.startedForResult(gift, MeTabAccess.screen(PaymentCompleteActivity.class)).intent;
        String order = backend.server().requests().stream().map(r -> r.body)
                .filter(b -> b != null && b.contains("createPlayStoreOrder")).findFirst().get();
        // The order body must carry both the product code and the token the store returned.
        assertTrue(order, order.contains("vip_6_months") && order.contains(token));
        com.google.gson.JsonObject saved = backend.server().store().all("orders").stream()
                .filter(o -> o.has("product_id") && "vip_6_months".equals(o.get("product_id").getAsString())).findFirst().get();
        assertEquals("VIP 6 months", saved.get("package_name").getAsString());
        // The backend records package id 2 for the six-month package.
        assertEquals(2, backend.server().store().byId("users", 1).get("vip_package_id").getAsInt());
        PaymentCompleteActivity complete = Robolectric.buildActivity(PaymentCompleteActivity.class, done).setup().get();
        // The package is read from the intent that started the success screen, so it must be the
        // one the store's purchase carried.
        assertEquals("vip_6_months", complete.getVipPaymentPackage().getVipCode());
        assertTrue(((TextView) complete.findViewById(R.id.tvMessage)).getText().toString().contains("VIP 6 months"));
    }
}
