/*
 * Binds the views of the rewind dialog layout to typed final fields: two cards, a guideline, two
 * banner images and a progress bar. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child in a fixed order and stops at the first absent one with a
 * NullPointerException naming its resource.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogRewindBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the passed view to this type, so binding any other kind of
     * root throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvOut;

    @NonNull
    public final CardView cvShare;

    @NonNull
    public final Guideline guideLineCenter;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final AppCompatImageView ivBannerTemp;

    @NonNull
    public final ProgressBar progressBarShare;

    private DialogRewindBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvOut, @NonNull CardView cvShare,
                                @NonNull Guideline guideLineCenter, @NonNull AppCompatImageView ivBanner,
                                @NonNull AppCompatImageView ivBannerTemp, @NonNull ProgressBar progressBarShare) {
        this.rootView = rootView;
        this.cvOut = cvOut;
        this.cvShare = cvShare;
        this.guideLineCenter = guideLineCenter;
        this.ivBanner = ivBanner;
        this.ivBannerTemp = ivBannerTemp;
        this.progressBarShare = progressBarShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container-derived layout params and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater gets parent only for layout params. Attachment happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_rewind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewindBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching the root and its descendants. Breaking out
        // therefore leaves id on the first view that findViewById could not find.
        missingId: {
            id = R.id.cv_out;
            CardView cvOut = rootView.findViewById(id);
            if (cvOut == null) {
                break missingId;
            }

            id = R.id.cv_share;
            CardView cvShare = rootView.findViewById(id);
            if (cvShare == null) {
                break missingId;
            }

            id = R.id.guideLineCenter;
            Guideline guideLineCenter = rootView.findViewById(id);
            if (guideLineCenter == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            AppCompatImageView ivBanner = rootView.findViewById(id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.ivBannerTemp;
            AppCompatImageView ivBannerTemp = rootView.findViewById(id);
            if (ivBannerTemp == null) {
                break missingId;
            }

            id = R.id.progress_bar_share;
            ProgressBar progressBarShare = rootView.findViewById(id);
            if (progressBarShare == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups succeed, so a missing view is
            // reported before a wrong root type.
            return new DialogRewindBinding((ConstraintLayout)rootView, cvOut, cvShare, guideLineCenter,
                    ivBanner, ivBannerTemp, progressBarShare);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
