/*
 * Holds typed references to the SpinKitView and two AppCompatTextView children of a
 * ConstraintLayout inflated from layout_button_interactive_audio. Both inflate overloads build the
 * tree and pass it to bind. bind looks up each child by id and either constructs the holder or
 * throws, naming the first id it could not find. Callers keep the returned instance and read its
 * public fields instead of calling findViewById themselves.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.dralalio.musicsounds.R;

/** The view binding for {@code layout_button_interactive_audio}.*/
public final class LayoutButtonInteractiveAudioBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the given view to ConstraintLayout, so a root of any
     * other type fails with ClassCastException before the holder exists.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final SpinKitView spinKit;
    @NonNull public final AppCompatTextView tvInteractive;
    @NonNull public final AppCompatTextView tvSpeed;

    private LayoutButtonInteractiveAudioBinding(@NonNull ConstraintLayout rootView,
            @NonNull SpinKitView spinKit, @NonNull AppCompatTextView tvInteractive,
            @NonNull AppCompatTextView tvSpeed) {
        this.rootView = rootView;
        this.spinKit = spinKit;
        this.tvInteractive = tvInteractive;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutButtonInteractiveAudioBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container and stays detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutButtonInteractiveAudioBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it. The inflater is
        // always told not to attach; attaching is done by addView below, so attachToParent true
        // with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.layout_button_interactive_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutButtonInteractiveAudioBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.spinKit;
            SpinKitView spinKit = rootView.findViewById(id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.tvInteractive;
            AppCompatTextView tvInteractive = rootView.findViewById(id);
            if (tvInteractive == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            AppCompatTextView tvSpeed = rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            return new LayoutButtonInteractiveAudioBinding((ConstraintLayout) rootView, spinKit,
                    tvInteractive, tvSpeed);
        }
        // Only reached through a break, so id holds the one lookup that returned null. For
        // example, a tree with spinKit and tvInteractive but no tvSpeed yields a message ending in
        // the package:type/entry name of R.id.tvSpeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
