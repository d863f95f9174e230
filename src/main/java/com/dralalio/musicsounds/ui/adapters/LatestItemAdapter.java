/*
 * Fills a RecyclerView with "latest" items, showing each one as either a playlist card or an audio
 * card according to its type string. getItemViewType chooses the card and onCreateViewHolder
 * inflates the matching layout. Each holder's onBind then reads its own item from the shared list,
 * loads the images and sets up the type view. Clicks go to an optional listener, which receives
 * the item's id, plus the free flag for audio cards.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseAdapter;
import com.dralalio.musicsounds.base.BaseViewHolder;
import com.dralalio.musicsounds.model.remote.LatestItem;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class LatestItemAdapter extends BaseAdapter<BaseViewHolder> {

    /**
     * These values must match the cases in onCreateViewHolder, which throws on any other value.
     */
    private static final int PLAYLIST_VIEW_TYPE = 1;
    private static final int AUDIO_VIEW_TYPE = 0;
    /**
     * Kept by reference, so changes the caller makes to the list show up here; null counts as
     * empty.
     */
    private List<LatestItem> mLatestItems;
    private final int mScreenWidth;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Optional; while it is null, clicks are handled only by the base holder.
     */
    private LatestItemListener mListener;

    public LatestItemAdapter(@NonNull Context context, List<LatestItem> latestItems) {
        super(context);
        mLatestItems = latestItems;
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getItemCount() {
        // With a null list this returns 0, so RecyclerView never asks for a position in it.
        return mLatestItems == null ? 0 : mLatestItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not an audio item is shown as a playlist
        switch (mLatestItems.get(position).getType()) {
            // For example, "audios" gives 0 and an AudioLatestHolder, while "playlists" or any
            // other string such as "albums" gives 1.
            case "playlists":
                return PLAYLIST_VIEW_TYPE;
            case "audios":
                return AUDIO_VIEW_TYPE;
            default:
                return PLAYLIST_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each holder reads mLatestItems itself, so this only passes on the position.
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case PLAYLIST_VIEW_TYPE:
                // Passing the parent supplies layout params, and false leaves attaching the view
                // to RecyclerView.
                return new PlaylistLatestHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_playlist_home_latest_horizontal,
                        viewGroup, false));
            case AUDIO_VIEW_TYPE:
                return new AudioLatestHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_home_latest_horizontal,
                        viewGroup, false));
            default:
                // Reached only if getItemViewType returns a value that has no case here.
                throw new RuntimeException("there is no type that matches the type " + viewType
                        + " + make sure your using types correctly");
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear() disposes the held subscriptions but leaves the container usable, so the adapter
        // can be attached again.
        mCompositeDisposable.clear();
    }

    class PlaylistLatestHolder extends BaseViewHolder {
        @BindView(R.id.img_item_playlist_charts_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.playlist_success)
        PlayListTypeViewCustom mPlayListTypeViewCustom;

        PlaylistLatestHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; this must happen before onBind touches them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            LatestItem item = mLatestItems.get(position);

            // For a null entry the method returns early and leaves the views as they are.
            if (item == null)
                return;

            mPlayListTypeViewCustom.setUpViewType(item);

            GlideUtil.load(getContext(), item.getImageUrl(), mImgAvatar);
            // The round_image background provides the outline that setClipToOutline uses, so the
            // avatar is cut to that shape.
            mImgAvatar.setBackground(getContext().getDrawable(R.drawable.round_image));
            mImgAvatar.setClipToOutline(true);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);
            // The item is looked up when the click happens, so the id reflects the list at that
            // moment.
            if (mListener != null)
                mListener.onClickPlaylist(mLatestItems.get(getCurrentPosition()).getId());
        }
    }

    class AudioLatestHolder extends BaseViewHolder {
        @BindView(R.id.img_item_playlist_charts_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.iv_audio_latest)
        RoundImageViewCustom mImgPlaylistAvatar;
        @BindView(R.id.playlist_success)
        PlayListTypeViewCustom mPlayListTypeViewCustom;

        AudioLatestHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            LatestItem item = mLatestItems.get(position);

            if (item == null)
                return;

            // The audio card shows the playlist image in the round view and the item's own image
            // in mImgAvatar.
            GlideUtil.load(getContext(), item.getPlaylistImageUrl(), mImgPlaylistAvatar);

            mPlayListTypeViewCustom.setUpViewType(item);

            mImgAvatar.setBackground(getContext().getDrawable(R.drawable.round_image));
            GlideUtil.load(getContext(), item.getImageUrl(), mImgAvatar);
            mImgAvatar.setClipToOutline(true);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);
            if (mListener != null) {
                LatestItem item = mLatestItems.get(getCurrentPosition());
                // The item's id is passed as the argument named playlistId.
                mListener.onClickAudio(item.getId(), item.isPlaylistFree());
            }
        }
    }

    public void setListener(LatestItemListener listener) {
        // May be set at any time, because holders read this field when a click happens.
        mListener = listener;
    }

    /**
     * Receives click events from both holder types.
     */
    public interface LatestItemListener {
        void onClickPlaylist(int id);

        void onClickAudio(int playlistId, boolean isPlaylistFree);
    }

}
