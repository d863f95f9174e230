/*
 * Binds the ShimmerFrameLayout tree inflated from layout_hint_item_playlist_80 and the View
 * vHintAvatar inside it. inflate builds the tree and calls bind. bind takes the shimmer container
 * from the root by cast and finds only vHintAvatar by id. It throws with that id's name if
 * vHintAvatar is absent.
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

/** The view binding for {@code layout_hint_item_playlist_80}.*/
public final class LayoutHintItemPlaylist80Binding implements ViewBinding {
    @NonNull private final ShimmerFrameLayout rootView;

    /**
     * Same instance as rootView, exposed under a second name. It is never looked up by id.
     */
    @NonNull public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull public final View vHintAvatar;

    private LayoutHintItemPlaylist80Binding(@NonNull ShimmerFrameLayout rootView,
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
    public static LayoutHintItemPlaylist80Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHintItemPlaylist80Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_hint_item_playlist_80, parent, false);
        // Reached only after a non-attaching inflate, so this is where the root joins parent. A
        // null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHintItemPlaylist80Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view.
        int id;
        missingId: {
            // The cast happens before any id is set, so a wrong root type throws
            // ClassCastException instead of the missing-view error.
            ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

            id = R.id.vHintAvatar;
            View vHintAvatar = rootView.findViewById(id);
            if (vHintAvatar == null) {
                break missingId;
            }

            return new LayoutHintItemPlaylist80Binding((ShimmerFrameLayout) rootView,
                    shimmerViewContainer, vHintAvatar);
        }
        // Reached only when vHintAvatar is missing, since it is the one id bind checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
