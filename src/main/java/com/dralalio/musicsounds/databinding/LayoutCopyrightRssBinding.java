/*
 * Binds the CardView tree inflated from layout_copyright_rss: tvAppName, the AutofitTextView
 * tvMessage, tvUnderstand and the plain View viewLine. bind treats the root card itself as
 * layoutDialog, then finds the four other children by id in that order. If one is missing, it
 * throws with that id. The two inflate overloads differ only in whether and where the root is
 * attached before bind runs.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

import me.grantland.widget.AutofitTextView;

/** The view binding for {@code layout_copyright_rss}.*/
public final class LayoutCopyrightRssBinding implements ViewBinding {
    @NonNull private final CardView rootView;

    /**
     * Same object as rootView. It is taken from the root by cast rather than found by id, so it
     * can never be the view reported as missing.
     */
    @NonNull public final CardView layoutDialog;
    @NonNull public final TextView tvAppName;
    @NonNull public final AutofitTextView tvMessage;
    @NonNull public final TextView tvUnderstand;
    @NonNull public final View viewLine;

    private LayoutCopyrightRssBinding(@NonNull CardView rootView, @NonNull CardView layoutDialog,
            @NonNull TextView tvAppName, @NonNull AutofitTextView tvMessage,
            @NonNull TextView tvUnderstand, @NonNull View viewLine) {
        this.rootView = rootView;
        this.layoutDialog = layoutDialog;
        this.tvAppName = tvAppName;
        this.tvMessage = tvMessage;
        this.tvUnderstand = tvUnderstand;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCopyrightRssBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCopyrightRssBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_copyright_rss, parent, false);
        // The inflater was told not to attach, so this is the only place the root joins parent.
        // parent must be non-null here or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCopyrightRssBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // No id has been assigned before this cast, so a root that is not a CardView fails
            // with ClassCastException rather than with the missing-view message.
            CardView layoutDialog = (CardView) rootView;

            id = R.id.tvAppName;
            TextView tvAppName = rootView.findViewById(id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            AutofitTextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvUnderstand;
            TextView tvUnderstand = rootView.findViewById(id);
            if (tvUnderstand == null) {
                break missingId;
            }

            // Typed as plain View, so any view class carrying this id satisfies the lookup.
            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new LayoutCopyrightRssBinding((CardView) rootView, layoutDialog, tvAppName,
                    tvMessage, tvUnderstand, viewLine);
        }
        // id is the last one assigned before the break. For example, it is R.id.tvMessage when
        // tvAppName was found but the AutofitTextView was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
