// Stand-in for the Facebook SDK (Facebook is a host that isn't here): logging in opens the sign-in
// stand-in's screen for a result; that result (an account or a cancel) reaches the callback through
// the screen's onActivityResult and the CallbackManager, as with the SDK.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.dralalio.musicsounds.standin.SignInStandIn;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private AccessToken mCurrentToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        mCurrentToken = null;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(SignInStandIn.facebookSignInIntent(activity, permissions),
                FacebookSdk.LOGIN_REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.CallbackManagerImpl) callbackManager).registerCallback(FacebookSdk.LOGIN_REQUEST_CODE,
                (resultCode, data) -> {
                    String token = data == null ? null : data.getStringExtra(SignInStandIn.EXTRA_TOKEN);
                    // Any failed or empty result counts as a cancel here, and onError is never
                    // called, unlike the SDK.
                    if (resultCode != Activity.RESULT_OK || token == null) {
                        callback.onCancel();
                    } else {
                        mCurrentToken = new AccessToken(token, data.getStringExtra(SignInStandIn.EXTRA_ID));
                        callback.onSuccess(new LoginResult(mCurrentToken));
                    }
                    return true;
                });
    }
}
