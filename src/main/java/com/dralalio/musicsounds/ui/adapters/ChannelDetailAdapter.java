/*
 * Shows followed channels as rows with a name, follow and unfollow buttons and a horizontal
 * playlist strip, all in the single "listen" layout. Each FollowedChannelHolder reads a
 * ChannelDetail by position, copies its playlists into a list the holder owns, and builds a fresh
 * PlayListAdapter for the strip when playlists exist. Follow, playlist and third-party taps go to
 * the ChannelDetailListener. The button subscriptions share one CompositeDisposable, which is
 * cleared on detach from the RecyclerView.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseAdapter;
import com.dralalio.musicsounds.base.BaseViewHolder;
import com.dralalio.musicsounds.model.remote.Channel;
import com.dralalio.musicsounds.model.remote.ChannelDetail;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.dralalio.musicsounds.util.CommonUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChannelDetailAdapter extends BaseAdapter<BaseViewHolder> {

  /**
   * Held by reference; a null list counts as zero items.
   */
  private List<ChannelDetail> mChannelDetails;
  private String mChannelDetailViewType;
  private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
  private ChannelDetailListener mListener;

  public ChannelDetailAdapter(@NonNull Context context,
      List<ChannelDetail> list,
      String channelDetailViewType) {
    super(context);
    this.mChannelDetails = list;
    this.mChannelDetailViewType = channelDetailViewType;
  }

  @Override
  public int getItemCount() {
    return mChannelDetails == null ? 0 : mChannelDetails.size();
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    holder.onBind(position);
  }

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    // Only "listen" yields a holder. Any other string falls through to the exception below, and a
    // null string throws NullPointerException in the switch.
    switch (mChannelDetailViewType) {
      case "listen":
        return new FollowedChannelHolder(
            LayoutInflater.from(getContext()).inflate(R.layout.item_followed_channel, parent, false));
    }

    throw new RuntimeException(
        "there is no type that matches the type " + viewType + " + make sure your using types correctly");

  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    // Disposes every holder's button subscriptions when the list drops the adapter.
    mCompositeDisposable.clear();
  }

  public void setListener(ChannelDetailListener listener) {
    mListener = listener;
  }

  class FollowedChannelHolder extends BaseViewHolder {

    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvUnFollow)
    TextView mTvUnFollow;
    @BindView(R.id.tvFollow)
    TextView mTvFollow;

    /**
     * List the holder owns, handed to each new PlayListAdapter; it is cleared and refilled on
     * every bind.
     */
    private List<PlayList> mPlayLists = new ArrayList<>();

    FollowedChannelHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // Both buttons report onClickFollow with the current position. Only the first tap in each
      // second passes, and stream errors are ignored.
      mCompositeDisposable.add(RxView.clicks(mTvUnFollow)
          .throttleFirst(1000L, TimeUnit.MILLISECONDS)
          .subscribe(unit -> {
            if (mListener != null) {
              mListener.onClickFollow(getCurrentPosition());
            }
          }, throwable -> {
          }));

      mCompositeDisposable.add(RxView.clicks(mTvFollow)
          .throttleFirst(1000L, TimeUnit.MILLISECONDS)
          .subscribe(unit -> {
            if (mListener != null) {
              mListener.onClickFollow(getCurrentPosition());
            }
          }, throwable -> {
          }));

    }

    @Override
    public void onBind(int position) {
      super.onBind(position);
      // A ChannelDetail is read as a Channel, since only the shared channel fields are used here.
      Channel channel = mChannelDetails.get(position);
      mTvName.setText(channel.getName());
      // INVISIBLE keeps the hidden button's space, so the row does not shift when the follow state
      // flips.
      mTvUnFollow.setVisibility(channel.isFollowed() ? View.VISIBLE : View.INVISIBLE);
      mTvFollow.setVisibility(!channel.isFollowed() ? View.VISIBLE : View.INVISIBLE);
      List<PlayList> playLists = channel.getPlayLists();
      mPlayLists.clear();
      if (playLists != null) {
        mPlayLists.addAll(playLists);
      }
      // Each bind with playlists sets a new adapter and layout manager, replacing those of any
      // channel bound to this holder earlier.
      if (playLists != null) {
        PlayListAdapter playListAdapter = new PlayListAdapter(getContext(), mPlayLists, 11);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(playListAdapter);
        playListAdapter.setOnItemClickListener((view, position1) -> {
          if (mListener != null) {
            // The id is taken from the channel's own list captured here, which holds the same
            // playlists in the same order as mPlayLists.
            mListener.onClickPlaylist(CommonUtil.parseInt(playLists.get(position1).getId()));
          }
        });
        playListAdapter.setListener(new PlayListAdapter.PlayListListener() {
          @Override
          public void onClickSubscribe(int position) {
          }

          @Override
          public void onClickPlaylist(int position, int navigation) {
          }

          @Override
          public void onClickFollow(int position) {
          }

          @Override
          public void onClickDelete(int position) {
          }

          // Third-party taps are the only inner callback forwarded outward.
          @Override
          public void onClickThirdParty(String thirdParty) {
            if (mListener != null) {
              mListener.onClickThirdParty(thirdParty);
            }
          }
        });
      }
    }

    @Override
    public void onItemClick(View view) {
      super.onItemClick(view);
      if (mOnItemClickListener != null) {
        mOnItemClickListener.onItemClick(itemView, getCurrentPosition());
      }
    }
  }

  public interface ChannelDetailListener {

    void onClickFollow(int position);

    void onClickPlaylist(int playListId);

    void onClickThirdParty(String thirdParty);
  }
}
