package com.dralalio.musicsounds.ui.dialogs;

import androidx.annotation.NonNull;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseActivity;
import com.dralalio.musicsounds.databases.AppDatabase;
import com.dralalio.musicsounds.model.custom.AudioDownload;
import com.dralalio.musicsounds.ui.dialog.DialogListener;
import com.dralalio.musicsounds.ui.welcome.gift.GiftActivityStarter;
import com.dralalio.musicsounds.util.NavigationHelper;

/**
 * The dialogs BaseActivity shows when an audio may not be played: the plain one (OK opens the VIP
 * offers in GiftActivity), and the ones offering to buy the audio's playlist (opened on its
 * detail, where it is bought) or to become VIP. Cancel closes the screen when isFinish.
 */
public final class NoPlayPermissionDialogs {
    /** GiftActivity opened from inside the app (mode 0 is the welcome flow, with its skip). */
    private static final int GIFT_MODE_FROM_APP = 1;

    private NoPlayPermissionDialogs() {
    }

    /**
     * With isFinish, Cancel also finishes the activity. OK never does.
     */
    public static void showNoPlayPermission(@NonNull BaseActivity<?> activity, String message, boolean isFinish) {
        activity.registerTransition(fragmentManager -> {
            // A new dialog is built each time the transition runs.
            ConfirmDialog dialog = ConfirmDialogStarter.newInstance(message);
            // Not cancelable: back and outside taps do nothing, so only OK or Cancel closes it.
            dialog.setCancelable(false);
            dialog.setDialogListener(new DialogListener() {
                @Override
                public void onPositive() {
                    // Opens the gift screen on top; the current activity stays.
                    GiftActivityStarter.start(activity, GIFT_MODE_FROM_APP);
                }

                @Override
                public void onNegative() {
                    if (isFinish) {
                        activity.finish();
                    }
                }
            });
            dialog.show(fragmentManager);
        });
    }

    public static void showOptionTypeOne(@NonNull BaseActivity<?> activity, int audioId, boolean isFinish) {
        showOption(activity, NoPlayPermissionOptionDialog.TYPE_ONE,
                activity.getString(R.string.no_play_permission_option_message), audioId, isFinish);
    }

    public static void showOptionTypeTwo(@NonNull BaseActivity<?> activity, int audioId, boolean isFinish) {
        showOption(activity, NoPlayPermissionOptionDialog.TYPE_TWO,
                activity.getString(R.string.no_play_permission_coin_message), audioId, isFinish);
    }

    /**
     * Both option types share these callbacks. Type two has no subscribe button, so
     * onSubscribePackage is reached only from type one.
     */
    private static void showOption(BaseActivity<?> activity, int type, String message, int audioId, boolean isFinish) {
        activity.registerTransition(fragmentManager -> {
            NoPlayPermissionOptionDialog dialog = NoPlayPermissionOptionDialog.newInstance(type, message);
            dialog.setCancelable(false);
            dialog.setDialogListener(new DialogListener() {
                @Override
                public void onBuyBook() {
                    // The audio is a downloaded one: its record names the playlist to buy.
                    AudioDownload download = AppDatabase.getDatabase(activity).audioDownloadDao().loadAudioDownloadById(audioId);
                    // Nothing opens when the audio has no download record or its playlist id is 0
                    // or less. The dialog is already closed by then.
                    if (download != null && download.getPlaylistId() > 0) {
                        NavigationHelper.INSTANCE.showPlaylistDetail(activity, download.getPlaylistId(), false);
                    }
                }

                @Override
                public void onSubscribePackage() {
                    GiftActivityStarter.start(activity, GIFT_MODE_FROM_APP);
                }

                @Override
                public void onNegative() {
                    if (isFinish) {
                        activity.finish();
                    }
                }
            });
            dialog.show(fragmentManager);
        });
    }
}
