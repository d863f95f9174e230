/*
 * Binds the ShimmerFrameLayout tree inflated from layout_hint_item_playlist, exposing the
 * container and its child vHintAvatar. Both inflate overloads end in bind. bind reuses the root as
 * shimmerViewContainer and checks a single id. A tree without vHintAvatar throws
 * NullPointerException naming that id instead of producing a holder.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dralalio.musicsounds.R;

/** The view binding for {@code layout_hint_item_playlist}.*/
public final class LayoutHintItemPlaylistBinding implements ViewBinding {
    @NonNull private final ShimmerFrameLayout rootView;

    /**
     * Same object as rootView. It is obtained by casting the root rather than by id, so it cannot
     * be reported missing.
     */
    @NonNull public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull public final View vHintAvatar;

    private LayoutHintItemPlaylistBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View vHintAvatar) {
        this.rootView = rootView;
        this.shimmerViewContainer = shimmerViewContainer;
        this.vHintAvatar = vHintAvatar;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHintItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach. The returned root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHintItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_hint_item_playlist, parent, false);
        // The inflater never attaches. With attachToParent true, parent must be non-null or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHintItemPlaylistBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view.
        int id;
        missingId: {
            // Done before id is assigned, so a root that is not a ShimmerFrameLayout fails with
            // ClassCastException.
            ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

            id = R.id.vHintAvatar;
            View vHintAvatar = rootView.findViewById(id);
            if (vHintAvatar == null) {
                break missingId;
            }

            return new LayoutHintItemPlaylistBinding((ShimmerFrameLayout) rootView,
                    shimmerViewContainer, vHintAvatar);
        }
        // id can only be R.id.vHintAvatar here, so the message always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
