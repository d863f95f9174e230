/*
 * Keeps CreateAlbumDialog's title and current album name in its arguments. newInstance puts both,
 * fill copies each one back only if its key exists, and save writes both fields back into the same
 * bundle.
 */
package com.dralalio.musicsounds.ui.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds CreateAlbumDialog for a title (and the album's current name when renaming), and fills and
 * saves them from its arguments.
 */
public final class CreateAlbumDialogStarter {
    private static final String TITLE_KEY = "com.dralalio.musicsounds.ui.dialogs.titleStarterKey";
    private static final String ALBUM_NAME_KEY = "com.dralalio.musicsounds.ui.dialogs.albumNameStarterKey";

    private CreateAlbumDialogStarter() {
    }

    public static CreateAlbumDialog newInstance(@Nullable String title) {
        // This is the new-album case: the name key is stored with null, so fill sets albumName to
        // null and the name field starts empty.
        return newInstance(title, null);
    }

    public static CreateAlbumDialog newInstance(@Nullable String title, @Nullable String albumName) {
        CreateAlbumDialog dialog = new CreateAlbumDialog();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(ALBUM_NAME_KEY, albumName);
        dialog.setArguments(args);
        return dialog;
    }

    public static void fill(@NonNull CreateAlbumDialog target) {
        Bundle args = target.getArguments();
        // With no arguments, neither field is touched.
        if (args == null) {
            return;
        }
        if (args.containsKey(TITLE_KEY)) {
            target.setTitle(args.getString(TITLE_KEY));
        }
        if (args.containsKey(ALBUM_NAME_KEY)) {
            target.setAlbumName(args.getString(ALBUM_NAME_KEY));
        }
    }

    public static void save(@NonNull CreateAlbumDialog target) {
        // Both keys are written even when a field is null, so a later fill still finds them.
        target.getArguments().putString(TITLE_KEY, target.getTitle());
        target.getArguments().putString(ALBUM_NAME_KEY, target.getAlbumName());
    }
}
