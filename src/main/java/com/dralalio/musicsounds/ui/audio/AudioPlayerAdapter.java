/*
 * Drives the audio player's RecyclerView. Row 0 shows playlist and audio info, row 1 the comment
 * count, and each further row one comment of the current AudioDetail. onCreateViewHolder picks a
 * holder per view type, each holder reads the shared mAudioDetail in onBind, and user actions are
 * forwarded to an optional AudioPlayerListener. The holders' throttled click streams are collected
 * in one CompositeDisposable, which is cleared when the adapter leaves its RecyclerView.
 * setAudioDetail swaps the data and redraws every row.
 */
package com.dralalio.musicsounds.ui.audio;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseAdapter;
import com.dralalio.musicsounds.base.BaseViewHolder;
import com.dralalio.musicsounds.model.remote.AudioDetail;
import com.dralalio.musicsounds.model.remote.Comment;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.util.TextUtil;
import com.dralalio.musicsounds.view.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class AudioPlayerAdapter extends BaseAdapter<BaseViewHolder> {

    /**
     * View types match fixed positions: 0 is the info header, 1 the comment count, and every
     * position from 2 onward a comment.
     */
    private static final int TYPE_PLAY_LIST_INFO = 0;
    private static final int TYPE_COMMENT_LIKE_COUNT = 1;
    private static final int TYPE_COMMENT = 2;
    /**
     * getItemCount and the info and comment holders read this without a null check, so it must be
     * non-null while the list is shown.
     */
    private AudioDetail mAudioDetail;
    /**
     * Optional. Every forwarding call checks it for null, so clicks made before setListener are
     * dropped.
     */
    private AudioPlayerListener mListener;
    /**
     * Shared by all holders for their click subscriptions, and cleared in
     * onDetachedFromRecyclerView.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    AudioPlayerAdapter(@NonNull Context context, AudioDetail audioDetail) {
        super(context);
        this.mAudioDetail = audioDetail;
    }

    @Override
    public int getItemCount() {
        // Listen-notes audio shows only the info header, with no comment-count row and no
        // comments.
        if (mAudioDetail.isListenNotes()) return 1;
        // Otherwise the count is the two fixed rows plus one per comment: 3 comments give 5 rows.
        // A null comment list still yields the two fixed rows.
        return (mAudioDetail.getComments() != null ? 2 + mAudioDetail.getComments().size() : 2);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, so it agrees with getItemCount. With a single row,
        // only position 0 exists, and it is the header.
        if (position == 0) return TYPE_PLAY_LIST_INFO;
        else if (position == 1) return TYPE_COMMENT_LIKE_COUNT;
        else return TYPE_COMMENT;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each holder derives its data from mAudioDetail and the position, so binding needs
        // nothing else here.
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PLAY_LIST_INFO:
                return new PlayListInfoHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_play_list_info, parent, false));
            case TYPE_COMMENT_LIKE_COUNT:
                return new CommentLikeCountHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_comment_like_count, parent, false));
            case TYPE_COMMENT:
                return new CommentHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_comment, parent, false));
        }
        // Reached only for a view type that getItemViewType never returns.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes every click subscription the holders added, while keeping the container
        // usable if the adapter is attached again.
        mCompositeDisposable.clear();
    }

    public void setAudioDetail(AudioDetail audioDetail) {
        this.mAudioDetail = audioDetail;
        // The item count and every row may change with the new detail, so the whole list is
        // rebound.
        notifyDataSetChanged();
    }

    public void setListener(AudioPlayerListener listener) {
        this.mListener = listener;
    }

    /**
     * Header row showing the playlist avatar, name, subscriber count and subscribe or mark
     * controls, or a progress panel while the detail is not fully loaded.
     */
    class PlayListInfoHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        CircleImageView mImgAvatar;
        @BindView(R.id.tvPlayListName)
        TextView mTvPlayListName;
        @BindView(R.id.tvSubscriber)
        TextView mTvSubscriber;
        @BindView(R.id.tvSubscribe)
        TextView mTvSubscribe;
        @BindView(R.id.flSubscribe)
        FrameLayout mFlSubscribe;
        @BindView(R.id.flMark)
        FrameLayout mFlMark;
        @BindView(R.id.tvCancelSubscribed)
        TextView mTvCancelSubscribed;
        @BindView(R.id.tvPlayListDescription)
        TextView mTvPlayListDescription;
        @BindView(R.id.tvAudioName)
        TextView mTvAudioName;
        @BindView(R.id.tvMark)
        TextView mTvMark;
        @BindView(R.id.tvCancelMark)
        TextView mTvCancelMark;
        @BindView(R.id.layoutContainer)
        ConstraintLayout layoutContainer;
        @BindView(R.id.layoutProgress)
        FrameLayout layoutProgress;

        PlayListInfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Avatar, name and subscriber count all open the playlist. Each stream lets through
            // only the first click in any 1000 ms window and ignores errors. These are subscribed
            // once, in the constructor, so rebinding a recycled holder adds no more.
            mCompositeDisposable.add(RxView
                    .clicks(mImgAvatar)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(o -> clickPlaylist(), throwable -> {
                    }));
            mCompositeDisposable.add(RxView
                    .clicks(mTvPlayListName)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(o -> clickPlaylist(), throwable -> {
                    }));
            mCompositeDisposable.add(RxView
                    .clicks(mTvSubscriber)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(o -> clickPlaylist(), throwable -> {
                    }));
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Until the detail is fully loaded, only the progress panel is visible and the
            // container is hidden.
            if (mAudioDetail.isFullLoad()) {
                layoutProgress.setVisibility(View.GONE);
                layoutContainer.setVisibility(View.VISIBLE);
                // With no playlist, the container is shown but none of its views are updated.
                if (mAudioDetail.getPlayList() != null) {
                    mTvAudioName.setText(mAudioDetail.getName());
                    mTvPlayListDescription.setText(mAudioDetail.getDescription());
                    mTvPlayListName.setText(mAudioDetail.getPlayList().getName());
                    GlideUtil.load(getContext(), mAudioDetail.getPlayList().getImageUrl(), mImgAvatar);
                    if (mAudioDetail.isFullLoad()) {
                        // Listen-notes audio uses mark/unmark instead of subscribe. isMarked picks
                        // which one of mTvMark and mTvCancelMark is visible, and both call
                        // markPlayList, so the listener decides which way to toggle.
                        if (mAudioDetail.isListenNotes()) {
                            mFlSubscribe.setVisibility(View.GONE);
                            mFlMark.setVisibility(View.VISIBLE);
                            mTvMark.setVisibility(mAudioDetail.getPlayList().isMarked() ? View.GONE : View.VISIBLE);
                            mTvCancelMark.setVisibility(mAudioDetail.getPlayList().isMarked() ? View.VISIBLE : View.GONE);
                            mTvMark.setOnClickListener(view -> markPlayList());
                            mTvCancelMark.setOnClickListener(view -> markPlayList());
                        } else {
                            mFlSubscribe.setVisibility(View.VISIBLE);
                            mTvSubscriber.setVisibility(View.VISIBLE);
                            // Builds the count's display form, a space, then the mark text. The
                            // span starts at the total length minus the mark text's length, so
                            // only that trailing word is colored. For example, a count shown as 12
                            // with a 4-character mark text gives length 7 and a span from 3 to 7.
                            String subscribersStr = TextUtil.getDisplayCountNumber(mAudioDetail.getPlayList().getSubscribers())
                                    .concat(" ")
                                    .concat(getString(R.string.mark));
                            Spannable wordToSpan = new SpannableString(subscribersStr);
                            wordToSpan.setSpan(
                                    new ForegroundColorSpan(
                                            getContext().getResources().getColor(R.color.tundora))
                                    , subscribersStr.length() - getString(R.string.mark).length()
                                    , subscribersStr.length()
                                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            mTvSubscriber.setText(wordToSpan);
                            // isSubscribed shows subscribe and cancel as opposites, and both call
                            // onClickSubscribe, so the listener handles either direction.
                            mTvSubscribe.setVisibility(mAudioDetail.getPlayList().isSubscribed() ? View.GONE : View.VISIBLE);
                            mTvCancelSubscribed.setVisibility(mAudioDetail.getPlayList().isSubscribed() ? View.VISIBLE : View.GONE);
                            mTvSubscribe.setOnClickListener(view -> onClickSubscribe());
                            mTvCancelSubscribed.setOnClickListener(view -> onClickSubscribe());
                        }
                    }
                }
            } else {
                layoutProgress.setVisibility(View.VISIBLE);
                layoutContainer.setVisibility(View.GONE);
            }
        }

        /**
         * Passes the playlist id after CommonUtil.parseInt, whereas markPlayList and clickPlaylist
         * pass the id string unchanged.
         */
        void onClickSubscribe() {
            if (mListener != null)
                mListener.onSubscribePlayList(CommonUtil.parseInt(mAudioDetail.getPlayList().getId()));
        }

        void markPlayList() {
            if (mListener != null)
                mListener.onMarkPlayList(mAudioDetail.getPlayList().getId());
        }

        /**
         * Target of the three throttled click streams set up in the constructor.
         */
        void clickPlaylist() {
            if (mListener != null)
                mListener.onClickPlaylist(mAudioDetail.getPlayList().getId());
        }
    }

    /**
     * Second row, holding the total comment count. It is visible only once the detail is fully
     * loaded and hidden when there is no detail at all.
     */
    class CommentLikeCountHolder extends BaseViewHolder {

        @BindView(R.id.tvCommentCount)
        TextView mTvCommentCount;
        @BindView(R.id.layoutCommentCount)
        LinearLayout layoutCommentCount;

        CommentLikeCountHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            if (mAudioDetail != null) {
                if (mAudioDetail.isFullLoad())
                    layoutCommentCount.setVisibility(View.VISIBLE);
                else
                    layoutCommentCount.setVisibility(View.GONE);
                // The text is set even while the layout is hidden, using format_comment filled
                // with the display form of getCommentCount.
                mTvCommentCount.setText(getString(R.string.format_comment, TextUtil.getDisplayCountNumber(mAudioDetail.getCommentCount())));
            } else {
                layoutCommentCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A single comment row, where position 2 maps to the first comment.
     */
    class CommentHolder extends BaseViewHolder {

        @BindView(R.id.imgAvatar)
        CircleImageView mImgAvatar;
        @BindView(R.id.tvUsername)
        TextView mTvUsername;
        @BindView(R.id.tvUpdatedAt)
        TextView mTvUpdatedAt;
        @BindView(R.id.tvContent)
        TextView mTvContent;
        @BindView(R.id.tvLike)
        TextView mTvLike;
        @BindView(R.id.tvReply)
        TextView mTvReply;

        CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Skips past the two fixed rows, so position 4 reads comment index 2. A null entry
            // leaves every view in the row as it was.
            final Comment comment = mAudioDetail.getComments().get(position - 2);
            if (comment != null) {
                mTvContent.setText(comment.getContent());
                mTvUpdatedAt.setText(comment.getUpdatedAt());
                mTvLike.setText(TextUtil.getDisplayCountNumber(comment.getLikeCount()));
                // With no user, the avatar is loaded from an empty string and the username text is
                // not touched.
                GlideUtil.load(getContext(), comment.getUser() != null ? comment.getUser().getAvatarUrl() : "", mImgAvatar);
                if (comment.getUser() != null)
                    mTvUsername.setText(String.format("%s", comment.getUser().getFullName()));
                // Only the left drawable is set: purple when the comment is liked, gray otherwise.
                mTvLike.setCompoundDrawablesWithIntrinsicBounds(comment.isLiked() ? R.drawable.ic_like_purple : R.drawable.ic_like_gray, 0, 0, 0);
                // Subscribed on every bind, capturing this bind's comment. These subscriptions
                // stay in the shared container until the adapter is detached, and each lets
                // through one click per 1000 ms with errors ignored.
                mCompositeDisposable.add(RxView
                        .clicks(mTvLike)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(ignore -> {
                            if (mListener != null)
                                mListener.onLikeAudioComment(comment);
                        }, throwable -> {
                        }));
                mCompositeDisposable.add(RxView
                        .clicks(mTvReply)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                            if (mListener != null)
                                mListener.onClickReply();
                        }, throwable -> {
                        }));
            }
        }
    }

    /**
     * Callbacks for user actions in the rows. The adapter only forwards them and never changes its
     * own data, so any visible change must come back through setAudioDetail.
     */
    public interface AudioPlayerListener {
        void onLikeAudioComment(Comment comment);

        void onClickReply();

        /**
         * Receives the playlist id as a parsed int, while the other playlist callbacks receive the
         * raw string id.
         */
        void onSubscribePlayList(int listId);

        void onClickPlaylist(String id);

        void onMarkPlayList(String id);
    }
}
