package com.dralalio.musicsounds.ui.welcome.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * This class is generated. So, don't modify this by yourself.
 */
@SuppressWarnings({"unused", "ClassNameDiffersFromFileName","unchecked"})
public final class GiftActivityStarter {

  /**
   * Key for injected extras
   */
  private static final String MODE_KEY = "com.dralalio.musicsounds.ui.welcome.gift.modeStarterKey";

  /**
   * Key for injected extras
   */
  private static final String SALE_KEY = "com.dralalio.musicsounds.ui.welcome.gift.saleStarterKey";

  /**
   * Creates Intent to start {@link GiftActivity}
   */
  public static Intent getIntent(Context context, int mode) {
    Intent intent = new Intent(context, GiftActivity.class);
    // Only mode is put, so fill leaves sale unset when this overload is used.
    intent.putExtra(MODE_KEY, mode);
    return intent;
  }

  /**
   * Creates Intent to start {@link GiftActivity}
   */
  public static Intent getIntent(Context context, int mode, boolean sale) {
    Intent intent = new Intent(context, GiftActivity.class);
    intent.putExtra(MODE_KEY, mode);
    // The keys are prefixed with the package so they do not clash with other extras in the same
    // intent.
    intent.putExtra(SALE_KEY, sale);
    return intent;
  }

  /**
   * Calls {@code Context#startActivity(Intent)}
   *
   * @param context the context that will start the activity
   */
  public static void start(Context context, int mode) {
    context.startActivity(getIntent(context, mode));
  }

  /**
   * Calls {@code Context#startActivity(Intent)}
   *
   * @param context the context that will start the activity
   */
  public static void start(Context context, int mode, boolean sale) {
    context.startActivity(getIntent(context, mode, sale));
  }

  /**
   * Start an {@link GiftActivity} with the specified flags.
   *
   * @param context the context that will start the activity
   * @param flags Intent flags
   */
  public static void startWithFlags(Context context, int mode, int flags) {
    Intent intent = getIntent(context, mode);
    intent.addFlags(flags);
    context.startActivity(intent);
  }

  /**
   * Start an {@link GiftActivity} with the specified flags.
   *
   * @param context the context that will start the activity
   * @param flags Intent flags
   */
  public static void startWithFlags(Context context, int mode, boolean sale, int flags) {
    Intent intent = getIntent(context, mode, sale);
    intent.addFlags(flags);
    context.startActivity(intent);
  }

  /**
   * Injects extra values to the given {@link GiftActivity}'s {@link Intent}
   *
   * @param target The activity that need to be filled by the injector
   */
  public static void fill(GiftActivity target) {
    // Setters are called only for keys present in the intent, so fields whose keys are absent keep
    // their current values.
    Intent intent = target.getIntent();
    if (intent.hasExtra(MODE_KEY)) {
      // The default 0 is never used, because hasExtra has already confirmed the key.
      int value = intent.getIntExtra(MODE_KEY, 0);
      target.setMode(value);
    }
    if (intent.hasExtra(SALE_KEY)) {
      boolean value = intent.getBooleanExtra(SALE_KEY, false);
      target.setSale(value);
    }
  }

  /**
   * Saves all extra values to the {@link GiftActivity}'s {@link Intent}
   *
   * @param source The activity whose values are saved
   */
  public static void save(GiftActivity source) {
    Bundle bundle = new Bundle();
    // Writing current values back into the intent means a later fill restores them, for example
    // after mode was changed at runtime.
    bundle.putInt(MODE_KEY, source.getMode());
    bundle.putBoolean(SALE_KEY, source.getSale());
    source.getIntent().putExtras(bundle);
  }
}
