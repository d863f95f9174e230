/*
 * Holds btnFacebookLogin and btnGoogleLogin, two CardViews inside the LinearLayout inflated from
 * layout_login_social. Both inflate overloads build the tree and pass it to bind. bind finds the
 * cards in that order and constructs the holder only when both are present. Otherwise it throws
 * NullPointerException naming the first id not found.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

/** The view binding for {@code layout_login_social}.*/
public final class LayoutLoginSocialBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout, so any other root type throws ClassCastException.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final CardView btnFacebookLogin;
    @NonNull public final CardView btnGoogleLogin;

    private LayoutLoginSocialBinding(@NonNull LinearLayout rootView,
            @NonNull CardView btnFacebookLogin, @NonNull CardView btnGoogleLogin) {
        this.rootView = rootView;
        this.btnFacebookLogin = btnFacebookLogin;
        this.btnGoogleLogin = btnGoogleLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginSocialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so layout params must come from wherever the caller
        // adds getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginSocialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_login_social, parent, false);
        // Attaching happens only here, after the inflater was told not to. A null parent with
        // attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginSocialBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnFacebookLogin;
            CardView btnFacebookLogin = rootView.findViewById(id);
            if (btnFacebookLogin == null) {
                break missingId;
            }

            // Looked up only after btnFacebookLogin succeeded. With neither card present, the
            // message names btnFacebookLogin.
            id = R.id.btnGoogleLogin;
            CardView btnGoogleLogin = rootView.findViewById(id);
            if (btnGoogleLogin == null) {
                break missingId;
            }

            return new LayoutLoginSocialBinding((LinearLayout) rootView, btnFacebookLogin,
                    btnGoogleLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
