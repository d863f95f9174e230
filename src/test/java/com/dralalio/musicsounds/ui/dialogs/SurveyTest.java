/*
 * Robolectric tests that drive the survey from a freshly started MainActivity against a stub
 * backend, with the seed user logged in before each test. openSurvey advances the main looper
 * until the offer appears and accepts it; tap, tapTag and chooseLastYear act on the survey as a
 * user would, and shown finds the dialog fragment now on screen. Assertions read both the views
 * and the stub server: the requests it recorded and the user record it stored.
 */
package com.dralalio.musicsounds.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.stub.StubServer;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * A logged-in user is offered the survey a while after the app starts
 * (UserDialogHelper); its start dialog leads to InformationSurveyDialog, whose answers reach the
 * backend on confirm. The rules: every answer is required before confirming, and closing the
 * survey sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    /**
     * Supplies the stub server whose recorded requests and store the tests check.
     */
    @Rule
    public StubBackendRule backend = new StubBackendRule();

    private ActivityController<MainActivity> mController;
    private MainActivity mMain;

    @Before
    public void setUp() {
        backend.loginAsSeedUser();
    }

    /**
     * Looks only at the activity's top-level fragments and skips any without a view, so a
     * dismissed dialog counts as gone; null when none matches.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : mMain.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Starts the app, waits as the user does for the survey's offer, and takes it. */
    private View openSurvey() {
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mMain = mController.get();
        // The offer must not appear within the first 10 seconds, yet must appear by 40 seconds of
        // looper time.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull("not offered at once", shown(StartSurveyDialog.class));
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        StartSurveyDialog start = shown(StartSurveyDialog.class);
        // The seed user gets the free user's wording in the start dialog.
        assertEquals(mMain.getString(R.string.survey_start_message_free),
                ((TextView) start.requireView().findViewById(R.id.tvMessage)).getText().toString());
        start.requireView().findViewById(R.id.tvPositive).performClick();
        UiWait.until("the survey's questions", () -> shown(InformationSurveyDialog.class) != null);
        // The user reads the questions for a moment (the dialog scrolls itself 200 ms after it opens).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The survey's root view is returned for the tests to tap on.
        return shown(InformationSurveyDialog.class).requireView();
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Runs what the click posted to the main looper before the next step.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the tag that reads text in a TagGroup. */
    private static void tapTag(View root, int groupId, String text) {
        ViewGroup group = root.findViewById(groupId);
        for (int i = 0; i < group.getChildCount(); i++) {
            // Matches the tag's whole text; no match fails the test.
            if (((TextView) group.getChildAt(i)).getText().toString().equals(text)) {
                group.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tag " + text);
    }

    /** Picks last year in the year-of-birth sheet that tapping the birthday opens. */
    private int chooseLastYear(View survey) {
        tap(survey, R.id.tvBirthday);
        UiWait.until("the year picker", () -> shown(BirthdayBottomDialogFragment.class) != null);
        View sheet = shown(BirthdayBottomDialogFragment.class).requireView();
        RecyclerView years = sheet.findViewById(R.id.recyclerView);
        // At least two rows must exist: the list runs newest first, so row 0 is this year and row
        // 1 last year.
        UiWait.until("the years", () -> years.getChildCount() > 1);
        years.getChildAt(1).performClick();
        tap(sheet, R.id.tvAgree);
        // For example, in year Y row 1 reads Y − 1, which is returned for the checks.
        return Calendar.getInstance().get(Calendar.YEAR) - 1;
    }

    private long surveysSent() {
        // Counts requests of any method whose path names the survey endpoint.
        return backend.server().requests().stream().filter(r -> r.path.contains("surveys/me")).count();
    }

    @Test
    public void answeredSurveyReachesTheBackend() {
        View survey = openSurvey();
        tapTag(survey, R.id.tagGroup, "Book summaries");
        tapTag(survey, R.id.tagGroup, "Podcasts");
        tapTag(survey, R.id.tagGroupLiterature, "Mystery");
        tap(survey, R.id.rBtnGenderFemale);
        tap(survey, R.id.rBtnRegionNorth);
        tap(survey, R.id.rBtnVoiceBoth);
        int year = chooseLastYear(survey);
        assertEquals(String.valueOf(year), ((TextView) survey.findViewById(R.id.tvBirthday)).getText().toString());
        // With two tags, one literature genre, gender, region, voice and year all set, sending is
        // enabled.
        assertTrue(survey.findViewById(R.id.tvPositive).isEnabled());
        tap(survey, R.id.tvPositive);

        // The thank-you dialog is the announcement dialog that is not the start dialog.
        UiWait.until("the thank-you dialog", () -> shown(CommonAnnouncementDialog.class) != null
                && !(shown(CommonAnnouncementDialog.class) instanceof StartSurveyDialog));
        StubServer.Request sent = backend.server().requests().stream()
                .filter(r -> r.method.equals("POST") && r.path.contains("surveys/me")).findFirst().get();
        // The request body must carry exactly this id list, in this order.
        assertTrue(sent.body, sent.body.contains("\"survey_ids\":[2,3,11]"));
        JsonObject saved = backend.server().store().byId("users", 1).getAsJsonObject("survey");
        assertEquals("female", saved.get("gender").getAsString());
        assertEquals("north", saved.get("region").getAsString());
        // The "both" voice choice is stored as "other".
        assertEquals("other", saved.get("voice").getAsString());
        assertEquals(year, saved.get("year_of_birth").getAsInt());
        // Sending also closes the survey itself.
        assertNull(shown(InformationSurveyDialog.class));
    }

    @Test
    public void everyAnswerIsRequiredAndClosingSendsNothing() {
        View survey = openSurvey();
        View send = survey.findViewById(R.id.tvPositive);
        // Nothing is answered yet, so sending is disabled.
        assertFalse(send.isEnabled());
        tapTag(survey, R.id.tagGroup, "Novels");
        tapTag(survey, R.id.tagGroupLiterature, "History");
        tap(survey, R.id.rBtnGenderMale);
        tap(survey, R.id.rBtnRegionSouth);
        tap(survey, R.id.rBtnVoiceMale);
        assertFalse("no year of birth yet", send.isEnabled());
        chooseLastYear(survey);
        assertTrue(send.isEnabled());
        // Unticking the only literature genre disables sending again, though the first group still
        // holds Novels.
        tapTag(survey, R.id.tagGroupLiterature, "History");
        assertFalse("no genre left", send.isEnabled());

        tap(survey, R.id.ivClose);
        UiWait.until("the survey to close", () -> shown(InformationSurveyDialog.class) == null);
        // Time for any delayed request or dialog to appear before asserting that none did.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, surveysSent());
        assertNull(shown(CommonAnnouncementDialog.class));
    }

    /** The system re-creates the screen's shown dialogs (rotation, process restore) without their listeners. */
    private void recreate() {
        // The same controller re-creates the activity, so the system restores its fragments from
        // saved state.
        mMain = mController.recreate().get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dialogsThatTheSystemRecreatesClose() {
        // The year sheet is opened over the survey so both are re-created together.
        tap(openSurvey(), R.id.tvBirthday);
        UiWait.until("the year picker", () -> shown(BirthdayBottomDialogFragment.class) != null);
        recreate();
        assertNull(shown(InformationSurveyDialog.class));
        assertNull(shown(BirthdayBottomDialogFragment.class));

        // The bus event offers the survey again without waiting for the delay.
        App.getInstance().bus().send(new Events.ShowSurveyEvent());
        UiWait.until("the offer again", () -> shown(StartSurveyDialog.class) != null);
        recreate();
        assertNull(shown(CommonAnnouncementDialog.class));
        assertEquals(0, surveysSent());
    }
}
