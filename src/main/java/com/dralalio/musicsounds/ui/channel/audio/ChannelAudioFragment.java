/*
 * Pages through a channel's audios. The channel id and name come from the arguments. loadData,
 * load-more and pull-to-refresh all go through load, which asks ChannelViewModel for the channel
 * detail with a page of audios starting at the number already shown. Each reply either replaces or
 * extends the adapter's list and tells the list whether more pages may follow. A tap on an audio
 * opens its playlist when that playlist's id is usable.
 */
package com.dralalio.musicsounds.ui.channel.audio;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baoyz.widget.PullRefreshLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.ui.channel.ChannelViewModel;
import com.dralalio.musicsounds.ui.channel.ChannelViewModelFactory;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.NavigationHelper;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

/**
 * All audios of a channel, a page at a time as the list reaches its end; pull to refresh starts
 * again from the first page. A tap opens the audio's playlist.
 */
public class ChannelAudioFragment extends BaseFragment<ChannelViewModel> {
    /**
     * This is the page size and also the end test: a reply with fewer audios than this is the last
     * page.
     */
    static final int PAGE_SIZE = 20;

    HeaderBarCustom mHeaderBar;
    EndlessRecyclerView mRecyclerView;
    PullRefreshLayout mPullRefreshLayout;
    int mChannelId;
    String mChannelName;

    private ChannelViewModel mViewModel;
    private final ChannelAudioAdapter mAdapter = new ChannelAudioAdapter();

    @Override
    public int getContentView() {
        return R.layout.fragment_channel_audio;
    }

    @Override
    protected ChannelViewModel createViewModel() {
        return mViewModel;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, new ChannelViewModelFactory(requireActivity().getApplication()))
                .get(ChannelViewModel.class);
        mHeaderBar.setTitle(mChannelName);
        mHeaderBar.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
            @Override
            public void onClickImgLeft() {
                getBaseActivity().onBackPressed();
            }
        });
        mAdapter.setOnAudioClick(audio -> {
            // The nested playlist's id is preferred, and the plain playlistId field is the
            // fallback.
            String playlistId = audio.getPlayList() != null ? audio.getPlayList().getId() : audio.getPlaylistId();
            // Only a positive parsed id opens the playlist; any other audio ignores the tap.
            if (CommonUtil.parseInt(playlistId) > 0) {
                NavigationHelper.INSTANCE.showPlaylistDetail(getBaseActivity(), CommonUtil.parseInt(playlistId), false);
            }
            // The click handler is a Kotlin function type, so from Java it must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnLoadMoreListener(v -> load(false));
        mPullRefreshLayout.setOnRefreshListener(() -> load(true));
    }

    @Override
    public void loadData() {
        load(true);
    }

    private void load(boolean refresh) {
        // The offset is the number of audios already shown; for example, with 40 shown, the next
        // page starts at 40.
        int offset = refresh ? 0 : mAdapter.getMAudios().size();
        // The playlist page is 0 from 0 because only the audios are used. With offset 0,
        // ChannelViewModel asks for the loading display.
        mViewModel.getChannelDetail(mChannelId, offset, PAGE_SIZE, 0, 0).observe(this, channel -> {
            // The refresh spinner is stopped on every reply, including load-more replies.
            mPullRefreshLayout.setRefreshing(false);
            if (refresh) {
                // The list is cleared only when the reply arrives, so the old rows stay visible
                // until the new ones replace them.
                mAdapter.getMAudios().clear();
            }
            // A null audio list counts as an empty page.
            int count = channel.getAudios() == null ? 0 : channel.getAudios().size();
            if (count > 0) {
                mAdapter.getMAudios().addAll(channel.getAudios());
            }
            mAdapter.notifyDataSetChanged();
            // For example, a reply of 20 audios keeps loading enabled, while a reply of 7 ends it.
            // When the last page is exactly 20 audios, one more request returns 0 and then ends
            // loading.
            mRecyclerView.setLoading(count >= PAGE_SIZE
                    ? EndlessRecyclerView.ScrollType.IN_PROGRESS : EndlessRecyclerView.ScrollType.DONE);
        });
    }
}
