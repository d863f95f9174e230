// Stand-in for the Facebook SDK (Facebook is a host that isn't here): the "me" request answers the
// profile that the sign-in stand-in holds for the token, with only the fields asked for.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dralalio.musicsounds.standin.SignInStandIn;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken mAccessToken;
    private final GraphJSONObjectCallback mCallback;
    private Bundle mParameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        mAccessToken = accessToken;
        mCallback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return mParameters;
    }

    public void setParameters(Bundle parameters) {
        mParameters = parameters;
    }

    /** Answers on the main thread, as the SDK does. */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // An unknown token still gets an answer holding just the id here, where the SDK would
            // give an error response.
            JSONObject profile = SignInStandIn.facebookProfile(mAccessToken.getToken());
            JSONObject answer = new JSONObject();
            String fields = mParameters.getString("fields", "");
            try {
                answer.put("id", mAccessToken.getUserId());
                for (String field : fields.split(",")) {
                    if (profile != null && profile.has(field.trim())) {
                        answer.put(field.trim(), profile.get(field.trim()));
                    }
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            mCallback.onCompleted(answer, new GraphResponse(answer));
        });
    }
}
