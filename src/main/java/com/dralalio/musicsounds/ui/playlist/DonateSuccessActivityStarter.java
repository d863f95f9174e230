/*
 * Opens DonateSuccessActivity with an explicit intent and no extras; start launches it directly,
 * startWithFlags adds the caller's flags before launching, and fill and save carry no data.
 */
package com.dralalio.musicsounds.ui.playlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public final class DonateSuccessActivityStarter {

    public static Intent getIntent(Context context) {
        return new Intent(context, DonateSuccessActivity.class);
    }

    public static void start(Context context) {
        context.startActivity(getIntent(context));
    }

    public static void startWithFlags(Context context, int flags) {
        Intent intent_ = getIntent(context);
        intent_.addFlags(flags);
        context.startActivity(intent_);
    }

    public static void fill(@NonNull DonateSuccessActivity target) {
    }

    public static void save(@NonNull DonateSuccessActivity target) {
        Bundle extras_ = new Bundle();
        // putExtras with an empty Bundle adds nothing to the current intent.
        target.getIntent().putExtras(extras_);
    }
}
