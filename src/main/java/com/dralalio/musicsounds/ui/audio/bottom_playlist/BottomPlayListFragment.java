/*
 * Shows the player's queue in a list that copies the host activity's audios and current position.
 * It keeps that position in step through TrackChangeEvent on the app bus. Scrolling to the end
 * asks the view model for the next page, following the last queued audio. New audios are appended
 * and then passed on both by an AudioLoadMoreEvent and by onQueueExtended on the activity. Tapping
 * a row hands its index to the activity's playAt and pops the fragment. Every method that reaches
 * the activity casts it to AudioPlayerActivity, so the fragment must be hosted by that activity.
 */
package com.dralalio.musicsounds.ui.audio.bottom_playlist;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.widget.PullRefreshLayout;
import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.databinding.ItemAudioPlayingBinding;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.dralalio.musicsounds.ui.audio.AudioPlayerActivity;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

import java.util.ArrayList;
import java.util.List;

import activitystarter.MakeActivityStarter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The queue, pushed over the player: the audios that play, the current one marked; a tap plays the
 * chosen audio. Scrolling to the end brings the playlist's next audios, which join the queue.
 */
@MakeActivityStarter
public class BottomPlayListFragment extends BaseFragment<BottomPlayListViewModel> {
    /**
     * Page size for loadMore; a page smaller than this ends the scrolling.
     */
    private static final int LIMIT = 20;

    EndlessRecyclerView mRecyclerView;
    PullRefreshLayout mPullRefreshLayout;

    /**
     * Assigned in initValue; createViewModel returns whatever this holds at the time it is called.
     */
    private BottomPlayListViewModel mViewModel;
    private final List<Audio> mAudios = new ArrayList<>();
    /**
     * Index into mAudios of the audio now playing; the adapter marks that row.
     */
    private int mCurrentPosition;
    private final QueueAdapter mAdapter = new QueueAdapter();

    @Override
    public int getContentView() {
        return R.layout.fragment_player_queue;
    }

    @Override
    protected BottomPlayListViewModel createViewModel() {
        return mViewModel;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(BottomPlayListViewModel.class);
        // A clickable root consumes touches, so taps on empty space do not reach the player
        // beneath.
        view.setClickable(true);
        view.findViewById(R.id.tvClose).setOnClickListener(v -> close());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnLoadMoreListener(recyclerView -> loadMore());
        // showQueue runs synchronously, so the refresh spinner can be stopped straight after it.
        mPullRefreshLayout.setOnRefreshListener(() -> {
            showQueue();
            mPullRefreshLayout.setRefreshing(false);
        });
        showQueue();
        // Only TrackChangeEvent is handled; other events and stream errors are ignored. The
        // subscription lives in the fragment's composite disposable.
        getCompositeDisposable().add(App.getInstance().bus().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof Events.TrackChangeEvent) {
                        mCurrentPosition = ((Events.TrackChangeEvent) o).getPosition();
                        mAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                }));
    }

    private void showQueue() {
        // Copies the activity's list, so later changes there show only after the next showQueue.
        AudioPlayerActivity player = (AudioPlayerActivity) requireActivity();
        mAudios.clear();
        mAudios.addAll(player.getAudios());
        mCurrentPosition = player.getCurrentPosition();
        mAdapter.notifyDataSetChanged();
        // Re-enables load-more after each reload, even if an earlier page had set DONE.
        mRecyclerView.setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS);
    }

    /** The playlist's audios after the last one queued. */
    private void loadMore() {
        if (mAudios.isEmpty()) {
            return;
        }
        Audio first = mAudios.get(0);
        Audio last = mAudios.get(mAudios.size() - 1);
        PlayList playList = last.getPlayList();
        // && binds tighter than ||, so this stops when the last audio is (not voiz and has a type)
        // or has no playlist. Example: not voiz with type null and a playlist set continues.
        if (!last.isVoiz() && last.getType() != null || playList == null) {
            mRecyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE);
            return;
        }
        // Asks for up to LIMIT audios after the last queued id, with offset 0, in the playlist's
        // reverse or normal order.
        mViewModel.getAudios(CommonUtil.parseInt(first.getId()), 0, LIMIT, playList.isReverseAudio(), "next",
                CommonUtil.parseInt(last.getId())).observe(this, audios -> {
            List<Audio> added = new ArrayList<>();
            for (Audio audio : audios) {
                // Audios already queued (by Audio.equals) are skipped, so overlapping pages add
                // nothing twice.
                if (!mAudios.contains(audio)) {
                    if (audio.getPlayList() == null) {
                        // New audios without a playlist take the last one's, so a later loadMore
                        // from them still finds one.
                        audio.setPlayList(playList);
                    }
                    added.add(audio);
                }
            }
            mAudios.addAll(added);
            mAdapter.notifyDataSetChanged();
            // Counts audios received, not added. Example: 12 of 20 sets DONE; a full 20 keeps
            // loading open even if all were duplicates.
            mRecyclerView.setLoading(audios.size() < LIMIT ? EndlessRecyclerView.ScrollType.DONE
                    : EndlessRecyclerView.ScrollType.IN_PROGRESS);
            // Nothing is announced when every audio was a duplicate.
            if (!added.isEmpty()) {
                // The service and the player follow the longer queue.
                App.getInstance().bus().send(new Events.AudioLoadMoreEvent("next", mAudios, mCurrentPosition, 0, playList));
                ((AudioPlayerActivity) requireActivity()).onQueueExtended(mAudios);
            }
        });
    }

    /**
     * The position indexes mAudios, which starts as the player's list and grows only with the
     * audios also passed to onQueueExtended.
     */
    private void select(int position) {
        ((AudioPlayerActivity) requireActivity()).playAt(position);
        close();
    }

    private void close() {
        // Pops the top back-stack entry; the fragment manager does this asynchronously.
        getParentFragmentManager().popBackStack();
    }

    private class QueueAdapter extends RecyclerView.Adapter<QueueAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemAudioPlayingBinding binding;

            Holder(ItemAudioPlayingBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemAudioPlayingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Audio audio = mAudios.get(position);
            // Only one row is bold with the spinner; when the position changes,
            // notifyDataSetChanged rebinds every row.
            boolean playing = position == mCurrentPosition;
            holder.binding.tvOrdinalNumber.setText(String.valueOf(position + 1));
            holder.binding.tvName.setText(audio.getName());
            holder.binding.tvName.setTypeface(null, playing ? Typeface.BOLD : Typeface.NORMAL);
            holder.binding.spinKit.setVisibility(playing ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, because rows may have shifted since binding;
                // NO_POSITION during layout changes is skipped.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) select(pos);
            });
        }

        @Override
        public int getItemCount() {
            return mAudios.size();
        }
    }
}
