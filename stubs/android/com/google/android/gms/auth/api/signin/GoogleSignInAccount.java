// Stand-in for Google Play services (Google sign-in is a host that isn't here): a signed-in account.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * getDisplayName joins the given and family names here, while Play services returns the account's
 * own display name, possibly null.
 */
public class GoogleSignInAccount {
    private final String mId;
    private final String mEmail;
    private final String mGivenName;
    private final String mFamilyName;
    private final Uri mPhotoUrl;

    public GoogleSignInAccount(String id, String email, String givenName, String familyName, Uri photoUrl) {
        mId = id;
        mEmail = email;
        mGivenName = givenName;
        mFamilyName = familyName;
        mPhotoUrl = photoUrl;
    }

    public String getId() {
        return mId;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getGivenName() {
        return mGivenName;
    }

    public String getFamilyName() {
        return mFamilyName;
    }

    public String getDisplayName() {
        return ((mGivenName == null ? "" : mGivenName) + " " + (mFamilyName == null ? "" : mFamilyName)).trim();
    }

    public Uri getPhotoUrl() {
        return mPhotoUrl;
    }
}
