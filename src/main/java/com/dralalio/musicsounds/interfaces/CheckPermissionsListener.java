package com.dralalio.musicsounds.interfaces;

/**
 * The answer to CommonUtil.checkPermissions: all permissions granted, some refused (the user may
 * be asked again), or some refused for good (only the system settings can grant them now).
 */
public interface CheckPermissionsListener {
    void onGranted();

    /**
     * Optional; by default a refusal that can be asked again is ignored.
     */
    default void onDenied() {
    }

    void onNotShouldShowRequestPermissionRationale();
}
