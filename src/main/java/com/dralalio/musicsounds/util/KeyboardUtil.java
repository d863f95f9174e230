package com.dralalio.musicsounds.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

/**
 * Showing and hiding the soft keyboard. Shared file: each screen's helper adds its own members.
 */
public final class KeyboardUtil {
    private KeyboardUtil() {
    }

    public static void hideKeyboard(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        // The keyboard is hidden through the focused view's window. With no focused view, nothing
        // happens.
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            // Also takes the cursor off the field.
            focus.clearFocus();
        }
    }

    /**
     * A touch on the view (outside the fields) hides the keyboard and takes the focus off the
     * field.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void touchHideKeyboardClear(@Nullable Activity activity, @Nullable View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            hideKeyboard(activity);
            // Returning false leaves the touch to the view's own handling, so its clicks and
            // scrolling still work.
            return false;
        });
    }

    /** Puts the focus on the field and shows the keyboard for it. */
    public static void showKeyboard(@Nullable Activity activity, @Nullable View field) {
        if (activity == null || field == null) {
            return;
        }
        // Focus comes first, because showSoftInput works on the view that holds the focus.
        field.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
