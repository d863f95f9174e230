/*
 * Carries the message to AnnouncementDialog in its arguments. newInstance writes it, fill passes
 * it to setMessage, and save writes the current message back.
 */
package com.dralalio.musicsounds.ui.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds AnnouncementDialog for a message, and fills and saves the message from its arguments.
 */
public final class AnnouncementDialogStarter {
    private static final String MESSAGE_KEY = "com.dralalio.musicsounds.ui.dialogs.announcementMessageStarterKey";

    private AnnouncementDialogStarter() {
    }

    public static AnnouncementDialog newInstance(@Nullable String message) {
        AnnouncementDialog dialog = new AnnouncementDialog();
        Bundle args = new Bundle();
        // A null message is stored as null under the key.
        args.putString(MESSAGE_KEY, message);
        dialog.setArguments(args);
        return dialog;
    }

    public static void fill(@NonNull AnnouncementDialog target) {
        Bundle args = target.getArguments();
        // Without the key, the message stays as it was set.
        if (args != null && args.containsKey(MESSAGE_KEY)) {
            target.setMessage(args.getString(MESSAGE_KEY));
        }
    }

    public static void save(@NonNull AnnouncementDialog target) {
        // Expects the arguments bundle that newInstance creates.
        target.getArguments().putString(MESSAGE_KEY, target.getMessage());
    }
}
