/*
 * Binds the views of the VIP-user survey prompt dialog to typed final fields under a
 * RelativeLayout root: a close icon, survey image, message, and positive and skip labels. It uses
 * the same view ids and types as the free-user prompt binding but inflates its own layout
 * resource.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogStartSurveyVipUserBinding implements ViewBinding {

    /**
     * Exposed through getRoot. bind casts the view it is given to RelativeLayout, so another root
     * type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ImageView ivSurvey;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvSkip;

    private DialogStartSurveyVipUserBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivClose,
            @NonNull ImageView ivSurvey, @NonNull TextView tvMessage, @NonNull TextView tvPositive,
            @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivSurvey = ivSurvey;
        this.tvMessage = tvMessage;
        this.tvPositive = tvPositive;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStartSurveyVipUserBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is attached to nothing, and the caller is responsible for placing it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStartSurveyVipUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the inflater returns the layout's own root,
        // which bind needs. Here parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_start_survey_vip_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the single construction path, so inflating and binding an existing view go
        // through the same checks.
        return bind(root);
    }

    @NonNull
    public static DialogStartSurveyVipUserBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the missing view. Lookups stop at the first absent view, and later
        // ones are never searched.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivSurvey;
            ImageView ivSurvey = rootView.findViewById(id);
            if (ivSurvey == null) {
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

            id = R.id.tvSkip;
            TextView tvSkip = rootView.findViewById(id);
            if (tvSkip == null) {
                break missingId;
            }

            return new DialogStartSurveyVipUserBinding((RelativeLayout) rootView, ivClose, ivSurvey, tvMessage,
                    tvPositive, tvSkip);
        }
        // The message is built from the resource name of id, e.g. the tvMessage name when that
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
