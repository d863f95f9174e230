package com.dralalio.musicsounds.ui.dialogs;

import android.os.Bundle;

/**
 * Creates {@link BirthdayBottomDialogFragment}, which takes no arguments (its year and listener are
 * set on the instance).
 */
@SuppressWarnings({"unused"})
public final class BirthdayBottomDialogFragmentStarter {

  public static BirthdayBottomDialogFragment newInstance() {
    BirthdayBottomDialogFragment fragment = new BirthdayBottomDialogFragment();
    // An empty Bundle means getArguments() is never null for code that later reads or writes
    // arguments.
    fragment.setArguments(new Bundle());
    return fragment;
  }

  // Nothing to fill or save, since no field of this dialog comes from arguments.
  public static void fill(BirthdayBottomDialogFragment target) {
  }

  public static void save(BirthdayBottomDialogFragment target) {
  }
}
