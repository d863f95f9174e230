/*
 * Binds the views of the free-user survey thank-you dialog to typed final fields under a
 * RelativeLayout root: a button card, icon, close icon, inner container, and message, positive and
 * title labels. The inflate overloads produce the root and hand it to bind. bind looks up all
 * seven children in order and either builds the instance or throws, naming the first one missing.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogThankForFreeUserSurveyBinding implements ViewBinding {
    /**
     * getRoot returns this field: the view passed to bind, cast to RelativeLayout only after all
     * seven lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvButton;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Looked up as a LinearLayout, so a view with this id of another class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout lnContainer;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private DialogThankForFreeUserSurveyBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvButton,
            @NonNull ImageView imgIcon, @NonNull AppCompatImageView ivClose, @NonNull LinearLayout lnContainer,
            @NonNull TextView tvMessage, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvButton = cvButton;
        this.imgIcon = imgIcon;
        this.ivClose = ivClose;
        this.lnContainer = lnContainer;
        this.tvMessage = tvMessage;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogThankForFreeUserSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves placement of the root to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogThankForFreeUserSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params. The returned value is the inflated root
        // because attachToRoot is false.
        View root = inflater.inflate(R.layout.dialog_thank_for_free_user_survey, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogThankForFreeUserSurveyBinding bind(@NonNull View rootView) {
        int id;
        // The order is cvButton, imgIcon, ivClose, lnContainer, tvMessage, tvPositive, tvTitle,
        // and id is reassigned before each search. If lnContainer and tvTitle are both missing,
        // the break at lnContainer leaves id on it, so only lnContainer is reported.
        missingId: {
            id = R.id.cvButton;
            CardView cvButton = rootView.findViewById(id);
            if (cvButton == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.lnContainer;
            LinearLayout lnContainer = rootView.findViewById(id);
            if (lnContainer == null) {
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

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogThankForFreeUserSurveyBinding((RelativeLayout) rootView, cvButton, imgIcon, ivClose,
                    lnContainer, tvMessage, tvPositive, tvTitle);
        }
        // getResourceName renders the leftover id as a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
