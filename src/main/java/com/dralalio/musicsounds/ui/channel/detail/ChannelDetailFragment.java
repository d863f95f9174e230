/*
 * Shows one channel's header and two preview sections, its first audios and its first playlists,
 * as the two rows of an outer RecyclerView. initValue must run before loadData, because it creates
 * the view model, binds the header views and wires both inner adapters' clicks. loadData requests
 * the channel. showChannel stores the result in mChannel, refills the adapter lists and redraws
 * the outer list, whose rows then rebind and redraw the inner lists. The follow buttons and each
 * row's view-more link read mChannel and mChannelId, and ChannelDetailFragmentStarter fills
 * mChannelId from the arguments.
 */
package com.dralalio.musicsounds.ui.channel.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.api.graphql.input.FollowChannelInput;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.databinding.FragmentChannelDetailBinding;
import com.dralalio.musicsounds.databinding.ItemChannelListBinding;
import com.dralalio.musicsounds.model.remote.ChannelDetail;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.dralalio.musicsounds.ui.adapters.PlayListAdapterK;
import com.dralalio.musicsounds.ui.channel.ChannelViewModel;
import com.dralalio.musicsounds.ui.channel.ChannelViewModelFactory;
import com.dralalio.musicsounds.ui.channel.audio.ChannelAudioAdapter;
import com.dralalio.musicsounds.ui.channel.audio.ChannelAudioFragmentStarter;
import com.dralalio.musicsounds.ui.channel.playlist.ChannelPlaylistFragmentStarter;
import com.dralalio.musicsounds.util.AppUtil;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.NavigationHelper;
import com.dralalio.musicsounds.view.HeaderBarCustom;

/**
 * A channel: its picture, name, description, followers and follow button, then its latest audios
 * and its playlists, each with "view more" to the whole list (ChannelAudioFragment,
 * ChannelPlaylistFragment).
 */
public class ChannelDetailFragment extends BaseFragment<ChannelViewModel> {
    /**
     * Sizes passed to the single detail request in loadData: 5 audios and 10 playlists. The rest
     * of each list is reached through view more.
     */
    static final int PREVIEW_AUDIO_COUNT = 5;
    static final int PREVIEW_PLAYLIST_COUNT = 10;

    /**
     * The outer list that holds the two section rows.
     */
    RecyclerView mRecyclerView;
    /**
     * Package-private so that ChannelDetailFragmentStarter.fill can write it and save can read it
     * back.
     */
    int mChannelId;

    private FragmentChannelDetailBinding mBinding;
    private ChannelViewModel mViewModel;
    /**
     * Null until the first result reaches showChannel. While it is null the outer list has no rows
     * and follow taps do nothing.
     */
    @Nullable
    private ChannelDetail mChannel;
    /**
     * Both inner adapters live as long as the fragment. The section rows only attach them, and
     * showChannel only replaces their contents.
     */
    private final ChannelAudioAdapter mAudioAdapter = new ChannelAudioAdapter();
    private final PlayListAdapterK mPlayListAdapter = new PlayListAdapterK(PlayListAdapterK.HOME_PLAYLIST_HORIZONTAL);

    @Override
    public int getContentView() {
        return R.layout.fragment_channel_detail;
    }

