// Stand-in for the Facebook and Google sign-in hosts, which aren't here. Their sign-in screens are
// not shown: the app starts an intent for a result, and the account that the sign-in would pick is
// handed back as that result by whoever plays the user (a test: facebookAccount / googleAccount give
// the result intent). Nothing is signed in unless such a result arrives.
package com.dralalio.musicsounds.standin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class SignInStandIn {
    public static final String ACTION_FACEBOOK = "com.dralalio.musicsounds.standin.FACEBOOK_SIGN_IN";
    public static final String ACTION_GOOGLE = "com.dralalio.musicsounds.standin.GOOGLE_SIGN_IN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_FIRST_NAME = "first_name";
    public static final String EXTRA_LAST_NAME = "last_name";
    public static final String EXTRA_PHOTO = "photo";

    /** Facebook profiles by the token that their sign-in issued, for the Graph "me" request. */
    private static final Map<String, JSONObject> FACEBOOK_PROFILES = new HashMap<>();

    private SignInStandIn() {
    }

    public static Intent facebookSignInIntent(Context context, Collection<String> permissions) {
        return new Intent(ACTION_FACEBOOK).setPackage(context.getPackageName())
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
    }

    public static Intent googleSignInIntent(Context context) {
        return new Intent(ACTION_GOOGLE).setPackage(context.getPackageName());
    }

    /** The answer of the Facebook sign-in screen when the user signs in with this account. */
    public static Intent facebookAccount(String userId, String email, String firstName, String lastName) {
        String token = "fb-" + UUID.randomUUID();
        JSONObject profile = new JSONObject();
        try {
            profile.put("email", email).put("first_name", firstName).put("last_name", lastName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (FACEBOOK_PROFILES) {
            FACEBOOK_PROFILES.put(token, profile);
        }
        return new Intent().putExtra(EXTRA_TOKEN, token).putExtra(EXTRA_ID, userId);
    }

    /** The answer of the Google sign-in screen when the user picks this account. */
    public static Intent googleAccount(String id, String email, String firstName, String lastName) {
        return new Intent().putExtra(EXTRA_ID, id).putExtra(EXTRA_EMAIL, email)
                .putExtra(EXTRA_FIRST_NAME, firstName).putExtra(EXTRA_LAST_NAME, lastName);
    }

    @Nullable
    public static JSONObject facebookProfile(String token) {
        synchronized (FACEBOOK_PROFILES) {
            return FACEBOOK_PROFILES.get(token);
        }
    }
}
