/*
 * Carries the channel id to ChannelDetailFragment in its arguments bundle. newInstance writes the
 * id, fill copies it into mChannelId, and save writes the current value back.
 */
package com.dralalio.musicsounds.ui.channel.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builds ChannelDetailFragment for a channel id, and fills and saves that id from its arguments.
 */
public final class ChannelDetailFragmentStarter {
    private static final String CHANNEL_ID_KEY = "com.dralalio.musicsounds.ui.channel.detail.channelIdStarterKey";

    private ChannelDetailFragmentStarter() {
    }

    public static ChannelDetailFragment newInstance(int channelId) {
        ChannelDetailFragment fragment = new ChannelDetailFragment();
        Bundle args = new Bundle();
        args.putInt(CHANNEL_ID_KEY, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull ChannelDetailFragment target) {
        Bundle args = target.getArguments();
        // Without the key, mChannelId keeps its prior value, which is 0 on a new fragment.
        if (args != null && args.containsKey(CHANNEL_ID_KEY)) {
            target.mChannelId = args.getInt(CHANNEL_ID_KEY);
        }
    }

    public static void save(@NonNull ChannelDetailFragment target) {
        // Expects the arguments bundle that newInstance creates.
        target.getArguments().putInt(CHANNEL_ID_KEY, target.mChannelId);
    }
}
