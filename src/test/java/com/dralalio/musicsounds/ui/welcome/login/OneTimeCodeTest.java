package com.dralalio.musicsounds.ui.welcome.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The one-time-code check's other refusals (the backend's refusal of a wrong code is in LoginTest):
 * an empty code is refused on the screen without asking the backend, and a check that fails to
 * reach the backend is reported as such, not as a wrong code, and leaves the code unused.
 */
@RunWith(RobolectricTestRunner.class)
public class OneTimeCodeTest {
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    @Test
    public void emptyCodeAndUnreachableBackend() throws InterruptedException {
        // The backend issues the code directly, so no login screen is needed. The intent takes the
        // country code without its "+".
        String code = backend.server().store().newOtp("+84901234567");
        VerifyPhoneNumberActivity verify = Robolectric.buildActivity(VerifyPhoneNumberActivity.class,
                VerifyPhoneNumberActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), "0901234567", "84"))
                .setup().get();
        assertEquals("+84901234567", ((TextView) verify.findViewById(R.id.tvPhoneNumber)).getText().toString());
        TextView pinError = verify.findViewById(R.id.tvPinError);

        // An empty code must be refused on the screen: the request count after the tap must still
        // equal this one.
        int sent = backend.server().requests().size();
        verify.findViewById(R.id.tvContinue).performClick();
        UiWait.until("the empty code's refusal", () -> pinError.getVisibility() == View.VISIBLE);
        assertEquals(verify.getString(R.string.valid_error_one_time_code), pinError.getText().toString());
        assertEquals(sent, backend.server().requests().size());

        // the backend cannot be reached: a closed port
        System.setProperty("musicsounds.host", "http://127.0.0.1:1");
        ((EditText) verify.findViewById(R.id.edtPin)).setText(code);
        Thread.sleep(1100);   // the button takes one tap a second
        verify.findViewById(R.id.tvContinue).performClick();
        UiWait.until("the failure's message", () -> "Network Error".equals(ShadowToast.getTextOfLatestToast()));
        // The error stays hidden, so an unreached backend does not look like a wrong code.
        assertEquals(View.GONE, pinError.getVisibility());
        assertFalse(PrefsHelper.isLoggedIn());
        assertFalse(verify.isFinishing());
        assertEquals(code, backend.server().store().otpFor("+84901234567"));
    }
}
