package com.dralalio.musicsounds.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databinding.ViewTermPolicyBinding;

/**
 * The "Terms of use" and "Privacy policy" links under a purchase: each opens its page in the
 * browser. A screen may set its own click listener on tvTerm / tvPolicy instead.
 */
public class TermAndPolicyView extends FrameLayout {

    private final ViewTermPolicyBinding mBinding;

    public TermAndPolicyView(Context context) {
        this(context, null);
    }

    public TermAndPolicyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TermAndPolicyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = ViewTermPolicyBinding.inflate(LayoutInflater.from(context), this, true);
        link(mBinding.tvTerm, R.string.url_term_and_condition);
        link(mBinding.tvPolicy, R.string.url_security_policy);
    }

    private void link(TextView view, int urlRes) {
        // OR-ing in the underline keeps the flags the layout already set, such as anti-aliasing.
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        view.setOnClickListener(v -> {
            // The URL is read from resources on each click, not once when the view is built.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getContext().getString(urlRes)));
            // Starting an activity from a context that is not an Activity throws unless
            // FLAG_ACTIVITY_NEW_TASK is set. An Activity context keeps the browser in the current
            // task.
            if (!(getContext() instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No browser on the device: the link does nothing.
            }
        });
    }
}
