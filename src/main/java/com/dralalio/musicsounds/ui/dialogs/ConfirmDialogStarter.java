/*
 * Keeps ConfirmDialog's message in its arguments bundle: newInstance stores it, fill copies it
 * back into the field, and save writes the field back into the bundle.
 */
package com.dralalio.musicsounds.ui.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds ConfirmDialog for a message, and fills and saves the message from its arguments.
 */
public final class ConfirmDialogStarter {
    private static final String MESSAGE_KEY = "com.dralalio.musicsounds.ui.dialogs.messageStarterKey";

    private ConfirmDialogStarter() {
    }

    public static ConfirmDialog newInstance(@Nullable String message) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle args = new Bundle();
        // A null message is stored too, so fill still finds the key.
        args.putString(MESSAGE_KEY, message);
        dialog.setArguments(args);
        return dialog;
    }

    public static void fill(@NonNull ConfirmDialog target) {
        Bundle args = target.getArguments();
        // Without the key the field keeps its current value; with the key a stored null is copied
        // as null.
        if (args != null && args.containsKey(MESSAGE_KEY)) {
            target.setMessage(args.getString(MESSAGE_KEY));
        }
    }

    public static void save(@NonNull ConfirmDialog target) {
        target.getArguments().putString(MESSAGE_KEY, target.getMessage());
    }
}
