/*
 * Shows one favorite playlist (its name, cover, audio count and audios), loading the audios from
 * ListenViewModel in pages of 20. loadFavoriteDetail is the single path that fills the list. A
 * first load runs on start, on pull-to-refresh and after audios are added; it starts from offset 0
 * and replaces the list. Reaching the bottom of the scroll view appends the page at mOffset
 * instead. mOffset, mIsAllAudioLoaded and mIsLoadingMore are shared by the scroll listener, the
 * load callback and the delete handler, and keep paging in step with the list. Audios picked on
 * another screen come back over the app event bus as an UpdateAlbumEvent and are added to the
 * playlist.
 */
package com.dralalio.musicsounds.ui.listen.tab_album;

import activitystarter.Arg;
import activitystarter.MakeActivityStarter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindDimen;
import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.api.graphql.input.CreateFavoriteAudioInput;
import com.dralalio.musicsounds.api.graphql.input.DestroyAudioFavoritePlaylistInput;
import com.dralalio.musicsounds.api.graphql.input.UpdateFavoritePlaylistInput;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.model.custom.AudioPlayData;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.model.remote.FavoriteAudio;
import com.dralalio.musicsounds.model.remote.FavoritePlaylistDetail;
import com.dralalio.musicsounds.ui.adapters.FavoriteAudioAdapter;
import com.dralalio.musicsounds.ui.dialog.DialogListener;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialog;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialogStarter;
import com.dralalio.musicsounds.ui.dialogs.CreateAlbumDialog;
import com.dralalio.musicsounds.ui.dialogs.CreateAlbumDialogStarter;
import com.dralalio.musicsounds.ui.listen.ListenViewModel;
import com.dralalio.musicsounds.ui.listen.ListenViewModelFactory;
import com.dralalio.musicsounds.util.AppUtil;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.util.NavigationHelper;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * AlbumDetailFragmentStarter puts mPlaylistId into the arguments bundle and reads it back from
 * there, and AlbumDetailFragment_ViewBinding fills the view fields and mOffsetCollapse.
 */
@MakeActivityStarter
public class AlbumDetailFragment extends BaseFragment<ListenViewModel> {

  /**
   * Pixel threshold: once the app bar has scrolled further than this, the header bar switches to
   * its collapsed look.
   */
  @BindDimen(R.dimen.dp_200) int                            mOffsetCollapse;
  @BindView(R.id.tvPlayAll) TextView                        mTvPlayAll;
  @BindView(R.id.tvAudioCount) TextView                     mTvAudioCount;
  @BindView(R.id.tvAddAudio) TextView                       mTvAddAudio;
  @BindView(R.id.tvName) TextView                           mTvName;
  @BindView(R.id.imgAvatar) RoundImageViewCustom            mImgAvatar;
  @BindView(R.id.imgAvatarBackground) ImageView             mImgAvatarBackground;
  @BindView(R.id.imgEditName) ImageView                     mImgEditName;
  @BindView(R.id.swipe_refresh_layout) PullRefreshLayout    mPullRefreshLayout;
  @BindView(R.id.headerBar) HeaderBarCustom                 mHeaderBar;
  @BindView(R.id.nestedScrollView) NestedScrollView         mNestedScrollView;
  @BindView(R.id.appbar) AppBarLayout                       mAppBarLayout;
  @BindView(R.id.rv_data) EndlessRecyclerView               mRecyclerView;
  /**
   * Sent with every load, add, delete and rename request this screen makes.
   */
  @Arg int                                                  mPlaylistId;
  /**
   * The adapter is built on this same instance in initViews, so the list is changed in place and
   * followed by notifyDataSetChanged, never replaced.
   */
  List<FavoriteAudio>                                       mFavoriteAudios;
  FavoriteAudioAdapter                                      mFavoriteAudioAdapter;
  ListenViewModel                                           mListenViewModel;
  /**
   * Reused buffer for the ids of the latest UpdateAlbumEvent; it is cleared before each fill.
   */
  private List<Integer>                                     mAudioIds        = new ArrayList<>();
  /**
   * Ids of audios loaded so far, kept free of duplicates; sent to the create-album screen as an
   * int array.
   */
  private List<Integer>                                     mExistingIds     = new ArrayList<>();
  /**
   * Set only by a first load, so it stays null until that answer arrives.
   */
  private FavoritePlaylistDetail                            mFavoritePlaylistDetail;
  /**
   * How many audios the next page request skips. It grows by each page's size, is reset to 0
   * before a first load and drops by one per deleted audio; pages of 20 and then 7 leave it at 27.
   */
  private int                                               mOffset          = 0;
  /**
   * Set once a page comes back empty, which stops the scroll listener from asking for more until a
   * first load resets it.
   */
  private boolean                                           mIsAllAudioLoaded;
  /**
   * Set while a page asked for at the bottom of the scroll is on its way, so reaching the bottom
   * again meanwhile asks for no second copy of it; its answer or an error clears it.
   */
  private boolean                                           mIsLoadingMore;

