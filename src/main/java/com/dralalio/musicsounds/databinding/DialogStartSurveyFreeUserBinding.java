/*
 * Binds the views of the free-user survey prompt dialog to typed final fields: a close icon,
 * survey image, message, and positive and skip labels. Instances come only from bind, reached
 * directly or through the inflate overloads. Each instance holds the RelativeLayout root together
 * with the five children found beneath it.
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

public final class DialogStartSurveyFreeUserBinding implements ViewBinding {

    /**
     * getRoot returns this field; it is the view given to bind, cast to RelativeLayout.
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

    /**
     * Private, so every instance goes through bind, which ensures no field is null.
     */
    private DialogStartSurveyFreeUserBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivClose,
                                             @NonNull ImageView ivSurvey, @NonNull TextView tvMessage,
                                             @NonNull TextView tvPositive, @NonNull TextView tvSkip) {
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
    public static DialogStartSurveyFreeUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the returned root has no parent and no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStartSurveyFreeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot is fixed at false so bind receives the layout root itself rather than the
        // parent. Adding to the parent is done separately below.
        View root = inflater.inflate(R.layout.dialog_start_survey_free_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStartSurveyFreeUserBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run close, survey, message, positive, skip, and id is updated before each. The
        // exception therefore names the first absent view in that order, e.g. tvPositive when both
        // it and tvSkip are missing.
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

            return new DialogStartSurveyFreeUserBinding((RelativeLayout) rootView, ivClose, ivSurvey, tvMessage,
                    tvPositive, tvSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here as a NullPointerException carrying the resource name,
        // instead of a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
