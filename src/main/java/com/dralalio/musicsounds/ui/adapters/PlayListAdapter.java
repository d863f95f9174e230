/*
 * Shows a list of PlayList entries in a RecyclerView, using one of many row layouts chosen once
 * for the whole adapter by the type code passed to the constructor. onCreateViewHolder maps that
 * code to an inner holder class and a layout. Each holder's onBind reads the entry at its position
 * from the shared mPlayLists list and fills in name, author, counts, the cover image through
 * GlideUtil and the PlayListTypeViewCustom badge. Row taps go either to the base adapter's item
 * click listener or, for the podcast and latest layouts, to PlayListListener.onClickPlaylist.
 * Badge, delete and subscribe taps go to the PlayListListener; the delete and subscribe button
 * subscriptions are throttled and held in one CompositeDisposable, which is cleared when the
 * adapter is detached from its RecyclerView.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseAdapter;
import com.dralalio.musicsounds.base.BaseViewHolder;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.DimensionUtil;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.util.TextUtil;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The holders are non-static inner classes, so each reads mPlayLists, mListener, mScreenWidth,
 * mIndexLoop and mCompositeDisposable straight from the enclosing adapter instead of keeping its
 * own copies.
 */
public class PlayListAdapter extends BaseAdapter<BaseViewHolder> {

    /**
     * Layout type codes for the constructor. The values skip 5 and 6, so passing either of those,
     * or any other unlisted number, reaches the default branch of onCreateViewHolder and throws
     * when the first row is created rather than when the adapter is built.
     */
    public static final int PLAYLIST_HORIZONTAL = 0;
    public static final int PLAYLIST_VERTICAL = 1;
    /**
     * Private, so code outside this class cannot name it; the flat vertical layout is chosen only
     * by passing the literal 2 as the type.
     */
    private static final int PLAYLIST_VERTICAL_FLAT = 2;
    public static final int PLAYLIST_CHANNEL_SIMILAR_VERTICAL = 3;
    public static final int PLAYLIST_CHANNEL_VERTICAL = 4;
    public static final int PLAYLIST_CHANNEL_VERTICAL_INDEX = 7;
    public static final int PLAYLIST_DOWNLOAD = 8;
    public static final int PLAYLIST_LATEST = 9;
    public static final int PLAYLIST_SUBSCRIBED = 10;
    public static final int PLAYLIST_FOLLOWED_CHANNEL_PLAYLIST = 11;
    public static final int VIP_LATEST = 12;
    public static final int PODCAST = 13;
    public static final int CATEGORY_PLAYLIST = 14;
    public static final int MUSIC_FULL_HORIZONTAL_PLAYLIST = 15;
    public static final int MUSIC_FULL_VERTICAL_PLAYLIST = 16;
    public static final int VIP_CATEGORY = 17;
    public static final int PODCAST_VERTICAL_PLAYLIST = 18;
    public static final int HOME_PLAYLIST_HORIZONTAL = 19;
    public static final int HOME_DOWNLOAD_PLAYLIST_HORIZONTAL = 20;
    public static final int HOME_LATEST_PLAYLIST_HORIZONTAL = 21;
    public static final int RECOMMENDED_CHANNEL_PLAYLIST = 22;
    public static final int HOME_DOWNLOAD_PLAYLIST = 23;
    public static final int HOME_PLAYLIST = 24;
    public static final int SEARCH_PLAYLIST = 25;

    /**
     * The caller's list reference is stored as is, so later changes to that list show up on the
     * next bind; this adapter itself never notifies the RecyclerView of them.
     */
    private List<PlayList> mPlayLists;
    /**
     * Receives badge, delete, subscribe and playlist taps. It is read when a tap happens, not when
     * a row is bound, so a listener set after binding still gets the events.
     */
    private PlayListListener mListener;
    /**
     * Collects the Rx click subscriptions made in onBind for the delete and subscribe buttons, so
     * that onDetachedFromRecyclerView can end them all at once.
     */
    @NonNull
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Fixed for the adapter's lifetime; every row uses the holder and layout this code selects,
     * whatever view type RecyclerView asks for.
     */
    private int mPlaylistViewType;
    /**
     * Read once from the display metrics at construction, so every width below is computed from
     * the width at that time.
     */
    private int mScreenWidth;
    /**
     * Offset used only by VerticalIndexHolder to number its rows; zero until setIndexLoop is
     * called.
     */
    private int mIndexLoop;

