package com.dralalio.musicsounds.ui.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * This class is generated. So, don't modify this by yourself.
 */
@SuppressWarnings({"unused", "ClassNameDiffersFromFileName","unchecked"})
public final class ShareSocialActivityStarter {

  /**
   * Creates Intent to start {@link ShareSocialActivity}
   */
  public static Intent getIntent(Context context) {
    // No extras are added, because the activity declares no injected fields.
    Intent intent = new Intent(context, ShareSocialActivity.class);
    return intent;
  }

  /**
   * Calls {@code Context#startActivity(Intent)}
   *
   * @param context the context that will start the activity
   */
  public static void start(Context context) {
    context.startActivity(getIntent(context));
  }

  /**
   * Start an {@link ShareSocialActivity} with the specified flags.
   *
   * @param context the context that will start the activity
   * @param flags Intent flags
   */
  public static void startWithFlags(Context context, int flags) {
    // The flags are added to the intent that start would use, before the activity is launched.
    Intent intent = getIntent(context);
    intent.addFlags(flags);
    context.startActivity(intent);
  }

  /**
   * Injects extra values to the given {@link ShareSocialActivity}'s {@link Intent}
   *
   * @param target The activity that need to be filled by the injector
   */
  public static void fill(ShareSocialActivity target) {
  }

  /**
   * Saves all extra values to the {@link ShareSocialActivity}'s {@link Intent}
   *
   * @param source The activity whose values are saved
   */
  public static void save(ShareSocialActivity source) {
    // The bundle stays empty, so save leaves the intent's existing extras as they are.
    Bundle bundle = new Bundle();
    source.getIntent().putExtras(bundle);
  }
}
