/*
 * Gives typed access to tvTitle1 and tvTitle2 in the ConstraintLayout inflated from
 * layout_description_subscription. Both inflate overloads create the tree and call bind, which
 * resolves tvTitle1 and then tvTitle2 and builds the holder only once both exist. A caller that
 * already has a tree of this layout can call bind directly and skip inflation.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

/** The view binding for {@code layout_description_subscription}.*/
public final class LayoutDescriptionSubscriptionBinding implements ViewBinding {
    /**
     * The layout at the top of the tree. bind casts to it, so a different root type throws
     * ClassCastException.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final AppCompatTextView tvTitle1;
    @NonNull public final AppCompatTextView tvTitle2;

    private LayoutDescriptionSubscriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
        this.rootView = rootView;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDescriptionSubscriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, so the root receives no layout
        // params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDescriptionSubscriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_description_subscription, parent, false);
        // The root is added only after a non-attaching inflate, and parent must be non-null in
        // this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDescriptionSubscriptionBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = rootView.findViewById(id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            return new LayoutDescriptionSubscriptionBinding((ConstraintLayout) rootView, tvTitle1,
                    tvTitle2);
        }
        // Turns the numeric id into its resource name for the message. For example, it gives the
        // name of R.id.tvTitle2 when only tvTitle1 exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
