/*
 * Carries the channel id and name to ChannelPlaylistFragment in its arguments. newInstance writes
 * both, fill copies them into the fragment's fields, and save writes the current fields back.
 */
package com.dralalio.musicsounds.ui.channel.playlist;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builds ChannelPlaylistFragment (all playlists of a channel) for a channel id and name, and fills and saves them from
 * its arguments.
 */
public final class ChannelPlaylistFragmentStarter {
    private static final String CHANNEL_ID_KEY = "com.dralalio.musicsounds.ui.channel.playlist.channelIdStarterKey";
    private static final String CHANNEL_NAME_KEY = "com.dralalio.musicsounds.ui.channel.playlist.channelNameStarterKey";

    private ChannelPlaylistFragmentStarter() {
    }

    public static ChannelPlaylistFragment newInstance(int channelId, String channelName) {
        ChannelPlaylistFragment fragment = new ChannelPlaylistFragment();
        Bundle args = new Bundle();
        args.putInt(CHANNEL_ID_KEY, channelId);
        args.putString(CHANNEL_NAME_KEY, channelName);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull ChannelPlaylistFragment target) {
        Bundle args = target.getArguments();
        // With no arguments, both fields stay as they are.
        if (args == null) {
            return;
        }
        // There is no key check here. A missing id reads as 0 and a missing name as null, as
        // Bundle returns them.
        target.mChannelId = args.getInt(CHANNEL_ID_KEY);
        target.mChannelName = args.getString(CHANNEL_NAME_KEY);
    }

    public static void save(@NonNull ChannelPlaylistFragment target) {
        // Expects the arguments bundle that newInstance creates.
        target.getArguments().putInt(CHANNEL_ID_KEY, target.mChannelId);
        target.getArguments().putString(CHANNEL_NAME_KEY, target.mChannelName);
    }
}
