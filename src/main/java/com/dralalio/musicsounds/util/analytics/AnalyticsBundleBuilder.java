/*
 * Each builder returns a new Bundle holding one analytics event's parameters under fixed string
 * keys. The audio-based builders start from audioBundle, so their events share the "audio_id" key
 * and only add their own extras. A caller can put further keys into a returned bundle without
 * changing any other bundle.
 */
package com.dralalio.musicsounds.util.analytics;

import android.os.Bundle;

/**
 * Builds the parameter bundles of the analytics events that AnalyticsTrackers sends.
 */
public final class AnalyticsBundleBuilder {
    /**
     * Only static builders, so the class is never instantiated.
     */
    private AnalyticsBundleBuilder() {
    }

    /**
     * The duration goes in as a long in milliseconds; startTime is stored as the caller's string,
     * unparsed.
     */
    public static Bundle buildAudioDownloadTimeBundle(int audioId, String startTime, long durationMs) {
        Bundle bundle = new Bundle();
        bundle.putInt("audio_id", audioId);
        bundle.putString("start_time", startTime);
        bundle.putLong("duration_ms", durationMs);
        return bundle;
    }

    /**
     * This bundle is identical to the perfect bundle; only the event name it is sent with tells
     * them apart.
     */
    public static Bundle buildAudioFailBundle(int audioId) {
        return audioBundle(audioId);
    }

    public static Bundle buildAudioPerfectBundle(int audioId) {
        return audioBundle(audioId);
    }

    /**
     * The direction string is stored as given on top of the audio id.
     */
    public static Bundle buildEngagementPlaySecondBundle(int audioId, String direction) {
        Bundle bundle = audioBundle(audioId);
        bundle.putString("direction", direction);
        return bundle;
    }

    public static Bundle buildEngagementPlaySpeedBundle(int audioId, float speed) {
        Bundle bundle = audioBundle(audioId);
        bundle.putFloat("speed", speed);
        return bundle;
    }

    public static Bundle buildHomeCategoryBundle(String categoryCode) {
        Bundle bundle = new Bundle();
        bundle.putString("category_code", categoryCode);
        return bundle;
    }

    /**
     * The key matches the home builder's, so home and search category events carry the same
     * parameter.
     */
    public static Bundle buildSearchCategoryBundle(String categoryCode) {
        Bundle bundle = new Bundle();
        bundle.putString("category_code", categoryCode);
        return bundle;
    }

    /**
     * The success flag is stored either way, so failed orders are logged with the same keys.
     */
    public static Bundle buildSaveOrderBundle(String orderId, String sku, boolean success) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putString("sku", sku);
        bundle.putBoolean("success", success);
        return bundle;
    }

    public static Bundle buildSkipSurveyBundle(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        return bundle;
    }

    public static Bundle buildSubsTrialUndoneBundle(String subscriptionId) {
        Bundle bundle = new Bundle();
        bundle.putString("subscription_id", subscriptionId);
        return bundle;
    }

    /**
     * A fresh bundle on every call, so builders that extend it never share state.
     */
    private static Bundle audioBundle(int audioId) {
        Bundle bundle = new Bundle();
        bundle.putInt("audio_id", audioId);
        return bundle;
    }
}