    @Override
    protected ChannelViewModel createViewModel() {
        return mViewModel;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, new ChannelViewModelFactory(requireActivity().getApplication()))
                .get(ChannelViewModel.class);
        mBinding = FragmentChannelDetailBinding.bind(view);
        mBinding.headerBar.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
            @Override
            public void onClickImgLeft() {
                getBaseActivity().onBackPressed();
            }
        });
        // Follow and unfollow share one handler, and showFollowed keeps exactly one of the two
        // visible.
        mBinding.channelInfo.layoutFollow.tvFollow.setOnClickListener(v -> onClickFollow());
        mBinding.channelInfo.layoutFollow.tvUnFollow.setOnClickListener(v -> onClickFollow());
        mAudioAdapter.setOnAudioClick(audio -> {
            // An audio may carry its playlist as a nested object or only as an id, and the nested
            // object wins. A tap whose id does not parse to a positive number opens nothing.
            String playlistId = audio.getPlayList() != null ? audio.getPlayList().getId() : audio.getPlaylistId();
            if (CommonUtil.parseInt(playlistId) > 0) {
                NavigationHelper.INSTANCE.showPlaylistDetail(getBaseActivity(), CommonUtil.parseInt(playlistId), false);
            }
            // The adapter's callback is a Kotlin function, so the Java lambda has to return Unit.
            return kotlin.Unit.INSTANCE;
        });
        mPlayListAdapter.setOnItemViewClick((v, position) -> {
            // The position indexes the same list that showChannel fills.
            String id = mPlayListAdapter.getMItems().get(position).getId();
            if (id != null) {
                NavigationHelper.INSTANCE.showPlaylistDetail(getBaseActivity(), Integer.parseInt(id), false);
            }
            return kotlin.Unit.INSTANCE;
        });
        // SectionAdapter reads mChannel and both inner adapters when it binds, so it can be
        // attached before any data arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new SectionAdapter());
    }

    @Override
    public void loadData() {
        // Asks for the channel with offset 0 and the two preview sizes. Each value the observer
        // receives replaces everything shown.
        mViewModel.getChannelDetail(mChannelId, 0, PREVIEW_AUDIO_COUNT, 0, PREVIEW_PLAYLIST_COUNT)
                .observe(this, this::showChannel);
    }

    private void showChannel(ChannelDetail channel) {
        mChannel = channel;
        mBinding.headerBar.setTitle(channel.getName());
        mBinding.channelInfo.tvChannelName.setText(channel.getName());
        mBinding.channelInfo.tvChannelDescription.setText(channel.getDescription());
        mBinding.channelInfo.tvSubscriber.setText(getString(R.string.format_channel_followers, channel.getSubscribers()));
        if (channel.getImageUrl() != null) {
            Glide.with(this).load(channel.getImageUrl()).into(mBinding.channelInfo.imgAvatar);
        }
        showFollowed(channel.isFollowed());
        // Each list is cleared before it is refilled, so a second result replaces rather than
        // appends. A null list leaves its section empty, and SectionAdapter then hides that
        // section.
        mAudioAdapter.getMAudios().clear();
        if (channel.getAudios() != null) {
            mAudioAdapter.getMAudios().addAll(channel.getAudios());
        }
        mPlayListAdapter.getMItems().clear();
        if (channel.getPlayLists() != null) {
            mPlayListAdapter.getMItems().addAll(channel.getPlayLists());
        }
        // Redraws the outer SectionAdapter. On the first result this also makes the rows appear,
        // because getItemCount goes from 0 to 2 once mChannel is set. Each rebound row then
        // redraws its inner list.
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private void showFollowed(boolean followed) {
        mBinding.channelInfo.layoutFollow.tvFollow.setVisibility(followed ? View.GONE : View.VISIBLE);
        mBinding.channelInfo.layoutFollow.tvUnFollow.setVisibility(followed ? View.VISIBLE : View.GONE);
    }

    private void onClickFollow() {
        if (mChannel == null) {
            return;
        }
        // Held in a local so the result updates the channel that was tapped, even if showChannel
        // has since replaced mChannel.
        ChannelDetail channel = mChannel;
        AppUtil.checkLogin(getBaseActivity(), 0, () ->
                mViewModel.unFollowChannel(new FollowChannelInput(channel.getId())).observe(this, followed -> {
                    // Stored on the channel as well as shown, so the model and the buttons agree.
                    channel.setFollowed(followed);
                    showFollowed(followed);
                }));
    }

    /**
     * Two rows: the channel's audios and its playlists, each titled with "view more".
     */
    private class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_list, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemChannelListBinding row = ItemChannelListBinding.bind(holder.itemView);
            row.shimmerTitle.hideShimmer();
            // Row 0 is the audio section and row 1 is the playlist section.
            boolean audios = position == 0;
            row.tvTitle.setText(audios ? R.string.channel_audios : R.string.channel_playlists);
            // A section with no items has its container hidden.
            boolean empty = audios ? mAudioAdapter.getItemCount() == 0 : mPlayListAdapter.getItemCount() == 0;
            row.rlChannelContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
            // A row's inner list gets its layout manager and adapter only once, and later binds of
            // the same row just redraw it. Audios run downward and playlists run sideways.
            if (row.recyclerView.getAdapter() == null) {
                row.recyclerView.setLayoutManager(audios ? new LinearLayoutManager(getContext())
                        : new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                row.recyclerView.setAdapter(audios ? mAudioAdapter : mPlayListAdapter);
            } else {
                row.recyclerView.getAdapter().notifyDataSetChanged();
            }
            row.tvViewMore.setOnClickListener(v -> {
                // Falls back to an empty name if no channel is loaded at the moment of the tap.
                String name = mChannel != null ? mChannel.getName() : "";
                // Opens the full list for the same channel id inside the activity's rlContainer.
                getBaseActivity().addFragment(audios
                        ? ChannelAudioFragmentStarter.newInstance(mChannelId, name)
                        : ChannelPlaylistFragmentStarter.newInstance(mChannelId, name), 0, R.id.rlContainer);
            });
        }

        @Override
        public int getItemCount() {
            // No rows until showChannel has stored a channel, then always the two sections.
            return mChannel == null ? 0 : 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so the audio and playlist rows never swap
            // recycled views. That way an inner list keeps the adapter it was first given.
            return position;
        }
    }
}
