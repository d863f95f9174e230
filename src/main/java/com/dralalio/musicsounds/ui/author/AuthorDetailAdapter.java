/*
 * Shows an author's detail as a list whose first row introduces the author and whose following
 * rows are that author's playlists, all read from one AuthorDetail set from outside. Row count,
 * view type and the playlist index all derive from this one offset: adapter position p maps to
 * playlist p - 1. Taps on a playlist's type view go to an optional AuthorDetailListener, and taps
 * on a row go to the inherited item click listener with the offset already removed.
 */
package com.dralalio.musicsounds.ui.author;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseAdapter;
import com.dralalio.musicsounds.base.BaseViewHolder;
import com.dralalio.musicsounds.model.remote.AuthorDetail;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.util.TextUtil;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

import io.reactivex.disposables.CompositeDisposable;

public class AuthorDetailAdapter extends BaseAdapter<BaseViewHolder> {

    /**
     * View type of the single introduce row at position 0; TYPE_PLAYLIST covers every later
     * position.
     */
    private static final int TYPE_INTRODUCE = 0;
    private static final int TYPE_PLAYLIST = 1;

    private AuthorDetail mAuthorDetail;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private AuthorDetailListener mListener;

    AuthorDetailAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * With 3 playlists this returns 4; with a null playlist list it returns 1 for the introduce
     * row alone; with no author detail set it returns 0.
     */
    @Override
    public int getItemCount() {
        if (mAuthorDetail != null) {
            if (mAuthorDetail.getPlayLists() != null) {
                return mAuthorDetail.getPlayLists().size() + 1;
            }
            return 1;
        }
        return 0;
    }

    /**
     * The type depends only on position, so row 0 is always the introduce row even if no playlists
     * exist.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_INTRODUCE;
        }

        return TYPE_PLAYLIST;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own row layout into a matching holder; any other type value
        // throws.
        switch (viewType) {
            case TYPE_PLAYLIST: {
                return new PlaylistVerticalHolder(LayoutInflater.from(getContext()).
                        inflate(R.layout.item_playlist_vertical_flat, parent, false));
            }
            case TYPE_INTRODUCE: {
                return new InfoHolder(LayoutInflater.from(getContext()).
                        inflate(R.layout.item_author_detail_introduce, parent, false));
            }

            default:
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    /**
     * Clears any subscriptions held in mCompositeDisposable once the adapter is detached from its
     * list.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mCompositeDisposable.clear();
    }

    /**
     * Only replaces the data; it does not notify the RecyclerView, so the caller has to trigger
     * the refresh.
     */
    public void setAuthorDetail(AuthorDetail authorDetail) {
        mAuthorDetail = authorDetail;
    }

    class PlaylistVerticalHolder extends BaseViewHolder {
        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvListeningCount)
        TextView mTvListeningCount;
        @BindView(R.id.tvAudioCount)
        TextView mTvAudioCount;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.playlistTypeViewCustom)
        PlayListTypeViewCustom mPlayListTypeViewCustom;
        @BindView(R.id.viewLine)
        View mViewLineBottom;

        /**
         * The listening count is hidden but still keeps its space; onBind still sets its text.
         */
        PlaylistVerticalHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            if (mAuthorDetail != null) {
                // Positions start at 1 for playlists, so position 1 reads playlist index 0. A
                // non-null list is assumed here, since getItemCount only yields positions above 0
                // when the list exists.
                final PlayList playList = mAuthorDetail.getPlayLists().get(position - 1);

                mTvName.setText(playList.getName());
                mTvListeningCount.setText(TextUtil.getDisplayCountNumber(playList.getListeningCount()));
                // Fills the audio count into a formatted string resource, using the current
                // default locale.
                mTvAudioCount.setText(String.format(getContext().getString(R.string.format_play_list_audio_number),
                        playList.getAudiosCount()));

                GlideUtil.load(getContext(), playList.getImageUrl(), mImgAvatar);

                mTvAuthor.setText(playList.getAuthor());

                mPlayListTypeViewCustom.setUpViewType(playList);
                // The lambda reads mListener at click time, so a listener set after binding still
                // receives the call.
                mPlayListTypeViewCustom.setViewListener(() -> {
                    if (mListener != null) {
                        mListener.onClickThirdParty(playList.getThirdPartyLink());
                    }
                });

                // the last playlist row has no divider below it
                if (position == mAuthorDetail.getPlayLists().size()) {
                    // With 3 playlists the rows are 1 to 3, so position 3 hides its divider;
                    // INVISIBLE keeps the row height unchanged.
                    mViewLineBottom.setVisibility(View.INVISIBLE);
                } else {
                    mViewLineBottom.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);

            // position is offset by one for the introduce row
            if (mItemClickListener != null) {
                // Adapter position 2 is reported as 1, which matches the playlist's index in
                // getPlayLists.
                mItemClickListener.onItemClick(itemView, getCurrentPosition() - 1);
            }
        }
    }

    /**
     * Holder for row 0; it shows the author's description and a formatted playlist count.
     */
    class InfoHolder extends BaseViewHolder {

        @BindView(R.id.tvPlayListCount)
        TextView mTvPlayListCount;
        @BindView(R.id.tvDescription)
        TextView mTvDescription;

        InfoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            if (mAuthorDetail != null) {
                mTvDescription.setText(mAuthorDetail.getDescription());
                // Uses the count reported by AuthorDetail itself, which can differ from the size
                // of the playlist list.
                mTvPlayListCount.setText(getString(R.string.format_author_playlist_count,
                        mAuthorDetail.getPlayListCount()));
            }
        }
    }

    /**
     * Receives the third-party link of the playlist whose type view was tapped.
     */
    public interface AuthorDetailListener {
        void onClickThirdParty(String link);
    }

    /**
     * May be set or replaced at any time, because holders look the listener up only on click.
     */
    public void setListener(AuthorDetailListener listener) {
        mListener = listener;
    }
}
