package com.dralalio.musicsounds.ui.adapters;

/**
 * The default behaviour of {@link FavoriteAudioAdapter.FavoriteAudioAdapterListener}'s row
 * callbacks, for listeners that must implement them but keep what the list does by default:
 * {@link #b} for a tap on a row, {@link #c} for its delete button. A list with no handler for
 * those leaves the row as it is, so both only accept the listener and the row's position.
 */
public final class ga {
    private ga() {
    }

    /** Default of onItemClick: the tap is not handled. */
    public static void b(FavoriteAudioAdapter.FavoriteAudioAdapterListener listener, int position) {
    }

    /** Default of onItemDelete: the delete is not handled. */
    public static void c(FavoriteAudioAdapter.FavoriteAudioAdapterListener listener, int position) {
    }
}
