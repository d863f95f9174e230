/*
 * Binds the icon, message and positive label of the VIP-user survey thank-you dialog to typed
 * final fields under a LinearLayout root. inflate hands the new root to bind, which looks up the
 * three children or throws.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogThankForVipUserSurveyBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout only after all three
     * children are found.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvPositive;

    private DialogThankForVipUserSurveyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
            @NonNull TextView tvMessage, @NonNull TextView tvPositive) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvMessage = tvMessage;
        this.tvPositive = tvPositive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogThankForVipUserSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogThankForVipUserSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's root, which is what bind
        // expects. addView below attaches it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_thank_for_vip_user_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogThankForVipUserSurveyBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the first missing child in the order imgIcon, tvMessage,
        // tvPositive; later children are not searched.
        missingId: {
            id = R.id.imgIcon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvPositive;
            TextView tvPositive = rootView.findViewById(id);
            if (tvPositive == null) {
                break missingId;
            }

            return new DialogThankForVipUserSurveyBinding((LinearLayout) rootView, imgIcon, tvMessage, tvPositive);
        }
        // Reached only by a break; the resource name of id goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
