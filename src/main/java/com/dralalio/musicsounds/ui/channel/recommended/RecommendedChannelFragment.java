/*
 * Shows a pull-to-refresh, endlessly scrolling list of recommended channels. initValue builds the
 * view model, adapter and listeners, and afterLoadData requests the first page. Each page is
 * observed and appended to mChannels, and mOffset grows by the number of channels received. A pull
 * resets the offset and replaces the list. Item taps open the channel detail, a playlist or a web
 * page. Follow taps first require a login, and unfollowing a followed channel asks for
 * confirmation.
 */
package com.dralalio.musicsounds.ui.channel.recommended;

import activitystarter.MakeActivityStarter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.api.graphql.input.FollowChannelInput;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.model.remote.Channel;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.ui.adapters.ChannelAdapter;
import com.dralalio.musicsounds.ui.channel.ChannelViewModel;
import com.dralalio.musicsounds.ui.channel.ChannelViewModelFactory;
import com.dralalio.musicsounds.ui.channel.detail.ChannelDetailFragmentStarter;
import com.dralalio.musicsounds.ui.dialog.DialogListener;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialog;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialogStarter;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.NavigationHelper;
import com.dralalio.musicsounds.util.decor.LinearVerticalItemDecoration;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@MakeActivityStarter
public class RecommendedChannelFragment extends BaseFragment<ChannelViewModel> {
    /**
     * Passed as the last argument of every recommended-channels request.
     */
    private static final int PLAYLIST_LIMIT_ITEM_COUNT = 10;

    @BindView(R.id.header_bar)
    HeaderBarCustom mHeaderBar;

    @BindView(R.id.recycler_view)
    EndlessRecyclerView mEndlessRecyclerView;

    @BindView(R.id.pull_refresh_layout)
    PullRefreshLayout mPullRefreshLayout;

    private ChannelAdapter mChannelAdapter;
    private List<Channel> mChannels = new ArrayList<>();
    private ChannelViewModel mViewModel;
    /**
     * Start index for the next page; it equals the number of channels loaded since the last reset.
     */
    private int mOffset;

    @Override
    protected ChannelViewModel createViewModel() {
        return mViewModel;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_recommended_channel;
    }

    @Override
    public void initValue(View v, Bundle savedInstanceState) {
        // The view model must exist before setUpViews and handleEvents run, because the listeners
        // they register call into it.
        mViewModel = ViewModelProviders.of(this,
                new ChannelViewModelFactory(Objects.requireNonNull(getBaseActivity().getApplication())))
                .get(ChannelViewModel.class);
        mOffset = 0;

        setUpViews();
        handleEvents();
    }

    @Override
    protected void afterLoadData() {
        super.afterLoadData();
        // Uses mOffset, which initValue just set to 0, so the first load starts at the top of the
        // list.
        loadChannels(mOffset, false);
    }

    private void setUpViews() {
        mPullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_MATERIAL);
        // The reload runs one second after the pull. By then the views may have been unbound,
        // which leaves mPullRefreshLayout null, hence the check before stopping the spinner.
        mPullRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mOffset = 0;
            // Passing true makes the result replace the list rather than extend it.
            loadChannels(mOffset, true);
            if (mPullRefreshLayout != null) {
                mPullRefreshLayout.setRefreshing(false);
            }
        }, 1000));

        mChannelAdapter = new ChannelAdapter(getBaseActivity(), mChannels, "home_recommended");

        mEndlessRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mEndlessRecyclerView.addItemDecoration(new LinearVerticalItemDecoration(getBaseActivity()
                .getResources().getDimensionPixelOffset(R.dimen.dp_4)));
        mEndlessRecyclerView.setAdapter(mChannelAdapter);
    }

    private void handleEvents() {
        mHeaderBar.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
            @Override
            public void onClickImgLeft() {
                getBaseActivity().onBackPressed();
            }

        });
        // The page number from the listener is ignored; paging relies only on mOffset, which each
        // load result advances.
        mEndlessRecyclerView.setOnLoadMoreListener(currentPage -> loadChannels(mOffset, false));
        // The position indexes mChannels, so it stays valid only while the adapter shows that same
        // list.
        mChannelAdapter.setOnItemClickListener((v, position) -> {
            // Open channel detail
            getBaseActivity().addFragment(ChannelDetailFragmentStarter.newInstance(
                    mChannels.get(position).getId()), 0, R.id.rlContainer);
        });
        mChannelAdapter.setListener(new ChannelAdapter.ChannelListener() {
            @Override
            public void onClickPlaylist(int id) {
                NavigationHelper.INSTANCE.showPlaylistDetail(getBaseActivity(), id, false);
            }

            @Override
            public void onClickFollow(int position) {
                // Logged-out users are sent to login and nothing changes on the item.
                if (PrefsHelper.isLoggedIn()) {
                    handleFollow(position);
                } else {
                    NavigationHelper.INSTANCE.showLogin(getBaseActivity());
                }
            }

            @Override
            public void onClickThirdParty(String url) {
                CommonUtil.openWebPage(getBaseActivity(), url);
            }
        });
    }

    /**
     * Sends the channel's id and, when the call reports back, stores the reported state on the
     * item and redraws the whole list.
     */
    final void followChannel(int position) {
        Channel selectedItem = mChannels.get(position);
        FollowChannelInput input = new FollowChannelInput(selectedItem.getId());
        mViewModel.unFollowChannel(input).observe(this, isFollowed -> {
            selectedItem.setFollowed(isFollowed);
            mChannels.set(position, selectedItem);
            mChannelAdapter.notifyDataSetChanged();
        });
    }

    private void handleFollow(int position) {
        Channel selectedItem = mChannels.get(position);
        // Only an already followed channel goes through the confirm dialog, and followChannel runs
        // only from its positive button. An unfollowed one calls followChannel at once.
        if (selectedItem.isFollowed()) {
            // The dialog is shown through the activity's registered transition, which supplies the
            // fragment manager for it.
            getBaseActivity().getSafeTransaction().registerTransition(fragmentManager -> {
                ConfirmDialog dialog = ConfirmDialogStarter
                        .newInstance(getString(R.string.message_un_follow_channel_confirm));
                dialog.setDialogListener(new DialogListener() {
                    @Override
                    public void onPositive() {
                        followChannel(position);
                    }
                });
                dialog.show(fragmentManager);
            });
        } else {
            followChannel(position);
        }
    }

    private void loadChannels(int offset, boolean isClean) {
        // Requests up to 20 channels from offset. The same 20 decides below whether more pages may
        // exist.
        mViewModel.getRecommendedChannels(offset, 20, 0, PLAYLIST_LIMIT_ITEM_COUNT)
                .observe(this, channels -> {
                    // On refresh the old items are dropped before the new page is added, so the
                    // list holds only the new results.
                    if (isClean) {
                        mChannels.clear();
                        mChannelAdapter.notifyDataSetChanged();
                    }
                    if (channels.size() > 0) {
                        int channelCount = channels.size();
                        mChannels.addAll(channels);
                        mChannelAdapter.notifyDataSetChanged();
                        // For example, from offset 0 a full page of 20 sets mOffset to 20 and
                        // keeps loading enabled. A next page of 7 sets it to 27 and marks loading
                        // DONE.
                        if (channelCount >= 20) {
                            mOffset += 20;
                            mEndlessRecyclerView.setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS);
                        } else {
                            mOffset += channelCount;
                            mEndlessRecyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE);
                        }
                    } else {
                        // An empty page also ends paging, leaving mOffset unchanged.
                        mEndlessRecyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE);
                    }
                });
    }
}
