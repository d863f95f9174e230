package com.dralalio.musicsounds.util.analytics;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dralalio.musicsounds.App;

/**
 * Sends the app's screen views and events to the analytics service. No analytics service is
 * reachable here, so they are written to the log under the tag "Analytics".
 */
public class AnalyticsTrackers {
    private static final String TAG = "Analytics";
    /**
     * One eager instance, shared by every caller through getInstance().
     */
    private static final AnalyticsTrackers INSTANCE = new AnalyticsTrackers();

    public static AnalyticsTrackers getInstance() {
        return INSTANCE;
    }

    public void sendScreen(@StringRes int screenName) {
        // screenName must be a valid string resource; it is resolved through the application
        // context.
        Log.i(TAG, "screen " + App.getInstance().getString(screenName));
    }

    public void sendEvent(@StringRes int eventName, @Nullable Bundle bundle) {
        // A null bundle logs only the event name.
        Log.i(TAG, "event " + App.getInstance().getString(eventName) + " " + (bundle != null ? bundle : ""));
    }
}
