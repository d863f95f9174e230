/*
 * Lists FavoritePlaylist items in a single row layout that shows the name, owner, audio count and
 * image. Each row's delete button reports the row's current position to the optional
 * FavoritePlayListListener, while a tap on the whole row goes to mItemClickListener. Delete
 * subscriptions collect in a CompositeDisposable that is cleared when the adapter is detached from
 * its RecyclerView.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseAdapter;
import com.dralalio.musicsounds.base.BaseViewHolder;
import com.dralalio.musicsounds.model.remote.FavoritePlaylist;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FavoritePlaylistAdapter extends BaseAdapter<BaseViewHolder> {
    private List<FavoritePlaylist> mFavoritePlaylists;

    /**
     * Filled by every bind of every holder, and emptied only in onDetachedFromRecyclerView.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private FavoritePlayListListener mListener;

    public FavoritePlaylistAdapter(@NonNull Context context, List<FavoritePlaylist> playlists) {
        super(context);
        mFavoritePlaylists = playlists;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so onBind never reads it in that case.
        return mFavoritePlaylists == null ? 0 : mFavoritePlaylists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        return new FavoriteViewHolder(LayoutInflater.from(getContext())
                .inflate(R.layout.item_playlist_favorite, parent, false));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mCompositeDisposable.clear();
    }

    class FavoriteViewHolder extends BaseViewHolder {
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.tvAudioCount)
        TextView mTvAudioCount;
        @BindView(R.id.imgAvatar)
        RoundImageViewCustom mImgAvatar;
        @BindView(R.id.flDelete)
        FrameLayout mFlDelete;
        @BindView(R.id.viewLineBottom)
        View mViewLineBottom;

        FavoriteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            FavoritePlaylist playlist = mFavoritePlaylists.get(position);
            mTvName.setText(playlist.getName());
            mTvAuthor.setText(playlist.getUserName());
            // The count is converted to text and placed into the format_audio_count_in_playlist
            // resource; a playlist of 3 audios passes "3".
            mTvAudioCount.setText(getString(R.string.format_audio_count_in_playlist,
                    String.valueOf(playlist.getAudiosCount())));
            GlideUtil.load(getContext(), playlist.getImageUrl(), mImgAvatar);
            // Hide the separator line under the last item only
            if (mFavoritePlaylists != null && position == mFavoritePlaylists.size() - 1) {
                // With five playlists, only position 4 hides its line. INVISIBLE still keeps the
                // line's space, so every row has the same height.
                mViewLineBottom.setVisibility(View.INVISIBLE);
            } else {
                // This is set explicitly because a recycled holder may last have shown the final
                // row with the line hidden.
                mViewLineBottom.setVisibility(View.VISIBLE);
            }

            // A new one-second throttled subscription is added on each bind; further taps within a
            // second of the first are dropped.
            mCompositeDisposable.add(RxView.clicks(mFlDelete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    int currentPosition = getAdapterPosition();
                    if (mListener != null && currentPosition != RecyclerView.NO_POSITION) {
                        // Uses the holder's position at click time.
                        mListener.onClickDelete(currentPosition);
                    }
                }, e -> {}));
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);
            if (mItemClickListener != null) {
                // The row's position is read at tap time and passed with the item view to the
                // listener kept by the base class.
                mItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    public void setListener(FavoritePlayListListener listener) {
        mListener = listener;
    }

    public interface FavoritePlayListListener {
        /**
         * Having one abstract method lets a lambda serve as the listener.
         */
        void onClickDelete(int position);
    }
}