    public PlayListAdapter(@NonNull Context context, List<PlayList> data, int type) {
        super(context);
        this.mPlayLists = data;
        this.mPlaylistViewType = type;
        this.mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so an adapter built with null data shows no rows
        // instead of failing.
        return mPlayLists == null ? 0 : mPlayLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        // All binding is delegated to the holder, whose onBind reads its own entry from mPlayLists
        // by position.
        viewHolder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The switch is on the adapter's stored type, not on the parameter i, so one adapter
        // instance always produces the same kind of holder. Some holder classes serve more than
        // one code with different layouts: PlaylistVerticalHolder for both vertical types,
        // PlaylistHomeHorizontalHolder for the home horizontal, home grid and search types, and
        // PlaylistHomeDownloadHorizontalHolder for both home download types.
        switch (mPlaylistViewType) {
            case PLAYLIST_HORIZONTAL:
                return new PlaylistHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_playlist, viewGroup, false));
            case PLAYLIST_VERTICAL:
                return new PlaylistVerticalHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_playlist_vertical, viewGroup, false));
            case PLAYLIST_CHANNEL_SIMILAR_VERTICAL:
                return new PlaylistSimilarVerticalHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_playlist_similar, viewGroup, false));
            case PLAYLIST_CHANNEL_VERTICAL:
                return new PlaylistChannelVerticalHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_playlist_channel_vertical, viewGroup, false));
            case PLAYLIST_CHANNEL_VERTICAL_INDEX:
                return new VerticalIndexHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_playlist_channel_vertical_index, viewGroup, false));
            case PLAYLIST_DOWNLOAD:
                return new DownloadPlaylistHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_download_playlist, viewGroup, false));
            case PLAYLIST_LATEST:
                return new LatestHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_latest_playlist, viewGroup, false));
            case PLAYLIST_SUBSCRIBED:
                return new SubscribedPlaylistHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_subscribed_playlist, viewGroup, false));
            case PLAYLIST_FOLLOWED_CHANNEL_PLAYLIST:
                return new FollowedChannelPlaylistHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_followed_channel_playlist, viewGroup, false));
            case PLAYLIST_VERTICAL_FLAT:
                return new PlaylistVerticalHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_playlist_vertical_flat, viewGroup, false));
            case VIP_LATEST:
                return new VipLatestHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_vip_latest_playlist, viewGroup, false));
            case PODCAST:
                return new PodcastHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_podcast_normal_playlist, viewGroup, false));
            case CATEGORY_PLAYLIST:
                return new CategoryPlayListViewHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_playlist_vertical_grid, viewGroup, false));
            case MUSIC_FULL_HORIZONTAL_PLAYLIST:
                return new MusicPlayListViewHolder(LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_music_playlist, viewGroup, false));
            case MUSIC_FULL_VERTICAL_PLAYLIST:
                return new MusicMorePlayListViewHolder(LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_music_more_playlist, viewGroup, false));
            case VIP_CATEGORY:
                return new VipCategoryHolder(LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_vip_category_playlist, viewGroup, false));
            case PODCAST_VERTICAL_PLAYLIST:
                return new PodcastMorePlayListViewHolder(LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_podcast_more_playlist, viewGroup, false));
            case HOME_PLAYLIST_HORIZONTAL:
                return new PlaylistHomeHorizontalHolder(LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_playlist_home_horizontal, viewGroup, false));
            case HOME_DOWNLOAD_PLAYLIST_HORIZONTAL:
                return new PlaylistHomeDownloadHorizontalHolder(LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_playlist_home_download_horizontal, viewGroup, false));
            case HOME_LATEST_PLAYLIST_HORIZONTAL:
                return new PlaylistHomeLatestHorizontalHolder(LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_playlist_home_latest_horizontal, viewGroup, false));
            case RECOMMENDED_CHANNEL_PLAYLIST:
                return new RecommendedChannelPlaylistHolder(LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_recommended_channel_playlist, viewGroup, false));
            case HOME_DOWNLOAD_PLAYLIST:
                return new PlaylistHomeDownloadHorizontalHolder(LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_playlist_home_download_grid, viewGroup, false));
            case HOME_PLAYLIST:
                return new PlaylistHomeHorizontalHolder(LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_playlist_home_grid, viewGroup, false));
            case SEARCH_PLAYLIST:
                return new PlaylistHomeHorizontalHolder(LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_playlist_search_horizontal, viewGroup, false));
            default:
                // Reached only when the constructor was given a code with no case above; the
                // message reports the view type RecyclerView passed in.
                throw new RuntimeException("there is no type that matches the type "
                        + i + " + make sure your using types correctly");
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes every collected click subscription but leaves the container usable, so
        // holders bound after the adapter is attached again can still add new ones.
        mCompositeDisposable.clear();
    }

    /**
     * The value is read inside VerticalIndexHolder.onBind, so only rows bound after this call show
     * the new numbering.
     */
    public void setIndexLoop(int loop) {
        mIndexLoop = loop;
    }

    /**
     * Podcast row with name, author and cover, and no width override, so its size comes from the
     * layout file. A row tap goes to the item click listener with the holder's current position.
     */
    class PodcastMorePlayListViewHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;

        @BindView(R.id.tvName)
        TextView mTvName;

        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;

        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;

        PodcastMorePlayListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // INVISIBLE keeps the count's space in the layout while hiding it; onBind still fills
            // the text, so making it visible again would show live data.
            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvName.setText(playList.getName());
            // The count is formatted by TextUtil.getDisplayCountNumber, the same helper every
            // holder here uses for its counts.
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));
            mTvAuthor.setText(String.valueOf(playList.getAuthor()));

            // Loads the cover into the rounded view; the previous image is used by a recycled
            // holder until this load replaces it.
            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            // The base adapter's listener may be unset; in that case taps on the row do nothing.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Music counterpart of the podcast row, with the same fields and binding but a different
     * layout; width is left to the layout file.
     */
    class MusicMorePlayListViewHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;

        @BindView(R.id.tvName)
        TextView mTvName;

        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;

        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;

        public MusicMorePlayListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvName.setText(playList.getName());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));
            mTvAuthor.setText(String.valueOf(playList.getAuthor()));

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Music row for horizontal lists, made one third of the screen width so three cards fit
     * across.
     */
    class MusicPlayListViewHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;

        @BindView(R.id.tvName)
        TextView mTvName;

        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;

        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;

        public MusicPlayListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The padding is the pixel value DimensionUtil gives for 16, taken off once from the
            // whole screen before splitting it.
            final float padding = DimensionUtil.convertDpToPixel(16, getContext());
            // Width is set on the existing layout params during construction, before the row is
            // first measured. Example: on a 1080 px screen with 48 px of padding, (1080 - 48) / 3
            // = 344 px per card.
            itemView.getLayoutParams().width = (int) ((mScreenWidth - padding) / 3);

            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvName.setText(playList.getName());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));
            mTvAuthor.setText(String.valueOf(playList.getAuthor()));

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Grid card for category lists; width is half the screen, and the type badge is set up from
     * the entry.
     */
    class CategoryPlayListViewHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;

        @BindView(R.id.tvName)
        TextView mTvName;

        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;

        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;

        @BindView(R.id.playListTypeView)
        PlayListTypeViewCustom mPlayListTypeViewCustom;

        public CategoryPlayListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            final float padding = DimensionUtil.convertDpToPixel(16, getContext());
            // Two cards per row. Example: on a 1080 px screen with 48 px of padding, (1080 - 48) /
            // 2 = 516 px per card.
            itemView.getLayoutParams().width = (int) ((mScreenWidth - padding) / 2);

            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvName.setText(playList.getName());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));
            mTvAuthor.setText(String.valueOf(playList.getAuthor()));

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);

            // The badge view configures itself from the whole PlayList; no tap handler is set on
            // it in this holder.
            mPlayListTypeViewCustom.setUpViewType(playList);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Podcast card one third of the screen wide that shows a VIP label and opens the playlist
     * through PlayListListener instead of the item click listener.
     */
    class PodcastHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;

        @BindView(R.id.tvName)
        TextView mTvName;

        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;

        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;

        @BindView(R.id.tvVip)
        TextView mTvVip;

        PodcastHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            final float padding = DimensionUtil.convertDpToPixel(16, getContext());
            // Same one-third split as the music row: a 1080 px screen with 48 px of padding gives
            // 344 px.
            itemView.getLayoutParams().width = (int) ((mScreenWidth - padding) / 3);

            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvName.setText(playList.getName());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));
            mTvAuthor.setText(String.valueOf(playList.getAuthor()));

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);

            // Set on every bind so a recycled card that last showed a VIP entry does not keep the
            // label; GONE also removes the label's space.
            mTvVip.setVisibility(playList.isVip() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            // The entry is looked up again by current position at tap time, so the id and count
            // sent match the row that was tapped even if it was rebound.
            if (mListener != null) {
                PlayList playlist = mPlayLists.get(getCurrentPosition());
                // The id is passed through CommonUtil.parseInt before being sent, and the audio
                // count goes along with it.
                mListener.onClickPlaylist(CommonUtil.parseInt(playlist.getId()), playlist.getAudiosCount());
            }
        }
    }

    /**
     * VIP category card with the same fields as the category grid card, but without the half-width
     * override.
     */
    class VipCategoryHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;

        @BindView(R.id.tvName)
        TextView mTvName;

        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;

        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;

        @BindView(R.id.playListTypeView)
        PlayListTypeViewCustom mPlayListTypeViewCustom;

        VipCategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvName.setText(playList.getName());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));
            mTvAuthor.setText(String.valueOf(playList.getAuthor()));

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);

            mPlayListTypeViewCustom.setUpViewType(playList);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * VIP latest card; unlike the category cards, it also forwards badge taps.
     */
    class VipLatestHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;

        @BindView(R.id.tvName)
        TextView mTvName;

        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;

        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;

        @BindView(R.id.playListTypeView)
        PlayListTypeViewCustom mPlayListTypeViewCustom;

        VipLatestHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvName.setText(playList.getName());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));
            mTvAuthor.setText(String.valueOf(playList.getAuthor()));

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);

            mPlayListTypeViewCustom.setUpViewType(playList);

            // The lambda captures this bind's playList, so a badge tap sends the third-party link
            // of the entry shown at that moment; mListener is checked when the tap happens.
            mPlayListTypeViewCustom.setViewListener(() -> {
                if (mListener != null) mListener.onClickThirdParty(playList.getThirdPartyLink());
            });
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    class Type3Holder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;

        @BindView(R.id.tvName)
        TextView mTvName;

        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;

        PlayListAdapter mAdapter;

        protected Type3Holder() {
            super(null);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mAdapter.mPlayLists.get(position);

            mTvName.setText(playList.getName());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));

            GlideUtil.load(mAdapter.getContext(), playList.getImageUrl(), mImgAvatar);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mAdapter.mItemClickListener != null) {
                mAdapter.mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Latest-playlist card one third of the screen wide whose row tap opens the playlist through
     * PlayListListener.
     */
    class LatestHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;

        @BindView(R.id.tvName)
        TextView mTvName;

        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;

        LatestHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mTvListeningCount.setVisibility(View.INVISIBLE);

            float padding = DimensionUtil.convertDpToPixel(16, getContext());
            // The cast applies to the difference before the division, so this is integer division.
            // Example: 1080 - 42.5 = 1037.5, cast to 1037, then / 3 gives 345.
            int viewWidth = ((int) (mScreenWidth - padding) / 3);
            itemView.getLayoutParams().width = viewWidth;
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvName.setText(playList.getName());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);
            // The entry is fetched before the listener check, using the holder's position at tap
            // time.
            PlayList playList = mPlayLists.get(getCurrentPosition());
            if (mListener != null) {
                mListener.onClickPlaylist(CommonUtil.parseInt(playList.getId()), playList.getAudiosCount());
            }
        }
    }

    /**
     * Numbered row for channel lists with description, audio count and a divider line under every
     * row but the last.
     */
    class VerticalIndexHolder extends BaseViewHolder {
        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;
        @BindView(R.id.tvAudioCount)
        TextView mTvAudioCount;
        @BindView(R.id.tvDescription)
        TextView mTvDescription;
        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvIndex)
        TextView mTvIndex;
        @BindView(R.id.viewLineBottom)
        View mViewLineBottom;

        VerticalIndexHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            // The shown number is 1-based and shifted by three per loop step. Example: mIndexLoop
            // 2 and position 1 give 1 + 1 + 6 = 8.
            mTvIndex.setText(String.valueOf(position + 1 + mIndexLoop * 3));
            mTvName.setText(playList.getName());
            mTvDescription.setText(playList.getDescription());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));
            // The audio count is turned into a string first, then placed into the format resource.
            mTvAudioCount.setText(getString(R.string.format_audio_count_in_playlist, String.valueOf(playList.getAudiosCount())));

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);

            // The divider is hidden under the last row only. Example: with 5 entries, position 4
            // hides it and positions 0 to 3 show it; INVISIBLE keeps row heights equal.
            mViewLineBottom.setVisibility(position == mPlayLists.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Downloaded playlist row with size, author, badge and a delete button wired through
     * RxBinding.
     */
    class DownloadPlaylistHolder extends BaseViewHolder {

        @BindView(R.id.fl_delete)
        FrameLayout mFlDelete;
        @BindView(R.id.imgDelete)
        ImageView mImgDelete;
        @BindView(R.id.imgAvatar)
        ImageView mImgAvatar;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvAudioCount)
        TextView tvAudioCount;
        @BindView(R.id.tvAuthor)
        TextView tvAuthor;
        @BindView(R.id.playListTypeView)
        PlayListTypeViewCustom mPlayListTypeViewCustom;
        @BindView(R.id.tvSize)
        TextView tvSize;

        DownloadPlaylistHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);

            tvName.setText(playList.getName());

            // The raw audio count is passed to String.format with the plural format resource, not
            // the singular one.
            tvAudioCount.setText(String.format(getString(R.string.format_play_list_audio_number),
                    playList.getAudiosCount()));

            // Total size is turned into display text by CommonUtil.convertFileSize2String.
            tvSize.setText(CommonUtil.convertFileSize2String(playList.getTotalSize()));

            tvAuthor.setText(playList.getAuthor());

            mPlayListTypeViewCustom.setUpViewType(playList);

            mPlayListTypeViewCustom.setViewListener(() -> {
                if (mListener != null) mListener.onClickThirdParty(playList.getThirdPartyLink());
            });

            // throttleFirst passes the first click and drops any others within the next 1000 ms,
            // so a double tap sends one delete. The empty error consumer means a stream error ends
            // the subscription without calling the listener. The subscription is added on each
            // bind and lives until the adapter is detached.
            mCompositeDisposable.add(RxView.clicks(mFlDelete)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        if (mListener != null) {
                            // The position is read when the click arrives, not when the row was
                            // bound.
                            mListener.onClickDelete(getCurrentPosition());
                        }
                    }, e -> {
                    }));
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Channel playlist row with author, audio count, badge and a divider hidden under the last
     * row.
     */
    class PlaylistChannelVerticalHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;
        @BindView(R.id.tvAudioCount)
        TextView mTvAudioCount;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.viewLineBottom)
        View mViewLineBottom;
        @BindView(R.id.playListTypeView)
        PlayListTypeViewCustom mPlayListTypeViewCustom;

        PlaylistChannelVerticalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvName.setText(playList.getName());
            mTvAuthor.setText(playList.getAuthor());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));
            mTvAudioCount.setText(getString(R.string.format_audio_count_in_playlist, String.valueOf(playList.getAudiosCount())));

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);

            mPlayListTypeViewCustom.setUpViewType(playList);

            mPlayListTypeViewCustom.setViewListener(() -> {
                if (mListener != null) mListener.onClickThirdParty(playList.getThirdPartyLink());
            });

            // Same rule as the indexed row: with 3 entries only position 2 hides the divider.
            mViewLineBottom.setVisibility(position == mPlayLists.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Similar-playlist row with a subscribe area that toggles between subscribe and unsubscribe
     * labels.
     */
    class PlaylistSimilarVerticalHolder extends BaseViewHolder {

        @BindView(R.id.fl_subscribe)
        FrameLayout mFlSubscribe;
        @BindView(R.id.tvSubscribe)
        TextView mTvSubscribe;
        @BindView(R.id.tvUnSubscribe)
        TextView mTvUnSubscribe;
        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;
        @BindView(R.id.tvAudioCount)
        TextView mTvAudioCount;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.playListTypeView)
        PlayListTypeViewCustom mPlayListTypeViewCustom;

        PlaylistSimilarVerticalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvName.setText(playList.getName());
            mTvAuthor.setText(playList.getAuthor());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));
            mTvAudioCount.setText(String.format(getString(R.string.format_play_list_audio_number),
                    playList.getAudiosCount()));

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);

            // Both labels are set on every bind from isSubscribed, so exactly one shows and a
            // recycled row keeps no stale state; GONE lets the visible label take the shared
            // space.
            mTvSubscribe.setVisibility(playList.isSubscribed() ? View.GONE : View.VISIBLE);
            mTvUnSubscribe.setVisibility(playList.isSubscribed() ? View.VISIBLE : View.GONE);

            mPlayListTypeViewCustom.setUpViewType(playList);

            mPlayListTypeViewCustom.setViewListener(() -> {
                if (mListener != null) mListener.onClickThirdParty(playList.getThirdPartyLink());
            });

            // Clicks on the whole subscribe frame are throttled to one per 1000 ms, as in the
            // download row, and errors are ignored.
            mCompositeDisposable.add(RxView.clicks(mFlSubscribe)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        if (mListener != null) {
                            // This sends the position captured when onBind ran, whereas the other
                            // holders read the position at click time.
                            mListener.onClickSubscribe(position);
                        }
                    }, e -> {
                    }));
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Subscribed-playlist row whose subscribe and unsubscribe labels both send the same callback.
     */
    class SubscribedPlaylistHolder extends BaseViewHolder {

        @BindView(R.id.tvUnSubscribe)
        TextView mTvUnSubscribe;
        @BindView(R.id.tvSubscribe)
        TextView mTvSubscribe;
        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;
        @BindView(R.id.tvAudioCount)
        TextView mTvAudioCount;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.playListTypeView)
        PlayListTypeViewCustom mPlayListTypeViewCustom;

        SubscribedPlaylistHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvAuthor.setText(playList.getAuthor());
            mTvName.setText(playList.getName());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));
            mTvAudioCount.setText(String.format(getContext().getString(R.string.format_play_list_audio_number),
                    playList.getAudiosCount()));

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);

            // INVISIBLE is used here, unlike in the similar row, so the hidden label keeps its
            // space and both labels keep fixed places.
            mTvSubscribe.setVisibility(playList.isSubscribed() ? View.INVISIBLE : View.VISIBLE);

            mTvUnSubscribe.setVisibility(playList.isSubscribed() ? View.VISIBLE : View.INVISIBLE);

            mPlayListTypeViewCustom.setUpViewType(playList);

            mPlayListTypeViewCustom.setViewListener(() -> {
                if (mListener != null) mListener.onClickThirdParty(playList.getThirdPartyLink());
            });

            // Each label has its own throttled stream, so the 1000 ms window applies per label,
            // not across both.
            mCompositeDisposable.add(RxView.clicks(mTvSubscribe)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        onClickSubscribe();
                    }));

            // This stream, unlike the one above, supplies an empty error handler.
            mCompositeDisposable.add(RxView.clicks(mTvUnSubscribe)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        onClickSubscribe();
                    }, e -> {
                    }));
        }

        /**
         * Both labels end here, which sends onClickDelete with the holder's position at click
         * time.
         */
        private void onClickSubscribe() {
            if (mListener != null) {
                mListener.onClickDelete(getCurrentPosition());
            }
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Vertical playlist row used for both the normal and the flat vertical types; its binding is
     * guarded against null entries.
     */
    class PlaylistVerticalHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;
        @BindView(R.id.tvAudioCount)
        TextView mTvAudioCount;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.viewLineBottom)
        View mViewLineBottom;
        @BindView(R.id.playListTypeView)
        PlayListTypeViewCustom mPlayListTypeViewCustom;

        PlaylistVerticalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            // A null entry skips all field binding, leaving the views as they were; the divider
            // rule below still runs.
            if (playList != null) {

                mTvName.setText(playList.getName());
                mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));
                // Counts of 0 or 1 use the singular format resource and 2 or more use the plural
                // one. Example: 1 gives the singular text, 3 the plural.
                mTvAudioCount.setText(playList.getAudiosCount() <= 1 ?
                        String.format(getContext().getString(R.string.format_singular_play_list_audio_number),
                                playList.getAudiosCount()) :
                        String.format(getContext().getString(R.string.format_play_list_audio_number),
                                playList.getAudiosCount()));

                GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);

                mTvAuthor.setText(playList.getAuthor());

                mPlayListTypeViewCustom.setUpViewType(playList);

                mPlayListTypeViewCustom.setViewListener(() -> {
                    if (mListener != null)
                        mListener.onClickThirdParty(playList.getThirdPartyLink());
                });
            }

            // The divider is hidden under the last row even when that entry is null.
            mViewLineBottom.setVisibility(position == mPlayLists.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Recommended-channel card showing name, author, cover and badge; row taps go to the item
     * click listener.
     */
    class RecommendedChannelPlaylistHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.playListTypeView)
        PlayListTypeViewCustom mPlayListTypeViewCustom;

        RecommendedChannelPlaylistHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvName.setText(playList.getName());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);

            mTvAuthor.setText(playList.getAuthor());

            mPlayListTypeViewCustom.setUpViewType(playList);

            mPlayListTypeViewCustom.setViewListener(() -> {
                if (mListener != null) mListener.onClickThirdParty(playList.getThirdPartyLink());
            });
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Followed-channel card one third of the screen wide, with no count fields.
     */
    class FollowedChannelPlaylistHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.playListTypeView)
        PlayListTypeViewCustom mPlayListTypeViewCustom;

        FollowedChannelPlaylistHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Same one-third split: a 720 px screen with 32 px of padding gives (720 - 32) / 3 =
            // 229 px after truncation.
            final float padding = DimensionUtil.convertDpToPixel(16, getContext());
            itemView.getLayoutParams().width = (int) ((mScreenWidth - padding) / 3);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvName.setText(playList.getName());
            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);
            mTvAuthor.setText(playList.getAuthor());

            mPlayListTypeViewCustom.setUpViewType(playList);

            mPlayListTypeViewCustom.setViewListener(() -> {
                if (mListener != null) mListener.onClickThirdParty(playList.getThirdPartyLink());
            });
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Horizontal playlist card whose image height, not the card width, is fixed from the screen
     * width.
     */
    class PlaylistHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;

        @BindView(R.id.tvName)
        TextView mTvName;

        @BindView(R.id.tvListenerCount)
        TextView mTvListeningCount;

        PlaylistHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mTvListeningCount.setVisibility(View.INVISIBLE);

            final float padding = DimensionUtil.convertDpToPixel(16, getContext());
            // The width of a one-third card is computed but used only to size the image below.
            float width = (mScreenWidth - padding) / 3;

            // The image is made square-ish to the card's content width. Example: a 1080 px screen
            // with 48 px of padding gives 344 px, minus another 48 px, for 296 px of height.
            mImgAvatar.getLayoutParams().height = (int) (width - DimensionUtil.convertDpToPixel(16, getContext()));
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final PlayList playList = mPlayLists.get(position);

            mTvName.setText(playList.getName());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));

            GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Cover-and-badge card shared by the home horizontal, home grid and search types; only the
     * layout differs between them.
     */
    class PlaylistHomeHorizontalHolder extends BaseViewHolder {
        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;
        @BindView(R.id.playListTypeView)
        PlayListTypeViewCustom mPlayListTypeViewCustom;

        PlaylistHomeHorizontalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            PlayList playList = mPlayLists.get(position);
            // A null entry leaves the image and badge unchanged and sets no badge handler.
            if (playList != null) {
                mPlayListTypeViewCustom.setUpViewType(playList);
                mPlayListTypeViewCustom.setViewListener(() -> {
                    if (mListener != null)
                        mListener.onClickThirdParty(playList.getThirdPartyLink());
                });

                GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);
            }
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Home download card used for both the horizontal and grid download types; it shows a download
     * count instead of a listen count.
     */
    class PlaylistHomeDownloadHorizontalHolder extends BaseViewHolder {
        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;
        @BindView(R.id.playListTypeView)
        PlayListTypeViewCustom mPlayListTypeViewCustom;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.tvDownloadCount)
        TextView mTvDownloadCount;

        PlaylistHomeDownloadHorizontalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            PlayList playList = mPlayLists.get(position);
            if (playList != null) {
                mTvName.setText(playList.getName());
                // Uses the download count, not the listening count, through the same display
                // formatter.
                mTvDownloadCount.setText(TextUtil.getDisplayCountNumber(playList.getDownloadCount()));
                GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);
                mTvAuthor.setText(playList.getAuthor());
                // The badge is set up but gets no tap handler here, so badge taps on this card
                // reach no listener from this adapter.
                mPlayListTypeViewCustom.setUpViewType(playList);
            }
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Home latest card with name, author, cover and badge, null-guarded like the other home cards.
     */
    class PlaylistHomeLatestHorizontalHolder extends BaseViewHolder {
        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;
        @BindView(R.id.playListTypeView)
        PlayListTypeViewCustom mPlayListTypeViewCustom;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;

        PlaylistHomeLatestHorizontalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            PlayList playList = mPlayLists.get(position);
            if (playList != null) {
                mTvName.setText(playList.getName());
                GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);
                mTvAuthor.setText(playList.getAuthor());
                mPlayListTypeViewCustom.setUpViewType(playList);
            }
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Can be called before or after rows are bound, because every handler reads mListener when a
     * tap happens.
     */
    public void setListener(PlayListListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks for taps that carry more than a row position; the holders above call all of them
     * except onClickFollow.
     */
    public interface PlayListListener {
        void onClickFollow(int pos);

        /**
         * Sent by the podcast and latest cards with the id after CommonUtil.parseInt and the
         * entry's audio count.
         */
        void onClickPlaylist(int playlistId, int audioCount);

        /**
         * Sent by the download row's delete button and by both labels of the subscribed row, with
         * the holder's position at click time.
         */
        void onClickDelete(int actualPos);

        /**
         * Sent only by the similar row, with the position captured at bind time.
         */
        void onClickSubscribe(int pos);

        /**
         * Sent when a badge whose handler was set is tapped, with that entry's third-party link.
         */
        void onClickThirdParty(String link);
    }

}
