package com.dralalio.musicsounds.ui.me;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.testing.UiActions;
import com.dralalio.musicsounds.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;


/** Opens the app at its start and goes to the me tab, as the user does; reads and taps its views. */
public final class MeTabAccess {
    private final MainActivity mActivity;
    private final View mView;

    public MeTabAccess() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mActivity.findViewById(R.id.tvTabAccount).performClick();
        // Idling lets the tab switch create the me fragment before the list is read.
        ShadowLooper.idleMainLooper();
        // Index 4 is taken to be the me tab's fragment, by the order in which the pager's
        // fragments were added.
        mView = mActivity.getSupportFragmentManager().getFragments().get(4).requireView();
    }

    public MainActivity activity() {
        return mActivity;
    }

    public View view() {
        return mView;
    }

    public void click(int id) {
        mView.findViewById(id).performClick();
        // Idling lets whatever the click posted run before the test reads the views.
        ShadowLooper.idleMainLooper();
    }

    public String text(int id) {
        return ((TextView) mView.findViewById(id)).getText().toString();
    }

    /** The name row of UserInfoView. */
    public String name() {
        return ((TextView) mView.findViewById(R.id.userInfoView).findViewById(R.id.tvName)).getText().toString();
    }

    /** A pull on the tab: what SwipeRefreshLayout's gesture calls (its listener is kept in mListener). */
    public void pullToRefresh() {
        UiActions.pullToRefresh(mView.findViewById(R.id.pullRefreshLayout));
    }

    /**
     * Waits for the next screen started for a result that matches (Robolectric keeps one list of
     * them for the whole app, so earlier ones are skipped).
     */
    public static org.robolectric.shadows.ShadowActivity.IntentForResult startedForResult(
            android.app.Activity activity, java.util.function.Predicate<android.content.Intent> matches) {
        // A one-element array, because the lambda cannot assign a local variable.
        org.robolectric.shadows.ShadowActivity.IntentForResult[] found = {null};
        com.dralalio.musicsounds.testing.UiWait.until("a screen started for a result", () -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next;
            // Each call removes the entry it returns, so screens that don't match are gone for
            // good and later calls see only newer ones.
            while ((next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (matches.test(next.intent)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static java.util.function.Predicate<android.content.Intent> screen(Class<?> activityClass) {
        // Intents with no component, which are implicit ones, never match.
        return intent -> intent.getComponent() != null && intent.getComponent().getClassName().equals(activityClass.getName());
    }
}
