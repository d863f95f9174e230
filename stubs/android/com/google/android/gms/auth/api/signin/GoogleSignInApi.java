// Stand-in for Google Play services (Google sign-in is a host that isn't here): the sign-in screen
// is the sign-in stand-in's, and its answer is read back from the result intent.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.dralalio.musicsounds.standin.SignInStandIn;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {
    public Intent getSignInIntent(GoogleApiClient client) {
        return SignInStandIn.googleSignInIntent(client.getContext());
    }

    public GoogleSignInResult getSignInResultFromIntent(@Nullable Intent data) {
        // Any answer without an id becomes a failed result, and no status code is kept, unlike
        // Play services.
        if (data == null || data.getStringExtra(SignInStandIn.EXTRA_ID) == null) {
            return new GoogleSignInResult(null);
        }
        String photo = data.getStringExtra(SignInStandIn.EXTRA_PHOTO);
        return new GoogleSignInResult(new GoogleSignInAccount(data.getStringExtra(SignInStandIn.EXTRA_ID),
                data.getStringExtra(SignInStandIn.EXTRA_EMAIL), data.getStringExtra(SignInStandIn.EXTRA_FIRST_NAME),
                data.getStringExtra(SignInStandIn.EXTRA_LAST_NAME), photo == null ? null : Uri.parse(photo)));
    }
}
