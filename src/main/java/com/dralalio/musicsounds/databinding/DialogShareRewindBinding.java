/*
 * Binds the Facebook, Instagram and save labels of the share-rewind dialog layout to typed fields.
 * inflate creates the layout and hands its root to bind, which resolves each label or throws.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogShareRewindBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind obtains it by casting the passed view, so the root must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFacebook;

    @NonNull
    public final TextView tvInstagram;

    @NonNull
    public final TextView tvSave;

    private DialogShareRewindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFacebook,
                                     @NonNull TextView tvInstagram, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.tvFacebook = tvFacebook;
        this.tvInstagram = tvInstagram;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareRewindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareRewindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share_rewind, parent, false);
        // With attachToParent true and a null parent, this call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareRewindBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to that view's id. Lookups run Facebook, Instagram, save, so if both tvInstagram and
        // tvSave are absent, only tvInstagram is reported.
        missingId: {
            id = R.id.tvFacebook;
            TextView tvFacebook = rootView.findViewById(id);
            if (tvFacebook == null) {
                break missingId;
            }

            id = R.id.tvInstagram;
            TextView tvInstagram = rootView.findViewById(id);
            if (tvInstagram == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            return new DialogShareRewindBinding((ConstraintLayout) rootView, tvFacebook, tvInstagram, tvSave);
        }
        // Reached only on a break; it turns the leftover id into a resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
