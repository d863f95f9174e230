/*
 * Shows a list of Audio items in a RecyclerView using one of seven row layouts, picked once for
 * the whole adapter by the type passed to the constructor. Each holder reads its item from the
 * shared mAudios list in onBind and fills its views, some also reading adapter-wide state: the
 * playing id, the reverse-numbering count and the delete-mode flag. User actions leave by row taps
 * to mOnItemClickListener, playing-row taps as positions on mClickPublishSubject, and throttled
 * download or delete taps to AudioListener. Throttled click subscriptions go into
 * mCompositeDisposable, which is cleared when the adapter is detached.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jakewharton.rxbinding2.view.RxView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseAdapter;
import com.dralalio.musicsounds.base.BaseViewHolder;
import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.util.TextUtil;
import com.dralalio.musicsounds.view.CircleImageView;
import com.dralalio.musicsounds.view.DownloadViewCustom;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AudioAdapter extends BaseAdapter<BaseViewHolder> {
    /**
     * Held by reference, not copied, so holders read whatever the caller has put in this list by
     * the time they bind.
     */
    private List<Audio> mAudios;
    /**
     * Selects the row layout in onCreateViewHolder; accepted values are 0, 1, 2, 3, 4, 6 and 8.
     */
    private int mAudioViewType;
    /**
     * Holds the throttled click subscriptions made by the holders; onDetachedFromRecyclerView
     * clears it.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Compared with each item's id in AudioPlayingHolder.onBind to show the spinner on the
     * matching row; it must not be null because equals is called on it.
     */
    private String mCurrentPlayingAudioId = "";
    private AudioListener mListener;
    /**
     * Carries adapter positions of tapped AudioPlayingHolder rows; holders read this field on each
     * click, so a subject set later through setClickPublishSubject also receives taps from
     * existing rows.
     */
    private PublishSubject<Integer> mClickPublishSubject = PublishSubject.create();
    /**
     * With mAudioCount, makes AudioHolder number rows downward from the total instead of upward
     * from 1.
     */
    private boolean mReverse;
    private int mAudioCount;
    /**
     * In delete mode the selection checkbox shows and the delete frame hides; otherwise the
     * reverse.
     */
    private boolean mHasShowDelete;

    public AudioAdapter(@NonNull Context context, List<Audio> audios, int type) {
        super(context);
        mAudios = audios;
        mAudioViewType = type;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is chosen by the adapter-wide type, not by the per-item view type
        switch (mAudioViewType) {
            case 8: {
                return new AudioMeHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_me, parent, false));
            }
            case 1: {
                return new AudioChannelHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_channel, parent, false));
            }
            case 2: {
                return new AudioPlayingHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_playing, parent, false));
            }
            case 3:
                return new AudioListenHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_listen, parent, false));
            case 6: {
                return new AudioListenSwipeHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_like, parent, false));
            }
            case 4: {
                return new AudioDownloadHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio_download, parent, false));
            }
            case 0: {
                return new AudioHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_audio, parent, false));
            }
            // Any mAudioViewType not listed, such as 5 or 7, fails here when the first row is
            // created.
            default:
                throw new RuntimeException("there is no type that matches the type " + viewType +
                        " + make sure your using types correctly");
        }
    }

    public PublishSubject<Integer> getClickPublishSubject() {
        return mClickPublishSubject;
    }

    public String getCurrentPlayingAudioId() {
        return mCurrentPlayingAudioId;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mAudios == null ? 0 : mAudios.size();
    }

    public boolean isHasShowDelete() {
        return mHasShowDelete;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        // The holder fills its own views; the adapter passes only the position.
        baseViewHolder.onBind(i);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes every subscription but leaves the container usable, so holders bound
        // after a later reattach can add to it again.
        mCompositeDisposable.clear();
    }

    /**
     * Read only when mReverse is set; 0 or below leaves AudioHolder's index text unwritten.
     */
    public void setAudioCount(int audioCount) {
        mAudioCount = audioCount;
    }

    public void setClickPublishSubject(PublishSubject<Integer> clickPublishSubject) {
        mClickPublishSubject = clickPublishSubject;
    }

    /**
     * Stores the id only; rows show the change when they are rebound.
     */
    public void setCurrentPlayingAudioId(String currentPlayingAudioId) {
        mCurrentPlayingAudioId = currentPlayingAudioId;
    }

    /**
     * Stores the flag only; rows already on screen switch between checkbox and delete frame when
     * rebound.
     */
    public void setHasShowDelete(boolean hasShowDelete) {
        mHasShowDelete = hasShowDelete;
    }

    public void setListener(AudioListener listener) {
        mListener = listener;
    }

    public void setReverse(boolean reverse) {
        mReverse = reverse;
    }

    /**
     * Fills the author, avatar and title views shared by several row layouts. The author text is
     * set to empty when the audio has no author, so a recycled row does not keep the previous
     * author's name; the image goes through GlideUtil into imgAvatar.
     */
    private void setAudioInfo(Audio audio, TextView tvAuthor, CircleImageView imgAvatar,
                              TextView tvName) {
        tvAuthor.setText(audio.isHaveAuthor() ? audio.getAuthorObject().getName() : "");
        GlideUtil.load(getContext(), audio.getImageUrl(), imgAvatar);
        tvName.setText(audio.getName());
    }

    /**
     * Both callbacks have empty defaults, so a caller implements only what its rows use: delete
     * for the swipe and download rows, download for the channel and plain rows.
     */
    public interface AudioListener {
        default void onClickDelete(int position) { }

        default void onClickDownload(int position) { }
    }

    /**
     * Row for type 2: a title plus a spinner marking the audio whose id equals
     * mCurrentPlayingAudioId.
     */
    class AudioPlayingHolder extends BaseViewHolder {
        @BindView(R.id.spinKit)
        SpinKitView mSpinKitView;
        @BindView(R.id.tvName)
        TextView mTvName;

        AudioPlayingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setUpRowClick(itemView);
        }

        private void setUpRowClick(View view) {
            // The position is taken when the tap happens, not when the holder is built.
            itemView.setOnClickListener(v -> mClickPublishSubject.onNext(getCurrentPosition()));
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            mTvName.setText(mAudios.get(position).getName());
            // INVISIBLE keeps the spinner's layout space on rows that are not playing.
            mSpinKitView.setVisibility(mCurrentPlayingAudioId.equals(mAudios.get(position).getId())
                    ? View.VISIBLE
                    : View.INVISIBLE);
        }

        @Override
        public void onItemClick(View v) {
            super.onItemClick(v);
        }
    }

    /**
     * Row for type 3 with avatar, author, title and duration.
     */
    class AudioListenHolder extends BaseViewHolder {
        @BindView(R.id.imgAvatar)
        CircleImageView mImgAvatar;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.tvDuration)
        TextView mTvDuration;
        @BindView(R.id.tvListeningCount)
        TextView mTvListeningCount;
        @BindView(R.id.tvName)
        TextView mTvName;

        AudioListenHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hidden for the holder's whole life, yet onBind still writes its text.
            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Audio audio = mAudios.get(position);
            mTvDuration.setText(CommonUtil.convertDurationSecond2String(audio.getDuration()));
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(audio.getListeningCount()));
            setAudioInfo(audio, mTvAuthor, mImgAvatar, mTvName);
        }

        @Override
        public void onItemClick(View v) {
            super.onItemClick(v);
            // With no listener set, taps on this row are dropped.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Row for type 6: like AudioListenHolder plus a delete frame and a selection checkbox that
     * swap places according to mHasShowDelete.
     */
    class AudioListenSwipeHolder extends BaseViewHolder {
        @BindView(R.id.cbDelete)
        CheckBox mCbDelete;
        @BindView(R.id.flDelete)
        FrameLayout mFlDelete;
        @BindView(R.id.imgAvatar)
        CircleImageView mImgAvatar;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.tvDuration)
        TextView mTvDuration;
        @BindView(R.id.tvListeningCount)
        TextView mTvListeningCount;
        @BindView(R.id.tvName)
        TextView mTvName;

        AudioListenSwipeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Audio audio = mAudios.get(position);
            mTvDuration.setText(CommonUtil.convertDurationSecond2String(audio.getDuration()));
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(audio.getListeningCount()));
            setAudioInfo(audio, mTvAuthor, mImgAvatar, mTvName);
            mCbDelete.setVisibility(mHasShowDelete
                    ? View.VISIBLE
                    : View.GONE);
            // The old listener is removed before setChecked so that restoring this row's state
            // does not write it into the audio the recycled holder showed before.
            mCbDelete.setOnCheckedChangeListener(null);
            mCbDelete.setChecked(audio.isChosen());
            mFlDelete.setVisibility(mHasShowDelete
                    ? View.GONE
                    : View.VISIBLE);
            // throttleFirst passes the first tap and drops others for 1000 ms: taps at 0, 400 and
            // 1200 ms give calls at 0 and 1200 ms.
            mCompositeDisposable.add(RxView.clicks(mFlDelete)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        if (mListener != null) {
                            // The position is read at tap time rather than captured at bind.
                            mListener.onClickDelete(getCurrentPosition());
                        }
                    }, throwable -> {

                    }));
            // Checkbox changes go straight into the Audio object, which onBind reads back through
            // isChosen when the row is shown again.
            mCbDelete.setOnCheckedChangeListener((buttonView, isChecked) -> {
                audio.setChosen(isChecked);
            });
        }

        @Override
        public void onItemClick(View v) {
            super.onItemClick(v);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Row for type 8, filled the same way as AudioListenHolder but from its own layout.
     */
    class AudioMeHolder extends BaseViewHolder {
        @BindView(R.id.imgAvatar)
        CircleImageView mImgAvatar;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.tvDuration)
        TextView mTvDuration;
        @BindView(R.id.tvListeningCount)
        TextView mTvListeningCount;
        @BindView(R.id.tvName)
        TextView mTvName;

        AudioMeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Audio audio = mAudios.get(position);
            mTvDuration.setText(CommonUtil.convertDurationSecond2String(audio.getDuration()));
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(audio.getListeningCount()));
            setAudioInfo(audio, mTvAuthor, mImgAvatar, mTvName);
        }

        @Override
        public void onItemClick(View v) {
            super.onItemClick(v);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Row for type 1 adding an update date, a bottom divider and a download button.
     */
    class AudioChannelHolder extends BaseViewHolder {
        @BindView(R.id.downloadView)
        DownloadViewCustom mDownloadViewCustom;
        @BindView(R.id.imgAvatar)
        CircleImageView mImgAvatar;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.tvDuration)
        TextView mTvDuration;
        @BindView(R.id.tvListeningCount)
        TextView mTvListeningCount;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvUpdatedAt)
        TextView mTvUpdatedAt;
        @BindView(R.id.viewLineBottom)
        View mViewLineBottom;

        AudioChannelHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Audio audio = mAudios.get(position);
            mTvDuration.setText(CommonUtil.convertDurationSecond2String(audio.getDuration()));
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(audio.getListeningCount()));
            mTvUpdatedAt.setText(audio.getUpdatedAt());
            setAudioInfo(audio, mTvAuthor, mImgAvatar, mTvName);
            // Only the last row hides its divider: with 5 items, position 4 hides it and 0 to 3
            // show it. The else branch is needed because a recycled holder may have been the last
            // row before.
            if (position == mAudios.size() - 1) {
                mViewLineBottom.setVisibility(View.INVISIBLE);
            } else {
                mViewLineBottom.setVisibility(View.VISIBLE);
            }
            // RxView.clicks installs the view's click listener, so this bind's subscription takes
            // over the button's clicks from any subscription made at an earlier bind.
            mCompositeDisposable.add(RxView.clicks(mDownloadViewCustom)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        if (mListener != null) {
                            // Passes the position captured when this row was bound, unlike the
                            // delete handlers, which read getCurrentPosition at tap time.
                            mListener.onClickDownload(position);
                        }
                    }, throwable -> {

                    }));
            mDownloadViewCustom.setDownloadStatus(audio.getDownloadStatus());
        }

        @Override
        public void onItemClick(View v) {
            super.onItemClick(v);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Row for type 0: a numbered title with duration, date and a download button, without avatar
     * or author.
     */
    class AudioHolder extends BaseViewHolder {
        @BindView(R.id.downloadView)
        DownloadViewCustom mDownloadViewCustom;
        @BindView(R.id.tvDuration)
        TextView mTvDuration;
        @BindView(R.id.tvIndex)
        TextView mTvIndex;
        @BindView(R.id.tvListeningCount)
        TextView mTvListeningCount;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvUpdatedAt)
        TextView mTvUpdatedAt;

        AudioHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvListeningCount.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Audio audio = mAudios.get(position);
            mTvName.setText(audio.getName());
            mTvListeningCount.setText(TextUtil.getDisplayCountNumber(audio.getListeningCount()));
            mTvDuration.setText(CommonUtil.convertDurationSecond2String(audio.getDuration()));
            mTvUpdatedAt.setText(audio.getUpdatedAt());
            // Reverse numbering counts down from mAudioCount: with a count of 10, position 0 shows
            // 10 and position 9 shows 1. Forward numbering shows position + 1, so position 0 shows
            // 1.
            if (mReverse) {
                if (mAudioCount > 0) {
                    mTvIndex.setText(String.valueOf(mAudioCount - position));
                }
            } else {
                mTvIndex.setText(String.valueOf(position + 1));
            }
            mDownloadViewCustom.setDownloadStatus(audio.getDownloadStatus());
            mCompositeDisposable.add(RxView.clicks(mDownloadViewCustom)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        if (mListener != null) {
                            mListener.onClickDownload(position);
                        }
                    }, throwable -> {

                    }));
        }

        @Override
        public void onItemClick(View v) {
            super.onItemClick(v);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(itemView, getCurrentPosition());
            }
        }
    }

    /**
     * Row for type 4 with file size and the same delete-mode swap as the swipe row; row taps come
     * through a throttled subscription instead of onItemClick.
     */
    class AudioDownloadHolder extends BaseViewHolder {
        @BindView(R.id.cbDelete)
        CheckBox mCbDelete;
        @BindView(R.id.flDelete)
        FrameLayout mFlDelete;
        @BindView(R.id.imgAvatar)
        CircleImageView mImgAvatar;
        @BindView(R.id.tvAuthor)
        TextView mTvAuthor;
        @BindView(R.id.tvDuration)
        TextView mTvDuration;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvSize)
        TextView mTvSize;

        AudioDownloadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Subscribed once per holder, not per bind, and kept in the adapter's composite, so
            // clearing that composite on detach also stops row taps for this holder.
            mCompositeDisposable.add(RxView.clicks(itemView)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(itemView, getCurrentPosition());

                        }
                    }, throwable -> {

                    }));
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Audio audio = mAudios.get(position);
            mTvDuration.setText(CommonUtil.convertDurationSecond2String(audio.getDuration()));
            setAudioInfo(audio, mTvAuthor, mImgAvatar, mTvName);
            mTvSize.setText(CommonUtil.convertFileSize2String(audio.getSize()));
            mCbDelete.setVisibility(mHasShowDelete
                    ? View.VISIBLE
                    : View.GONE);
            mFlDelete.setVisibility(mHasShowDelete
                    ? View.GONE
                    : View.VISIBLE);
            // Cleared before setChecked for the same reason as in AudioListenSwipeHolder.
            mCbDelete.setOnCheckedChangeListener(null);
            mCbDelete.setChecked(audio.isChosen());
            mCompositeDisposable.add(RxView.clicks(mFlDelete)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        if (mListener != null) {
                            mListener.onClickDelete(getCurrentPosition());
                        }
                    }, throwable -> {

                    }));
            mCbDelete.setOnCheckedChangeListener((buttonView, isChecked) -> {
                audio.setChosen(isChecked);
            });
        }
    }
}
