/*
 * Binds the views of the review feedback dialog layout to typed final fields. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up each required child and
 * builds the instance.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogReviewServiceFeedbackBinding implements ViewBinding {

    /**
     * Returned by getRoot. It holds the same LinearLayout object as the public rootView field,
     * because bind passes the cast root for both arguments.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final EditText editText;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSkip;

    private DialogReviewServiceFeedbackBinding(@NonNull LinearLayout rootView_, @NonNull EditText editText, @NonNull LinearLayout rootView, @NonNull TextView tvSend, @NonNull TextView tvSkip) {
        this.rootView_ = rootView_;
        this.editText = editText;
        this.rootView = rootView;
        this.tvSend = tvSend;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogReviewServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReviewServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root and use parent only for
        // layout params. The addView below does the attaching, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_review_service_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReviewServiceFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the missing view's id for the error
        // message. For example, if tv_send is absent, the exception names tv_send.
        missingId: {
            id = R.id.edit_text;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a LinearLayout; it runs only
            // after edit_text has been found.
            LinearLayout rootView2 = (LinearLayout) rootView;

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            TextView tvSkip = rootView.findViewById(id);
            if (tvSkip == null) {
                break missingId;
            }

            return new DialogReviewServiceFeedbackBinding((LinearLayout) rootView, editText, rootView2, tvSend,
                    tvSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
