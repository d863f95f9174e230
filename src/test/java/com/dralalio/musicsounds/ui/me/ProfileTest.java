/*
 * Logs the seed user in, taps the me tab's personal info row, and builds ProfileUpdateActivity
 * from the intent started for a result. It checks that the first name is prefilled, changes names
 * and email, and picks 1990 in the birthday picker. It then saves from the header and waits for
 * the screen to finish. After that it checks the backend store's user 1, PrefsHelper's current
 * user, and the me tab's name, and confirms the user is still logged in.
 */
package com.dralalio.musicsounds.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.dialogs.BirthdayBottomDialogFragment;
import com.dralalio.musicsounds.ui.me.profile.ProfileUpdateActivity;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/** The profile's name, email and year of birth are saved to the backend and shown on the me tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    @Test
    public void editsAndSavesTheProfile() {
        backend.loginAsSeedUser();
        MeTabAccess me = new MeTabAccess();
        me.click(R.id.tvPersonalInfo);
        // startedForResult skips earlier started screens that don't match, so only the profile
        // intent is taken.
        Intent intent = MeTabAccess.startedForResult(me.activity(), MeTabAccess.screen(ProfileUpdateActivity.class)).intent;
        ProfileUpdateActivity profile = Robolectric.buildActivity(ProfileUpdateActivity.class, intent).setup().get();
        assertEquals("Minh", ((EditText) profile.findViewById(R.id.edtFirstName)).getText().toString());
        ((EditText) profile.findViewById(R.id.edtFirstName)).setText("Lan");
        ((EditText) profile.findViewById(R.id.edtLastName)).setText("Pham");
        ((EditText) profile.findViewById(R.id.edtEmail)).setText("lan.pham@example.com");

        profile.findViewById(R.id.tvBirthday).performClick();
        ShadowLooper.idleMainLooper();
        // The picker is found by type among the profile's fragments. get() throws if it never
        // opened.
        Fragment picker = profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BirthdayBottomDialogFragment).findFirst().get();
        RecyclerView years = picker.requireView().findViewById(R.id.recyclerView);
        // The years run newest first from row 0, so row n holds the current year minus n, and this
        // row holds 1990.
        int row = Calendar.getInstance().get(Calendar.YEAR) - 1990;
        // Rows off screen have no view holder, so the list is scrolled and idled before the row is
        // looked up.
        years.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        years.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The chosen year only takes effect once the agree button is tapped.
        picker.requireView().findViewById(R.id.tvAgree).performClick();
        ShadowLooper.idleMainLooper();

        profile.findViewById(R.id.tvRight).performClick();
        // The screen finishes once the save is done, so the store is read only after that.
        UiWait.until("the save", profile::isFinishing);
        JsonObject saved = backend.server().store().byId("users", 1);
        assertEquals("Lan", saved.get("first_name").getAsString());
        assertEquals("lan.pham@example.com", saved.get("email").getAsString());
        assertEquals(1990, saved.get("year_of_birth").getAsInt());
        // Boxed because getYearOfBirth returns an Integer, which keeps the object comparison
        // exact.
        assertEquals(Integer.valueOf(1990), PrefsHelper.currentUser().getYearOfBirth());
        // Polled because the me tab shows the new first and last name only after the update
        // reaches it.
        UiWait.until("the me tab", () -> me.name().equals("Lan Pham"));
        assertTrue(PrefsHelper.isLoggedIn());
    }
}