  @Override public int getContentView() {
    return R.layout.fragment_listen_album_detail;
  }

  @Override protected ListenViewModel createViewModel() {
    return mListenViewModel;
  }

  /**
   * The view model must exist before handleEvents observes its streams, and initViews must create
   * the adapter before handleEvents sets the adapter's listener; only then is the first page
   * (offset 0, 20 items) requested.
   */
  @Override public void initValue(View rootView, Bundle bundle) {
    mListenViewModel =
        ViewModelProviders.of(this, new ListenViewModelFactory(Objects.requireNonNull(getBaseActivity().getApplication()))).get(ListenViewModel.class);
    initViews();
    handleEvents();
    // call api
    loadFavoriteDetail(mOffset, 20, true);
  }

  private void handleEvents() {
    mPullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_MATERIAL);
    // The reload is posted with a one-second delay, and the spinner is stopped as soon as the
    // request is made, not when its answer arrives.
    mPullRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
      mOffset = 0;
      // call api
      loadFavoriteDetail(mOffset, 20, true);
      // refresh complete
      if (mPullRefreshLayout != null) {
        mPullRefreshLayout.setRefreshing(false);
      }
    }, 1000));
    mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
      // Bottom means scrollY equals content height minus viewport height: 3000 px of content in an
      // 1800 px view is at the bottom at scrollY 1200, and only exact equality counts.
      if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) && !mIsAllAudioLoaded && !mIsLoadingMore) {
        mIsLoadingMore = true;
        loadFavoriteDetail(mOffset, 20, false);
      }
    });
    // A failed request brings no page to clear the flag, so it is cleared here; otherwise
    // scrolling would never load again.
    mListenViewModel.getError().observe(this, error -> mIsLoadingMore = false);
    mHeaderBar.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
      @Override public void onClickImgLeft() {
        getBaseActivity().onBackPressed();
      }
    });
    mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
      if (mAppBarLayout != null) {
        // verticalOffset is zero or negative as the bar collapses, hence Math.abs: with a 400 px
        // threshold, an offset of -450 picks the collapsed look.
        mAppBarLayout.post(() -> {
          if (mHeaderBar != null) {
            if (Math.abs(verticalOffset) > mOffsetCollapse) {
              setCollapsedHeaderBar();
            } else {
              setExpandedHeaderBar();
            }
          }
        });
      }
    });
    mFavoriteAudioAdapter.setListener(new FavoriteAudioAdapter.FavoriteAudioAdapterListener() {
      @Override public void onItemClick(int position) {
        // The whole loaded list is converted to player audios tagged with the playlist id, and
        // position indexes into that list.
        NavigationHelper.INSTANCE.showPlayerPlayFromFavorite(getBaseActivity(), new AudioPlayData(AppUtil.favorite2NormalAudio(mFavoriteAudios, mPlaylistId), position));
      }

      @Override public void onItemDelete(int position) {
        getBaseActivity().getSafeTransaction().registerTransition(fragmentManager -> {
          ConfirmDialog dialog = ConfirmDialogStarter.newInstance(getString(R.string.message_delete_audio_confirm));
          dialog.setDialogListener(new DialogListener() {
            @Override public void onPositive() {
              // position was captured when delete was tapped; the item is looked up only once the
              // user confirms.
              FavoriteAudio favoriteAudio = mFavoriteAudios.get(position);
              DestroyAudioFavoritePlaylistInput input = new DestroyAudioFavoritePlaylistInput(mPlaylistId, favoriteAudio.getId());
              mListenViewModel.destroyFavoriteAudio(input).observe(AlbumDetailFragment.this, isSuccess -> {
                if (isSuccess) {
                  // remove deleted audio from list
                  mFavoriteAudios.remove(position);
                  // The server now holds one audio fewer before the next page, so the offset drops
                  // by one to keep the next page starting right after the last loaded audio.
                  mOffset--;
                  mFavoriteAudioAdapter.notifyDataSetChanged();
                } else {
                  getBaseActivity().showToast(R.string.error_occur);
                }
              });
            }
          });
          dialog.show(fragmentManager);
        });
      }
    });
    getCompositeDisposable().add(RxView.clicks(mTvAddAudio).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
      // Uses mFavoritePlaylistDetail, which is null until the first load returns; a tap before
      // that is ignored.
      if (mFavoritePlaylistDetail == null) {
        return;
      }
      // Passes the playlist id, its current name and the ids already loaded.
      getBaseActivity().addFragment(CreateAlbumFragmentStarter.newInstance(1,
          mPlaylistId,
          mFavoritePlaylistDetail.getName(),
          ArrayUtils.toPrimitiveArray(mExistingIds)), R.id.rlContainer);
    }, e -> {
    }));
    getCompositeDisposable().add(RxView.clicks(mTvPlayAll).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
      // With an empty list, play-all does nothing.
      if (mFavoriteAudios.size() > 0) {
        NavigationHelper.INSTANCE.showPlayerPlayFromFavorite(getBaseActivity(), new AudioPlayData(AppUtil.favorite2NormalAudio(mFavoriteAudios, mPlaylistId), 0));
      }
    }, e -> {
    }));
    getCompositeDisposable().add(RxView.clicks(mImgEditName).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
      showChangeAlbumNameDialog();
    }, e -> {
    }));
    // Events are taken off the bus on the main thread, so the view-model calls and toasts below
    // run there; every type other than UpdateAlbumEvent is ignored.
    getCompositeDisposable().add(App.getInstance()
        .bus()
        .toObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> {
          if (o instanceof Events.UpdateAlbumEvent) {
            Events.UpdateAlbumEvent event = (Events.UpdateAlbumEvent) o;
            // An empty selection sends no request.
            if (event.getAudioIds().size() > 0) {
              mAudioIds.clear();
              mAudioIds.addAll(event.getAudioIds());
              CreateFavoriteAudioInput input = new CreateFavoriteAudioInput(mAudioIds, mPlaylistId);
              // After a successful add the list is reloaded from offset 0 as a first load, so the
              // new audios appear in server order.
              mListenViewModel.createFavoriteAudio(input).observe(this, favoritePlaylist -> {
                // show toast
                getBaseActivity().showToast(R.string.listen_album_create_audio_success);
                // reload
                mOffset = 0;
                loadFavoriteDetail(mOffset, 20, true);
              });
            }
          }
        }, e -> {
        }));
  }

  /**
   * Nested scrolling is off so the recycler moves with the NestedScrollView, whose scroll listener
   * drives paging.
   */
  private void initViews() {
    // init recycler view
    mFavoriteAudios = new ArrayList<>();
    mFavoriteAudioAdapter = new FavoriteAudioAdapter(getBaseActivity(), mFavoriteAudios, 0);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    mRecyclerView.setAdapter(mFavoriteAudioAdapter);
    ViewCompat.setNestedScrollingEnabled(mRecyclerView, false);
  }

  /**
   * Load favorite detail
   */
  private void loadFavoriteDetail(int offset, int limit, boolean isFirstLoad) {
    // Each call observes a new request. A page of 20 means more may follow; a shorter one marks
    // the recycler DONE. 45 audios give pages of 20, 20 and 5, with mOffset at 20, 40 and 45.
    // mIsAllAudioLoaded is set only by a later empty page.
    mListenViewModel.getFavoritePlayListDetail(mPlaylistId, offset, limit).observe(this, favoritePlaylistDetail -> {
      mIsLoadingMore = false;
      if (isFirstLoad) {
        // update value for view
        mIsAllAudioLoaded = false;
        mFavoritePlaylistDetail = favoritePlaylistDetail;
        // update header bar name
        mHeaderBar.setTitle(favoritePlaylistDetail.getName());
        // update name view
        mTvName.setText(favoritePlaylistDetail.getName());
        // update audios count view
        mTvAudioCount.setText(String.format(getString(R.string.format_play_list_audio_number), favoritePlaylistDetail.getAudiosCount()));
        // show image
        GlideUtil.load(getBaseActivity(), favoritePlaylistDetail.getImageUrl(), mImgAvatar);
        GlideUtil.loadBlur(getBaseActivity(), favoritePlaylistDetail.getImageUrl(), mImgAvatarBackground);
      }
      // clear if refresh
      if (isFirstLoad) {
        // Clearing in the callback, not before the request, keeps the old items on screen until
        // the new first page arrives.
        mFavoriteAudios.clear();
        mFavoriteAudioAdapter.notifyDataSetChanged();
      }
      if (favoritePlaylistDetail.getFavoriteAudios().size() > 0) {
        for (FavoriteAudio favoriteAudio : favoritePlaylistDetail.getFavoriteAudios()) {
          // The contains check keeps ids unique across refreshes and pages.
          if (!mExistingIds.contains(favoriteAudio.getId())) {
            mExistingIds.add(favoriteAudio.getId());
          }
        }
        int countPage = favoritePlaylistDetail.getFavoriteAudios().size();
        // add data to list
        mFavoriteAudios.addAll(favoritePlaylistDetail.getFavoriteAudios());
        mFavoriteAudioAdapter.notifyDataSetChanged();
        if (countPage < 20) {
          mOffset += countPage;
          mRecyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE);
        } else {
          mOffset += 20;
          mRecyclerView.setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS);
        }
      } else {
        mRecyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE);
        mIsAllAudioLoaded = true;
      }
    });
  }

  /**
   * Set header bar to collapsed state
   */
  private void setCollapsedHeaderBar() {
    mHeaderBar.setImgLeft(R.drawable.ic_previous_black);
    // change title color
    mHeaderBar.setTitleColor(getResources().getColor(android.R.color.black));
  }

  /**
   * Set header bar to expanded state
   */
  private void setExpandedHeaderBar() {
    mHeaderBar.setImgLeft(R.drawable.ic_previous_white);
    // change title color
    mHeaderBar.setTitleColor(getResources().getColor(android.R.color.transparent));
  }

  /**
   * Show change album name dialog
   */
  private void showChangeAlbumNameDialog() {
    // Reads the name from mFavoritePlaylistDetail, so it expects a first load to have returned; a
    // successful rename updates mTvName only, and the header title keeps the last loaded name.
    getBaseActivity().getSafeTransaction().registerTransition(fragmentManager -> {
      CreateAlbumDialog dialog = CreateAlbumDialogStarter.newInstance(getString(R.string.edit_name_dialog), mFavoritePlaylistDetail.getName());
      dialog.show(fragmentManager);
      dialog.setDialogListener(albumName -> {
        UpdateFavoritePlaylistInput input = new UpdateFavoritePlaylistInput(mPlaylistId, albumName);
        mListenViewModel.updateFavoritePlaylist(input).observe(this, favoritePlaylist -> {
          // show toast
          getBaseActivity().showToast(R.string.listen_album_update_name_success);
          // update text view
          mTvName.setText(favoritePlaylist.getName());
        });
      });
    });
  }
}
