// Stand-in for Google Play services (Google sign-in is a host that isn't here): the sign-in screen's
// answer; no account means it was cancelled.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.Nullable;

public class GoogleSignInResult {
    private final GoogleSignInAccount mAccount;

    public GoogleSignInResult(@Nullable GoogleSignInAccount account) {
        mAccount = account;
    }

    public boolean isSuccess() {
        return mAccount != null;
    }

    @Nullable
    public GoogleSignInAccount getSignInAccount() {
        return mAccount;
    }
}
