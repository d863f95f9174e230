package com.dralalio.musicsounds.ui.me.scan_qr_code;

import android.content.Context;
import android.content.Intent;

/**
 * Creates the Intent of {@link ScanQRCodeActivity}, which takes no extras; callers start it for a
 * result with request code {@link ScanQRCodeActivity#SCAN_QR_CODE}.
 */
@SuppressWarnings({"unused"})
public final class ScanQRCodeActivityStarter {

  // ScanQRCodeActivity takes no extras.
  public static Intent getIntent(Context context) {
    return new Intent(context, ScanQRCodeActivity.class);
  }

  public static void start(Context context) {
    context.startActivity(getIntent(context));
  }

  // Empty, since there are no extras to read.
  public static void fill(ScanQRCodeActivity target) {
  }

  // Empty, since there is no state to save.
  public static void save(ScanQRCodeActivity target) {
  }
}
