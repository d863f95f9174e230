/*
 * Shows the user's history audios in pages of 20 and lets them mark audios for an album, then
 * sends a create or update event on the app bus and goes back. Marks arrive through the adapter's
 * add callback and collect in mAudioIds, while mOffset tracks how many rows have loaded so the
 * endless list can ask for the next page. The search screen gets existingIds plus the current
 * picks, and its SearchAlbumEvent replaces the picks and confirms the album at once. initValue
 * builds the adapter before handleEvents sets its listener and loads the first page.
 */
package com.dralalio.musicsounds.ui.listen.tab_album;

import activitystarter.Arg;
import activitystarter.MakeActivityStarter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.android.gms.common.util.ArrayUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.model.remote.FavoriteAudio;
import com.dralalio.musicsounds.ui.adapters.FavoriteAudioAdapter;
import com.dralalio.musicsounds.ui.listen.ListenViewModel;
import com.dralalio.musicsounds.ui.listen.ListenViewModelFactory;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@MakeActivityStarter
public class CreateAlbumFragment
        extends BaseFragment<ListenViewModel> {
  /**
   * Picks which event handleAlbum sends when the user confirms.
   */
  @Arg
  int createAlbumFromType;

  /**
   * Read only on the update path; stays 0 when not passed.
   */
  @Arg(optional = true)
  int playlistId;

  /**
   * Used as the header title and as the name in the create event.
   */
  @Arg(optional = true)
  String playlistName;

  /**
   * Ids already in the album: rows with these ids are marked as chosen when a page loads, and they
   * lead the id list sent to search. May be null.
   */
  @Arg(optional = true)
  int[] existingIds;

  @BindView(R.id.rvAlbums)
  EndlessRecyclerView mEndlessRecyclerView;

  @BindView(R.id.headerBar)
  HeaderBarCustom mHeaderBar;

  @BindView(R.id.tvSearch)
  TextView mTvSearch;

  /**
   * Shares mAudios by reference, so rows appended to that list show after notifyDataSetChanged.
   */
  private FavoriteAudioAdapter mAudioAdapter;

  private List<FavoriteAudio> mAudios;

  /**
   * Number of rows loaded so far, used as the start of the next page request.
   */
  private int mOffset;

  private ListenViewModel mListenViewModel;

  /**
   * Ids marked in this screen, each held once; this list, not existingIds, goes into the album
   * events.
   */
  private List<Integer> mAudioIds = new ArrayList<>();

  @Override
  public int getContentView() {
    return R.layout.fragment_listen_create_album;
  }

  @Override
  public void initValue(
          View parent,
          Bundle arguments) {
    // The factory gets the Application; requireNonNull throws if the activity returns none.
    mListenViewModel = ViewModelProviders.of(this, new ListenViewModelFactory(Objects.requireNonNull(getBaseActivity().getApplication())))
            .get(ListenViewModel.class);
    // Must run first, because handleEvents sets the adapter's listener and fills mAudios.
    initViews();
    handleEvents();
  }

  @Override
  protected ListenViewModel createViewModel() {
    return mListenViewModel;
  }

  /**
   * Returns existingIds followed by the current picks, so existing {3, 5} with picks [7] gives {3,
   * 5, 7}; a null existingIds counts as empty.
   */
  private int[] getChosenAudioIds() {
    // The album's audios stay marked, as in this list, beside the current picks.
    int[] existing = existingIds == null ? new int[0] : existingIds;
    int[] ids = Arrays.copyOf(existing, existing.length + mAudioIds.size());
    for (int i = 0; i < mAudioIds.size(); i++) {
      ids[existing.length + i] = mAudioIds.get(i);
    }
    return ids;
  }

  private void handleAlbum() {
    // 0 creates a new album, 1 updates an existing one; any other type does nothing
    switch (createAlbumFromType) {
      case 0:
        App.getInstance().bus().send(new Events.CreateAlbumEvent(playlistName, mAudioIds));
        break;
      case 1:
        App.getInstance().bus().send(new Events.UpdateAlbumEvent(playlistId, mAudioIds));
        break;
      default:
        return;
    }
    // Reached only after a create or update event has been sent.
    getBaseActivity().onBackPressed();
  }

  private void handleEvents() {
    // mOffset starts at 0, so this loads the first page.
    loadHistoryAudios(mOffset, false);
    // Each further page starts at the offset left by the previous load.
    mEndlessRecyclerView.setOnLoadMoreListener(view -> loadHistoryAudios(mOffset, false));
    mHeaderBar.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
      @Override
      public void onClickImgLeft() {
        getBaseActivity().onBackPressed();
      }

      // The other header and item callbacks just fall back to the interface defaults; only the
      // text button and the add callback have behaviour here.
      @Override
      public void onClickImgRight() {
        HeaderBarCustom.HeaderBarListener.super.onClickImgRight();
      }

      @Override
      public void onClickImgRightSecond() {
        HeaderBarCustom.HeaderBarListener.super.onClickImgRightSecond();
      }

      @Override
      public void onClickTextRight() {
        handleAlbum();
      }
    });
    mAudioAdapter.setListener(new FavoriteAudioAdapter.FavoriteAudioAdapterListener() {
      @Override
      public void onItemClick(int position) {
        FavoriteAudioAdapter.FavoriteAudioAdapterListener.super.onItemClick(position);
      }

      @Override
      public void onClickAdd(int position) {
        // Reads the row's chosen flag as it stands when the callback runs: chosen adds the id
        // once, and not chosen removes it.
        FavoriteAudio audio = mAudios.get(position);
        if (audio.isChosen()) {
          if (!mAudioIds.contains(audio.getId())) {
            mAudioIds.add(audio.getId());
          }
        } else {
          if (mAudioIds.contains(audio.getId())) {
            // The cast makes remove take the Integer value, not the int index.
            mAudioIds.remove((Integer) audio.getId());
          }
        }
      }

      @Override
      public void onItemDelete(int position) {
        FavoriteAudioAdapter.FavoriteAudioAdapterListener.super.onItemDelete(position);
      }
    });
    // throttleFirst drops taps that come within a second of the last accepted one, so a fast
    // double tap opens search once; errors are ignored.
    getCompositeDisposable().add(RxView.clicks(mTvSearch)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(object -> getBaseActivity().addFragment(AudioSearchFragmentStarter.newInstance(getChosenAudioIds()), R.id.rlContainer), t -> {
            }));
    // Listens on the io scheduler but handles events on the main thread, because the handler
    // touches the adapter and the views; the subscription is added to the composite disposable.
    getCompositeDisposable()
            .add(App.getInstance().bus().toObservable().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(numbers -> {
                      if (numbers instanceof Events.SearchAlbumEvent) {
                        Events.SearchAlbumEvent searchAlbumEvent = (Events.SearchAlbumEvent) numbers;
                        // An empty result from search closes the screen without sending any album
                        // event.
                        if (searchAlbumEvent.getAudioIds().size() == 0) {
                          getBaseActivity().onBackPressed();
                          return;
                        }
                        // Search's ids replace the current picks, and then the album is confirmed
                        // at once.
                        mAudioIds.clear();
                        mAudioIds.addAll(searchAlbumEvent.getAudioIds());
                        mAudioAdapter.updateChosenAudio(mAudioIds);
                        mAudioAdapter.notifyDataSetChanged();
                        handleAlbum();
                      }
                    }, throwable -> {
                    }));
  }

  private void initViews() {
    mHeaderBar.setTitle(playlistName);
    mAudios = new ArrayList<>();
    mAudioAdapter = new FavoriteAudioAdapter(getBaseActivity(), mAudios, 1);
    mEndlessRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    mEndlessRecyclerView.setAdapter(mAudioAdapter);
  }

  /**
   * Requests 20 audios from the offset and maps each Audio to a FavoriteAudio row.
   */
  private void loadHistoryAudios(
          int offset,
          boolean isClearData) {
    mListenViewModel.getHistoryAudios(offset, 20)
            .observe(this, audios -> {
              if (isClearData) {
                mAudios.clear();
              }
              if (audios.size() > 0) {
                List<FavoriteAudio> audioList = new ArrayList<>();
                for (Audio audio : audios) {
                  FavoriteAudio favoriteAudio = new FavoriteAudio();
                  favoriteAudio.setAuthor(audio.getDescription());
                  // The Audio id is turned into an int with CommonUtil.parseInt, and that int is
                  // matched against existingIds.
                  favoriteAudio.setId(CommonUtil.parseInt(audio.getId()));
                  favoriteAudio.setImageUrl(audio.getImageUrl());
                  favoriteAudio.setMusic(audio.isMusic());
                  favoriteAudio.setName(audio.getName());
                  favoriteAudio.setChosen(false);
                  if (ArrayUtils.contains(existingIds, CommonUtil.parseInt(audio.getId()))) {
                    favoriteAudio.setChosen(true);
                  }
                  audioList.add(favoriteAudio);
                }
                // With mOffset 0, a full page of 20 moves it to 20 and keeps loading open, while a
                // page of 7 moves it to 7 and marks the list done.
                int nextOffset = audioList.size();
                mAudios.addAll(audioList);
                mAudioAdapter.notifyDataSetChanged();
                if (nextOffset >= 20) {
                  mOffset += 20;
                  mEndlessRecyclerView.setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS);
                } else {
                  mOffset += nextOffset;
                  mEndlessRecyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE);
                }
              } else {
                // An empty page ends loading without changing the offset.
                mEndlessRecyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE);
              }
              // The list is hidden until at least one row has loaded.
              if (mAudios.size() > 0) {
                mEndlessRecyclerView.setVisibility(View.VISIBLE);
              } else {
                mEndlessRecyclerView.setVisibility(View.GONE);
              }
            });
  }

}
