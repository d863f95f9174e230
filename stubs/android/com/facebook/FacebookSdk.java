// Stand-in for the Facebook SDK (Facebook is a host that isn't here): initialisation state and the
// request code of the login screen.
package com.facebook;

import android.content.Context;

import com.dralalio.musicsounds.App;

public final class FacebookSdk {
    /** The request code the login screen answers under (the SDK's own value). */
    public static final int LOGIN_REQUEST_CODE = 64206;
    private static boolean sInitialized;

    private FacebookSdk() {
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static void sdkInitialize(Context context) {
        sInitialized = true;
    }

    public static Context getApplicationContext() {
        return App.getInstance();
    }

    /**
     * Only the login code matches here, while the SDK accepts a range of codes starting at its
     * offset.
     */
    public static boolean isFacebookRequestCode(int requestCode) {
        return requestCode == LOGIN_REQUEST_CODE;
    }
}
