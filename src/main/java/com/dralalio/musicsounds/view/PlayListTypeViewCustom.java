/*
 * Turns a playlist, or a latest-item entry, into a badge on a cover. Both setUpViewType overloads
 * reduce their input to the same three values (listen-notes flag, third-party flag, level string)
 * and hand them to show. show sets the label, the button and the level icon together, so at most
 * one of them is visible. The listener is read from its field at tap time, so it may be set or
 * replaced after inflation.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databinding.CustomPlaylistTypeBinding;
import com.dralalio.musicsounds.model.remote.LatestItem;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;

/**
 * The badge on a playlist's cover that tells what kind it is: a "Listen notes" label for a
 * listen-notes playlist, a "Buy" button for a third-party book (a tap reaches
 * {@link ViewListener#onClickThirdParty()}), otherwise the level's icon (VIP, premium, coin; none
 * for a free playlist).
 */
public class PlayListTypeViewCustom extends FrameLayout {

    public interface ViewListener {
        void onClickThirdParty();
    }

    private final CustomPlaylistTypeBinding mBinding;
    @Nullable
    private ViewListener mListener;

    public PlayListTypeViewCustom(Context context) {
        this(context, null);
    }

    public PlayListTypeViewCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayListTypeViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CustomPlaylistTypeBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.tvThirdParty.setOnClickListener(v -> {
            // The null check lets the button be tapped before a listener is set, or after it is
            // cleared, without a crash.
            if (mListener != null) mListener.onClickThirdParty();
        });
    }

    public void setViewListener(@Nullable ViewListener listener) {
        mListener = listener;
    }

    public void setUpViewType(@Nullable PlayList playList) {
        if (playList == null) {
            show(false, false, null);
        } else {
            show(playList.isListenNotes(), playList.isThirdParty(), playList.getLevel());
        }
    }

    public void setUpViewType(@Nullable LatestItem item) {
        if (item == null) {
            show(false, false, null);
        } else {
            // A latest item has no listen-notes flag, so only the type string decides third party.
            // A null type compares false because equals is called on the literal.
            show(false, "third_party".equals(item.getPlaylistType()), item.getLevel());
        }
    }

    private void show(boolean listenNotes, boolean thirdParty, @Nullable String level) {
        mBinding.tvListenNotes.setVisibility(listenNotes ? VISIBLE : GONE);
        // Listen notes wins over third party, so an entry flagged as both shows only the label.
        mBinding.tvThirdParty.setVisibility(!listenNotes && thirdParty ? VISIBLE : GONE);
        // The level is looked up only when neither special badge shows. An empty or null level, or
        // any string levelIcon does not know, gives 0, and 0 hides the icon.
        int levelIcon = listenNotes || thirdParty || TextUtils.isEmpty(level) ? 0 : levelIcon(level);
        // setImageResource(0) clears an icon left from an earlier binding of the same view.
        mBinding.tvPlayListLevel.setImageResource(levelIcon);
        mBinding.tvPlayListLevel.setVisibility(levelIcon == 0 ? GONE : VISIBLE);
        // The description is picked back from the icon id, so it stays in step with levelIcon. It
        // is left as it was when the icon is hidden.
        if (levelIcon != 0) {
            mBinding.tvPlayListLevel.setContentDescription(getContext().getString(
                    levelIcon == R.drawable.ic_level_vip ? R.string.level_vip
                            : levelIcon == R.drawable.ic_level_premium ? R.string.level_premium : R.string.level_coin));
        }
    }

    /**
     * Maps a level string to its drawable by exact, case-sensitive match, and 0 means no icon.
     * show checks TextUtils.isEmpty first, which also covers null, so a null never reaches the
     * switch.
     */
    private static int levelIcon(String level) {
        switch (level) {
            case "vip":
                return R.drawable.ic_level_vip;
            case "premium":
                return R.drawable.ic_level_premium;
            case "coin":
                return R.drawable.ic_level_coin;
            default:
                return 0;
        }
    }
}
