/*
 * Exercises login end to end under Robolectric: the me tab starts LoginActivity, which is built
 * from that started intent, and sign-in results are fed back through ShadowActivity.receiveResult.
 * The phone test checks the country-code picker across a screen re-creation and reads the issued
 * one-time code from the backend's store. It refuses a wrong code, accepts the right one, then
 * follows the token into PrefsHelper, a reload's X-Authorization header and logout. The second
 * test signs in through the Facebook and Google flows with account results built by SignInStandIn.
 * openLogin keeps the controller in mLogin so that a test can re-create the screen.
 */
package com.dralalio.musicsounds.ui.welcome.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.standin.SignInStandIn;
import com.dralalio.musicsounds.stub.StubServer;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.dialogs.CountryCodeDialogFragment;
import com.dralalio.musicsounds.view.EditTextCustom;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import com.dralalio.musicsounds.ui.me.MeTabAccess;

/**
 * Login from the me tab with a phone number and its one-time code (a wrong code is
 * refused), and with Facebook / Google sign-in through their stand-ins; the token is kept and sent;
 * logout clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    /**
     * Set by openLogin and kept so the phone test can call recreate on the same activity.
     */
    private ActivityController<LoginActivity> mLogin;

    /**
     * Taps the me tab's info container, takes the intent it started and builds LoginActivity from
     * it, so the activity gets the extras the app passes.
     */
    private LoginActivity openLogin(MeTabAccess me) {
        me.click(R.id.llInfoContainer);
        Intent intent = shadowOf(me.activity()).getNextStartedActivity();
        mLogin = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return mLogin.get();
    }

    /**
     * Null while the picker dialog is not shown; the dialog is found by its class-name tag.
     */
    private static DialogFragment countryList(LoginActivity login) {
        return (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(CountryCodeDialogFragment.class.getName());
    }

    @Test
    public void phoneNumberWithCountryCodeAndOneTimeCode() throws InterruptedException {
        MeTabAccess me = new MeTabAccess();
        LoginActivity first = openLogin(me);
        EditTextCustom firstPrefix = first.findViewById(R.id.edtPrefixzz);
        // country-code rule: the field starts at the default code, the picked country's code replaces it
        assertEquals("+1", firstPrefix.getTextContent());
        // the list that the system re-creates with the screen (rotation, process restore) has lost its countries and listener: it closes
        firstPrefix.findViewById(R.id.viewClickEditText).performClick();
        UiWait.until("country list", () -> countryList(first) != null);
        // recreate rebuilds the activity as a configuration change would; the new instance has a
        // new view tree, so the prefix field is looked up again below.
        LoginActivity login = mLogin.recreate().get();
        ShadowLooper.idleMainLooper();
        assertNull(countryList(login));
        EditTextCustom prefix = login.findViewById(R.id.edtPrefixzz);
        prefix.findViewById(R.id.viewClickEditText).performClick();
        UiWait.until("country list", () -> countryList(login) != null);
        DialogFragment dialog = countryList(login);
        RecyclerView list = dialog.requireView().findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();   // Vietnam, the backend's first country
        // The first row is selected and then confirmed with tvAgree; only after the confirmation
        // does the prefix take that country's code.
        dialog.requireView().findViewById(R.id.tvAgree).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("+84", prefix.getTextContent());

        ((EditTextCustom) login.findViewById(R.id.edtPhoneNumber)).setTextContent("0901234567");
        login.findViewById(R.id.tvContinue).performClick();
        ShadowActivity shadow = shadowOf(login);
        // Fails unless login started VerifyPhoneNumberActivity for a result; the intent is kept to
        // build that screen and later to deliver its result.
        ShadowActivity.IntentForResult verifyIntent = MeTabAccess.startedForResult(login, MeTabAccess.screen(VerifyPhoneNumberActivity.class));
        // The code is stored under the full number, the picked prefix joined to the local number
        // without its leading zero: +84 and 0901234567 give +84901234567.
        String code = backend.server().store().otpFor("+84901234567");
        assertNotNull(code);

        VerifyPhoneNumberActivity verify = Robolectric.buildActivity(VerifyPhoneNumberActivity.class, verifyIntent.intent).setup().get();
        EditText pin = verify.findViewById(R.id.edtPin);
        // Picks whichever of two fixed codes differs from the issued one, so the first try is
        // always wrong.
        pin.setText(code.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.tvContinue).performClick();
        UiWait.until("the refusal", () -> verify.findViewById(R.id.tvPinError).getVisibility() == View.VISIBLE);
        // A refused code shows the error and leaves no session.
        assertFalse(PrefsHelper.isLoggedIn());

        pin.setText(code);
        Thread.sleep(1100);   // the button takes one tap a second
        verify.findViewById(R.id.tvContinue).performClick();
        UiWait.until("the login", verify::isFinishing);
        assertTrue(PrefsHelper.isLoggedIn());
        // The verify screen's result is delivered by hand to the login screen, which must then
        // finish.
        shadow.receiveResult(verifyIntent.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        String token = PrefsHelper.currentUser().getAccessToken();
        // The saved token must map to user 1 in the store.
        assertEquals(backend.server().store().userForToken(token).get("id").getAsInt(), 1);

        // the me tab shows the user, and its next call carries the token
        UiWait.until("the me tab", () -> me.name().equals("Minh Nguyen"));
        // The number of requests recorded so far; the reload is the first request after this
        // index.
        int sent = backend.server().requests().size();
        me.pullToRefresh();
        UiWait.until("a reload", () -> backend.server().requests().size() > sent);
        StubServer.Request reload = backend.server().requests().get(sent);
        assertEquals(token, reload.header("X-Authorization"));

        me.click(R.id.tvLogout);
        assertFalse(PrefsHelper.isLoggedIn());
        assertEquals(me.activity().getString(R.string.login_or_register), me.name());
        // Logout's local effect is checked at once, but the token's removal from the server store
        // is waited for.
        UiWait.until("the session's end", () -> backend.server().store().userForToken(token) == null);
    }

    @Test
    public void facebookAndGoogleSignIn() {
        LoginActivity login = openLogin(new MeTabAccess());
        login.findViewById(R.id.btnFacebookLogin).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = shadowOf(login);
        // Picks the started-for-result intent by the Facebook action that the button fires.
        Intent facebook = MeTabAccess.startedForResult(login, i -> SignInStandIn.ACTION_FACEBOOK.equals(i.getAction())).intent;
        shadow.receiveResult(facebook, Activity.RESULT_OK, SignInStandIn.facebookAccount("fb-77", "lan@example.com", "Lan", "Tran"));
        UiWait.until("the Facebook login", login::isFinishing);
        assertEquals("lan@example.com", PrefsHelper.currentUser().getEmail());
        assertTrue(login.isFinishing());

        // Clears the Facebook session so the Google flow starts logged out.
        PrefsHelper.logout();
        LoginActivity again = openLogin(new MeTabAccess());
        again.findViewById(R.id.btnGoogleLogin).performClick();
        ShadowLooper.idleMainLooper();
        Intent google = MeTabAccess.startedForResult(again, i -> SignInStandIn.ACTION_GOOGLE.equals(i.getAction())).intent;
        shadowOf(again).receiveResult(google, Activity.RESULT_OK, SignInStandIn.googleAccount("g-5", "an@example.com", "An", "Le"));
        // Waits on the login state instead of on the activity finishing.
        UiWait.until("the Google login", PrefsHelper::isLoggedIn);
        assertEquals("an@example.com", PrefsHelper.currentUser().getEmail());
    }
}
