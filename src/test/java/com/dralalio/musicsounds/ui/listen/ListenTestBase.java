package com.dralalio.musicsounds.ui.listen;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.stub.Store;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.robolectric.Robolectric;

import java.util.List;

/** What the listen tab's tests share: the stand-in backend, the main screen, finding its pages, rows and dialogs. */
public abstract class ListenTestBase {
    @Rule
    public StubBackendRule backend = new StubBackendRule();
    protected MainActivity activity;
    /** The screen in front, whose pushed fragments and dialogs the helpers look for (the main screen unless a test opens another). */
    protected FragmentActivity front;
    /** The listen tab's fragment, once opened. */
    protected Fragment listen;

    /** The host setting would outlive the test and point later tests' clients at a stopped server. */
    @After
    public void clearHostSetting() {
        // Clearing the property here means a later test never inherits a host that points at this
        // test's stopped server.
        System.clearProperty("musicsounds.host");
    }

    /**
     * These are the seed user's likes, with user id 1, which is the same id that like() writes.
     */
    protected List<JsonObject> likes() {
        return backend.server().store().where("likes", o -> Store.num(o, "user_id") == 1);
    }

    protected void like(int audioId) {
        JsonObject like = new JsonObject();
        like.addProperty("user_id", 1);
        like.addProperty("audio_id", audioId);
        // The day's last digit is the audio id's last digit (23 gives day 13, 7 gives day 17), so
        // ids ending in the same digit get the same time.
        like.addProperty("created_at", "2026-03-1" + (audioId % 10) + " 20:00:00");
        backend.server().store().insert("likes", like);
    }

    protected JsonObject album(String name) {
        return backend.server().store().first("favorite_playlists", o -> name.equals(Store.str(o, "name")));
    }

    /**
     * Logging in before the activity is built lets the screen start already logged in.
     */
    protected Fragment openListenTab(int tab) {
        backend.loginAsSeedUser();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        front = activity;
        activity.findViewById(R.id.tvTabLibrary).performClick();
        // The library button shows the main pager's page 3, which holds the listen tab.
        listen = page(activity.getSupportFragmentManager(), 3);
        UiWait.until("listen tab", () -> listen.isResumed());
        return tab(tab);
    }

    /** Selects a tab of the listen tab and waits for its page. */
    protected Fragment tab(int tab) {
        ((TabLayout) listen.requireView().findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // Right after the select the page may not have been added yet, so it is checked for null
        // before asking whether it is resumed.
        UiWait.until("tab " + tab, () -> page(listen.getChildFragmentManager(), tab) != null
                && page(listen.getChildFragmentManager(), tab).isResumed());
        return page(listen.getChildFragmentManager(), tab);
    }

    private FragmentActivity front() {
        return front != null ? front : activity;
    }

    /**
     * Finds a page by the tag FragmentPagerAdapter gives it, which is built from the pager's view
     * id and the item id; this takes the item id to be the position.
     */
    protected static Fragment page(FragmentManager manager, int position) {
        return manager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    /**
     * Pushed screens are added under their class name as the tag, and the helper waits until that
     * screen is resumed.
     */
    protected Fragment pushed(Class<?> type) {
        UiWait.until(type.getSimpleName(), () -> {
            Fragment f = front().getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isResumed();
        });
        return front().getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    protected View dialog(String tag) {
        UiWait.until(tag, () -> {
            Fragment f = front().getSupportFragmentManager().findFragmentByTag(tag);
            // The wait also covers the view, because requireView below throws while there is none.
            return f != null && f.getView() != null && f.isResumed();
        });
        return front().getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    /** Row buttons take one tap a second (throttleFirst). */
    protected static void afterThrottle() {
        try {
            // The wait is a little longer than the one-second window, so the next tap is not
            // dropped as a repeat.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The dialog's class name is also its fragment tag.
     */
    protected static final String CONFIRM = "com.dralalio.musicsounds.ui.dialogs.ConfirmDialog";

    protected void confirm() {
        dialog(CONFIRM).findViewById(R.id.tvOK).performClick();
    }

    /** The row at the position once the list has laid it out (null until then). */
    protected static View row(RecyclerView list, int position) {
        // An unattached list never lays itself out, so it is sized to a fixed 1080x1920 screen
        // here. Only rows that fit get holders, and rows further down stay null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        View row = row(list, position);
        // An empty string while the row is not laid out lets callers poll for the expected text.
        return row == null ? "" : String.valueOf(((TextView) row.findViewById(id)).getText());
    }
}
