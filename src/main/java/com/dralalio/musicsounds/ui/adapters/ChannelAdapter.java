/*
 * Feeds a list of channels into a RecyclerView in one of three layouts, chosen by a string fixed
 * at construction: a home tile, a recommended card with follow buttons and a nested horizontal
 * playlist row, or a plain detail row. Each holder reads its channel by position from the shared
 * list in onBind. Follow, playlist and third-party taps go out through the ChannelListener set
 * with setListener, while whole-item taps go through the base adapter's item click listener. The
 * cards' click subscriptions live in one CompositeDisposable, which is cleared when the adapter
 * leaves its RecyclerView.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseAdapter;
import com.dralalio.musicsounds.base.BaseViewHolder;
import com.dralalio.musicsounds.model.remote.Channel;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.util.decor.LinearHorizontalItemDecoration;
import com.dralalio.musicsounds.view.CircleImageView;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ChannelAdapter extends BaseAdapter<BaseViewHolder> {

  /**
   * Held by reference and read on every count and bind, so the owner must notify the adapter after
   * changing this list.
   */
  private List<Channel> mChannels;
  /**
   * One of "home_recommended", "home" or "detail". Every item uses the layout it selects, and the
   * viewType argument is not used to choose.
   */
  private String mChannlelViewType;
  /**
   * Holds the throttled button subscriptions of every recommended card this adapter creates.
   */
  private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
  /**
   * May stay null; each callback path checks it before calling.
   */
  private ChannelListener mListener;
  /**
   * Screen width in pixels, read once here and used to size the home tiles.
   */
  private int mScreenWidth;

  public ChannelAdapter(@NonNull Context context,
      List<Channel> channels,
      String channelViewType) {
    super(context);
    this.mChannels = channels;
    this.mChannlelViewType = channelViewType;
    mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
  }

  @Override
  public int getItemCount() {
    // A null list shows as empty instead of throwing.
    return mChannels == null ? 0 : mChannels.size();
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    holder.onBind(position);
  }

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // A null type string makes this switch throw NullPointerException; an unknown one reaches the
    // default branch.
    switch (mChannlelViewType) {
      case "home_recommended":
        return new RecommendedChannelHolder(
            LayoutInflater.from(getContext()).inflate(R.layout.item_recommended_channel, parent, false));
      case "home":
        return new ChannelHomeHolder(
            LayoutInflater.from(getContext()).inflate(R.layout.item_channel_home, parent, false));
      case "detail":
        return new ChannelHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_channel, parent, false));
      default:
        throw new RuntimeException(
            "there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    // Disposes the cards' click subscriptions so they do not outlive the list. Clear, unlike
    // dispose, leaves the container usable if the adapter is attached again.
    mCompositeDisposable.clear();
  }

  public void setListener(ChannelListener listener) {
    mListener = listener;
  }

  /**
   * Plain row that binds no views and only forwards whole-item taps.
   */
  class ChannelHolder extends BaseViewHolder {

    ChannelHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void onBind(int position) {
      super.onBind(position);
    }

    @Override
    public void onItemClick(View view) {
      super.onItemClick(view);
      if (mOnItemClickListener != null) {
        mOnItemClickListener.onItemClick(itemView, getCurrentPosition());
      }
    }
  }

  class ChannelHomeHolder extends BaseViewHolder {

    @BindView(R.id.imgAvatar)
    RoundImageViewCustom imgAvatar;
    @BindView(R.id.tvName)
    TextView tvName;

    ChannelHomeHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The dp_8 dimension is already in pixels from getDimension and is multiplied by four
      // as is.
      float avatarWidth = mScreenWidth
          - (getContext().getResources().getDimension(R.dimen.dp_8) * 4);
      // Screen width minus four margins, shared by three tiles
      int height = (int) (avatarWidth / 3f);
      // For a 1080 px screen with dp_8 at 24 px, height is (1080 - 96) / 3 = 328 px, and the
      // avatar fills the row width at that height.
      imgAvatar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
    }

    @Override
    public void onBind(int position) {
      super.onBind(position);
      Channel channel = mChannels.get(position);
      // The image is loaded again on each bind, so a recycled tile shows the new channel's
      // picture.
      GlideUtil.load(getContext(), channel.getImageUrl(), imgAvatar);
      tvName.setText(channel.getName());
    }

    @Override
    public void onItemClick(View view) {
      super.onItemClick(view);
      if (mOnItemClickListener != null) {
        mOnItemClickListener.onItemClick(itemView, getCurrentPosition());
      }
    }
  }

  /**
   * Card with avatar, name, follow and unfollow buttons, and a nested horizontal row of the
   * channel's playlists.
   */
  class RecommendedChannelHolder extends BaseViewHolder {

    @BindView(R.id.imgAvatar)
    CircleImageView mIgAvatar;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvUnFollow)
    TextView mTvUnFollow;
    @BindView(R.id.tvFollow)
    TextView mTvFollow;

    /**
     * Created on the first bind and reused when the holder is recycled for another channel.
     */
    private PlayListAdapterK mPlayListAdapter;

    RecommendedChannelHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Keeps the inner row out of nested scrolling with the outer scrolling parent.
      ViewCompat.setNestedScrollingEnabled(mRecyclerView, false);

      // Only the first tap in each second passes, so a double tap sends one callback, and the
      // empty error handler ignores stream failures. The unfollow and follow buttons both call
      // onClickFollow with the position, so the listener must use the channel's followed state to
      // tell them apart.
      mCompositeDisposable.add(RxView.clicks(mTvUnFollow)
          .throttleFirst(1000L, TimeUnit.MILLISECONDS)
          .subscribe(unit -> {
            if (mListener != null) {
              mListener.onClickFollow(getCurrentPosition());
            }
          }, throwable -> {
          }));

      // Same throttle and callback as the unfollow button; after onBind only one of the two is
      // visible.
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
      Channel channel = mChannels.get(position);
      mTvName.setText(channel.getName());
      // GONE removes the hidden button from the layout, so the visible one takes its place.
      mTvUnFollow.setVisibility(channel.isFollowed() ? View.VISIBLE : View.GONE);
      mTvFollow.setVisibility(!channel.isFollowed() ? View.VISIBLE : View.GONE);
      GlideUtil.load(getContext(), channel.getImageUrl(), mIgAvatar);
      // Layout manager, decoration and adapter are set up only once per holder; doing
      // addItemDecoration on every bind would stack the spacing.
      if (mPlayListAdapter == null) {
        mPlayListAdapter = new PlayListAdapterK(19);
        mPlayListAdapter.getMItems().clear();
        // requireNonNull throws when a channel has no playlist list, so recommended channels must
        // carry one, even if it is empty.
        mPlayListAdapter.getMItems().addAll(Objects.requireNonNull(channel.getPlayLists()));
        mPlayListAdapter.setMAdapterListener(new PlayListAdapterK.AdapterListener() {
          @Override
          public void onClickThirdParty(String thirdParty) {
            if (mListener != null) {
              mListener.onClickThirdParty(thirdParty);
            }
          }

          @Override
          public void onSubscribe(int playlistId) {
          }

          @Override
          public void onMarkClick(int position) {
            // Runs the interface's default onMarkClick body.
            PlayListAdapterK.AdapterListener.DefaultImpls.onMarkClick(this, position);
          }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // dp_1 converted to whole pixels is the gap between playlist cards.
        mRecyclerView.addItemDecoration(new LinearHorizontalItemDecoration(getContext().getResources()
            .getDimensionPixelOffset(R.dimen.dp_1)));
        mRecyclerView.setAdapter(mPlayListAdapter);
        // The tapped playlist is looked up in the inner adapter's items at tap time, so it
        // reflects the latest rebind. Its string id is converted by CommonUtil.parseInt before
        // going to the listener.
        mPlayListAdapter.setOnItemViewClick((v, pos) -> {
          if (mListener != null) {
            mListener.onClickPlaylist(CommonUtil.parseInt(((PlayList) mPlayListAdapter.getMItems().get(pos)).getId()));
          }
          return null;
        });
      } else {
        // When the holder is recycled, the items list is swapped in place, so notifyDataSetChanged
        // is needed to redraw the row.
        mPlayListAdapter.getMItems().clear();
        mPlayListAdapter.getMItems().addAll(Objects.requireNonNull(channel.getPlayLists()));
        mPlayListAdapter.notifyDataSetChanged();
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

  /**
   * Implemented by the hosting screen. onClickFollow receives an adapter position, onClickPlaylist
   * a parsed playlist id, and onClickThirdParty the string passed up from the playlist row.
   */
  public interface ChannelListener {

    void onClickFollow(int position);

    void onClickPlaylist(int playListId);

    void onClickThirdParty(String thirdParty);
  }
}
