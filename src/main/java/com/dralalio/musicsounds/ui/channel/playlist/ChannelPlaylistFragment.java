/*
 * Lists every playlist of one channel in pages of PAGE_SIZE, using the same detail request as the
 * channel screen but asking for no audios. loadData and pull to refresh load from offset 0 and
 * replace the list. Reaching the end of the list loads from the current item count and appends.
 * After each page the end-of-list loader stays on only if the page came back full. The channel id
 * and name arrive through ChannelPlaylistFragmentStarter.fill.
 */
package com.dralalio.musicsounds.ui.channel.playlist;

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
import com.dralalio.musicsounds.ui.adapters.PlayListAdapterK;
import com.dralalio.musicsounds.util.NavigationHelper;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

/**
 * All playlists of a channel, a page at a time as the list reaches its end; pull to refresh starts
 * again from the first page. A tap opens the playlist.
 */
public class ChannelPlaylistFragment extends BaseFragment<ChannelViewModel> {
    static final int PAGE_SIZE = 20;

    HeaderBarCustom mHeaderBar;
    EndlessRecyclerView mRecyclerView;
    PullRefreshLayout mPullRefreshLayout;
    /**
     * Written by ChannelPlaylistFragmentStarter.fill and written back by its save.
     */
    int mChannelId;
    String mChannelName;

    private ChannelViewModel mViewModel;
    private final PlayListAdapterK mAdapter = new PlayListAdapterK(PlayListAdapterK.PLAYLIST_VERTICAL_FLAT);

    @Override
    public int getContentView() {
        return R.layout.fragment_channel_playlist;
    }

    @Override
    protected ChannelViewModel createViewModel() {
        return mViewModel;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, new ChannelViewModelFactory(requireActivity().getApplication()))
                .get(ChannelViewModel.class);
        // Null if the arguments carried no name.
        mHeaderBar.setTitle(mChannelName);
        mHeaderBar.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
            @Override
            public void onClickImgLeft() {
                getBaseActivity().onBackPressed();
            }
        });
        mAdapter.setOnItemViewClick((v, position) -> {
            String id = mAdapter.getMItems().get(position).getId();
            if (id != null) {
                NavigationHelper.INSTANCE.showPlaylistDetail(getBaseActivity(), Integer.parseInt(id), false);
            }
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
        // Paging is by count: after two full pages of 20 the offset is 40.
        int offset = refresh ? 0 : mAdapter.getMItems().size();
        // Requests zero audios, then up to PAGE_SIZE playlists starting at offset.
        mViewModel.getChannelDetail(mChannelId, 0, 0, offset, PAGE_SIZE).observe(this, channel -> {
            // Stops the pull spinner whether this was a refresh or a page load.
            mPullRefreshLayout.setRefreshing(false);
            // A refresh clears the list only when its result arrives, so the old list stays
            // visible in the meantime.
            if (refresh) {
                mAdapter.getMItems().clear();
            }
            int count = channel.getPlayLists() == null ? 0 : channel.getPlayLists().size();
            if (count > 0) {
                mAdapter.getMItems().addAll(channel.getPlayLists());
            }
            mAdapter.notifyDataSetChanged();
            // A full page of 20 keeps loading on. A short page, say 7 items, or an empty one marks
            // the list done.
            mRecyclerView.setLoading(count >= PAGE_SIZE
                    ? EndlessRecyclerView.ScrollType.IN_PROGRESS : EndlessRecyclerView.ScrollType.DONE);
        });
    }
}
