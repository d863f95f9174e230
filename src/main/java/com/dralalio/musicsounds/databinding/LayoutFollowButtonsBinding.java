/*
 * Holds tvFollow and tvUnFollow inside the RelativeLayout inflated from layout_follow_buttons.
 * Both inflate overloads build the tree and pass it to bind. bind finds tvFollow and then
 * tvUnFollow by id and throws, naming the first one absent. Both fields are assigned once in the
 * constructor and never change.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

/** The view binding for {@code layout_follow_buttons}.*/
public final class LayoutFollowButtonsBinding implements ViewBinding {
    /**
     * bind casts to RelativeLayout, which fails with ClassCastException for any other root type.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final TextView tvFollow;
    @NonNull public final TextView tvUnFollow;

    private LayoutFollowButtonsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvFollow, @NonNull TextView tvUnFollow) {
        this.rootView = rootView;
        this.tvFollow = tvFollow;
        this.tvUnFollow = tvUnFollow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFollowButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFollowButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below. attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.layout_follow_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFollowButtonsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tvFollow;
            TextView tvFollow = rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            // If tvFollow was absent, this lookup is never reached and the message names tvFollow.
            id = R.id.tvUnFollow;
            TextView tvUnFollow = rootView.findViewById(id);
            if (tvUnFollow == null) {
                break missingId;
            }

            return new LayoutFollowButtonsBinding((RelativeLayout) rootView, tvFollow, tvUnFollow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
