/*
 * Binds the views of the account-sync dialog layout to typed final fields under a LinearLayout
 * root: a password field of the EditTextCustom type, plus cancel, error message, message and
 * positive labels. The inflate overloads inflate the layout and pass its root to bind, which
 * checks that every child is present before building the instance.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.EditTextCustom;

public final class DialogSyncAccountBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, which must be the layout's
     * root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextCustom edtPassword;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvPositive;

    /**
     * Private, so every instance comes from bind after all five lookups return non-null.
     */
    private DialogSyncAccountBinding(@NonNull LinearLayout rootView, @NonNull EditTextCustom edtPassword,
            @NonNull TextView tvCancel, @NonNull TextView tvErrorMessage, @NonNull TextView tvMessage,
            @NonNull TextView tvPositive) {
        this.rootView = rootView;
        this.edtPassword = edtPassword;
        this.tvCancel = tvCancel;
        this.tvErrorMessage = tvErrorMessage;
        this.tvMessage = tvMessage;
        this.tvPositive = tvPositive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSyncAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSyncAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the inflated root rather than parent. parent
        // contributes only layout params, and addView below attaches the root when requested.
        View root = inflater.inflate(R.layout.dialog_sync_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSyncAccountBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go edtPassword, tvCancel, tvErrorMessage, tvMessage, tvPositive, and id tracks
        // the current one so a break reports it. The generic result of findViewById is cast to the
        // declared type at assignment, so a view with the right id but another class throws
        // ClassCastException there.
        missingId: {
            id = R.id.edtPassword;
            EditTextCustom edtPassword = rootView.findViewById(id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            TextView tvErrorMessage = rootView.findViewById(id);
            if (tvErrorMessage == null) {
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

            return new DialogSyncAccountBinding((LinearLayout) rootView, edtPassword, tvCancel, tvErrorMessage,
                    tvMessage, tvPositive);
        }
        // Reached only by a break; it converts the missing id to its resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
