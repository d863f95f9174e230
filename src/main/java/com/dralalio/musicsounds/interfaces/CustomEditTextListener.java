package com.dralalio.musicsounds.interfaces;

import android.view.View;

/**
 * Listener of an {@link com.dralalio.musicsounds.view.EditTextCustom}: while one is set, the field
 * is not typed into; a tap on it calls {@link #onClickEdt(View)} (e.g. to pick a country code).
 */
public interface CustomEditTextListener {
    void onClickEdt(View view);
}
