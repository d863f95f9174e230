/*
 * Binds tvTitle from layout_dialog_title, whose views are inflated straight into a caller's
 * container rather than under a root of their own. That container then serves as the root, so
 * getRoot returns the parent passed to inflate, and there is no overload without a parent.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

/** The view binding for {@code layout_dialog_title}.*/
public final class LayoutDialogTitleBinding implements ViewBinding {
    /**
     * The container given to inflate, or whatever view was passed to bind. No cast is applied, so
     * any View type is accepted.
     */
    @NonNull private final View rootView;

    @NonNull public final TextView tvTitle;

    private LayoutDialogTitleBinding(@NonNull View rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked at runtime despite the annotation. A null parent throws NullPointerException
        // with message "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, and bind then searches
        // parent, which now contains them.
        inflater.inflate(R.layout.layout_dialog_title, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutDialogTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view.
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutDialogTitleBinding(rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
