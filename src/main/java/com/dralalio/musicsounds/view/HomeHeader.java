/*
 * Fills the home header from the user stored in the preferences. Taps on the avatar, name, scan
 * and bookmark go to an optional listener whose callbacks do nothing by default. The constructor
 * calls setData once, and the owner calls it again as needed. It switches between a circular
 * avatar loaded from a URL and a placeholder image.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databinding.CustomHomeHeaderBinding;
import com.dralalio.musicsounds.model.remote.User;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.util.GlideUtil;

/**
 * The top of the home page: the user's avatar and a greeting with his name (or an invitation to
 * log in), then the QR-code scan and bookmarks buttons. Taps reach the {@link HomeHeaderListener}.
 */
public class HomeHeader extends FrameLayout {

    public interface HomeHeaderListener {
        default void onClickAvatar() {
        }

        default void onClickScan() {
        }

        default void onClickBookmark() {
        }
    }

    private final CustomHomeHeaderBinding mBinding;
    @Nullable
    private HomeHeaderListener mListener;

    public HomeHeader(Context context) {
        this(context, null);
    }

    public HomeHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CustomHomeHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.flAvatar.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickAvatar();
        });
        // The name line also reports onClickAvatar, so the avatar and the greeting act as one
        // target.
        mBinding.tvName.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickAvatar();
        });
        mBinding.imgScan.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickScan();
        });
        mBinding.imgBookmark.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickBookmark();
        });
        setData();
    }

    public void setHomeHeaderListener(@Nullable HomeHeaderListener listener) {
        mListener = listener;
    }

    /** Shows the user kept in the preferences; call again after a login or logout. */
    public void setData() {
        // In the layout editor the preferences are not read, so the preview shows the guest state.
        User user = isInEditMode() ? null : PrefsHelper.currentUser();
        if (user == null) {
            mBinding.tvName.setText(R.string.home_greeting_guest);
            // In the guest state the placeholder image is shown and the circular one is hidden.
            mBinding.circleImgAvatar.setVisibility(GONE);
            mBinding.imgAvatar.setVisibility(VISIBLE);
            return;
        }
        // The greeting is the format string filled with the user's displayName.
        mBinding.tvName.setText(getContext().getString(R.string.format_home_greeting, user.displayName()));
        String avatarUrl = user.getAvatarUrl();
        // A null or empty URL counts as no avatar, so the placeholder shows instead of an empty
        // circle.
        boolean hasAvatar = !TextUtils.isEmpty(avatarUrl);
        mBinding.circleImgAvatar.setVisibility(hasAvatar ? VISIBLE : GONE);
        mBinding.imgAvatar.setVisibility(hasAvatar ? GONE : VISIBLE);
        // The image is loaded only when the circular view is visible.
        if (hasAvatar) GlideUtil.load(getContext(), avatarUrl, mBinding.circleImgAvatar);
    }
}
