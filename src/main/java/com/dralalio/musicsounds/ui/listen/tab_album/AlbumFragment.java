/*
 * Shows the user's favorite playlists as a list loaded 20 at a time, with pull to refresh, create
 * and delete. initValue gets the ListenViewModel first. It then runs initViews, which builds the
 * list and adapter, before handleEvents starts the first load, so both exist before any response
 * arrives. mOffset is shared state: every load path reads it and the response callback moves it
 * forward. Creating a playlist is driven by a CreateAlbumEvent on the app bus that carries audio
 * ids; after it succeeds, the list reloads from offset zero.
 */
package com.dralalio.musicsounds.ui.listen.tab_album;

import activitystarter.MakeActivityStarter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.api.graphql.input.CreateFavoritePlaylistInput;
import com.dralalio.musicsounds.api.graphql.input.CreateUserSurveyInput;
import com.dralalio.musicsounds.api.graphql.input.DestroyFavoritePlayListInput;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.model.custom.DialogOption;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.model.remote.CountryCode;
import com.dralalio.musicsounds.model.remote.FavoritePlaylist;
import com.dralalio.musicsounds.ui.adapters.FavoritePlaylistAdapter;
import com.dralalio.musicsounds.ui.dialog.DialogListener;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialog;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialogStarter;
import com.dralalio.musicsounds.ui.dialogs.CreateAlbumDialog;
import com.dralalio.musicsounds.ui.dialogs.CreateAlbumDialogStarter;
import com.dralalio.musicsounds.ui.listen.ListenViewModel;
import com.dralalio.musicsounds.ui.listen.ListenViewModelFactory;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@MakeActivityStarter
public class AlbumFragment extends BaseFragment<ListenViewModel> {

    /**
     * Set in initValue and returned from createViewModel, so it stays null until initValue has
     * run.
     */
    private ListenViewModel mListenViewModel;
    @BindView(R.id.mEndlessRecyclerView)
    EndlessRecyclerView mEndlessRecyclerView;
    @BindView(R.id.mPullRefreshLayout)
    PullRefreshLayout mPullRefreshLayout;
    @BindView(R.id.llEmptyAlbum)
    LinearLayout mLinearEmptyAlbum;
    @BindView(R.id.header_bar)
    HeaderBarCustom mHeaderBarCustom;
    private FavoritePlaylistAdapter mFavoritePlaylistAdapter;
    /**
     * Passed to the adapter; positions from adapter callbacks are used as indexes into this list.
     */
    private List<FavoritePlaylist> mFavoritePlaylists;
    /**
     * Count of playlists already loaded, used as the skip value of the next request; set back to 0
     * before each reloading call.
     */
    private int mOffset;

    @Override
    public int getContentView() {
        return R.layout.fragment_listen_album;
    }

    @Override
    public void initValue(View view, Bundle savedState) {
        // The ViewModel is scoped to this fragment; the factory needs the Application, and
        // requireNonNull fails at once if there is none.
        mListenViewModel = ViewModelProviders.of(this, new ListenViewModelFactory(Objects.requireNonNull(getBaseActivity().getApplication()))).get(ListenViewModel.class);
        // initViews must come first, because handleEvents starts a load and sets listeners on the
        // adapter that initViews creates.
        initViews();
        handleEvents();
    }

    @Override
    protected ListenViewModel createViewModel() {
        return mListenViewModel;
    }

    private void initViews() {
        mPullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_MATERIAL);
        // Waits 1000 ms on a new Handler, then resets the offset, reloads with isReset true and
        // stops the spinner. The null check covers a binding cleared during the delay, since
        // unbind sets mPullRefreshLayout to null.
        mPullRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mOffset = 0;
            loadFavoritePlayLists(mOffset, true);
            if (mPullRefreshLayout != null) {
                mPullRefreshLayout.setRefreshing(false);
            }
        }, 1000));

        mFavoritePlaylists = new ArrayList<>();
        mFavoritePlaylistAdapter = new FavoritePlaylistAdapter(getBaseActivity(), mFavoritePlaylists);
        mEndlessRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mEndlessRecyclerView.setAdapter(mFavoritePlaylistAdapter);
    }

    private void handleEvents() {
        mOffset = 0;
        // The first page is requested without reset; load-more then asks for the page at whatever
        // mOffset has reached.
        loadFavoritePlayLists(mOffset, false);
        mEndlessRecyclerView.setOnLoadMoreListener(view -> loadFavoritePlayLists(mOffset, false));
        // Opens AlbumDetailFragment for the clicked playlist's id inside rlContainer.
        mFavoritePlaylistAdapter.setOnItemClickListener((view, position) ->
                getBaseActivity().addFragment(AlbumDetailFragmentStarter.newInstance(mFavoritePlaylists.get(position).getId()), 0, R.id.rlContainer));

        // Only the left image acts, as back navigation; the other three callbacks just run the
        // interface defaults.
        mHeaderBarCustom.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
            @Override
            public void onClickImgLeft() {
                getBaseActivity().onBackPressed();
            }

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
                HeaderBarCustom.HeaderBarListener.super.onClickTextRight();
            }
        });

        // Listens on the app-wide bus, subscribed on the io scheduler and observed on the main
        // thread so the handler may touch views; the disposable joins the fragment's composite.
        getCompositeDisposable().add(App.getInstance().bus()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof Events.CreateAlbumEvent) {
                        Events.CreateAlbumEvent createAlbumEvent = (Events.CreateAlbumEvent) event;
                        // An event with an empty id list is ignored, so no playlist is created
                        // without audios.
                        if (createAlbumEvent.getAudioIds().size() > 0) {
                            createFavoritePlaylist(createAlbumEvent.getPlaylistName(), createAlbumEvent.getAudioIds());
                        }
                    }
                }, throwable -> {

                }));

        // Delete taps open a confirm dialog instead of deleting at once.
        mFavoritePlaylistAdapter.setListener(new FavoritePlaylistAdapter.FavoritePlayListListener() {
            @Override
            public void onClickDelete(int position) {
                showConfirmDialog(position);
            }
        });
    }

    /**
     * Requests 20 playlists from offset and observes the returned LiveData. With isReset the list
     * is cleared before appending. A full page of 20 moves mOffset by 20 and keeps load-more on; a
     * shorter page moves it by its size and marks loading DONE, as does an empty page. Example:
     * pages of 20 then 7 leave mOffset at 27 and stop further loads.
     */
    private void loadFavoritePlayLists(int offset, boolean isReset) {
        mListenViewModel.getFavoritePlayLists(offset, 20).observe(AlbumFragment.this, favoritePlaylists -> {
            if (isReset) {
                mFavoritePlaylists.clear();
                mFavoritePlaylistAdapter.notifyDataSetChanged();
            }
            if (favoritePlaylists.size() > 0) {
                int size = favoritePlaylists.size();
                mFavoritePlaylists.addAll(favoritePlaylists);
                mFavoritePlaylistAdapter.notifyDataSetChanged();
                if (size >= 20) {
                    mOffset += 20;
                    mEndlessRecyclerView.setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS);
                } else {
                    mOffset += size;
                    mEndlessRecyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE);
                }
            } else {
                mEndlessRecyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE);
            }

            // The empty-state layout depends on the whole list, not on this page, so it shows only
            // when nothing at all is loaded.
            if (mFavoritePlaylists.size() > 0) {
                mLinearEmptyAlbum.setVisibility(View.GONE);
            } else {
                mLinearEmptyAlbum.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sends the name and ids to the ViewModel; once the LiveData emits, a toast is shown and the
     * list reloads from offset 0 with reset so the new playlist appears.
     */
    private void createFavoritePlaylist(String albumName, List<Integer> audioIds) {
        CreateFavoritePlaylistInput createFavoritePlaylistInput = new CreateFavoritePlaylistInput(audioIds, albumName);
        mListenViewModel.createFavoritePlaylist(createFavoritePlaylistInput).observe(AlbumFragment.this, playlist -> {
            getBaseActivity().showToast(R.string.listen_album_create_success);
            mOffset = 0;
            loadFavoritePlayLists(mOffset, true);
        });
    }

    /**
     * Bound to the tvCreateAlbum view through the debouncing click listener set up in
     * AlbumFragment_ViewBinding.
     */
    @OnClick(R.id.tvCreateAlbum)
    public void onClick() {
        showCreateAlbumDialog();
    }

    /**
     * The dialog is built and shown inside the callback given to registerTransition, which
     * supplies the FragmentManager; the entered name then opens CreateAlbumFragment in
     * rlContainer, passed together with 0.
     */
    private void showCreateAlbumDialog() {
        getBaseActivity().getSafeTransaction().registerTransition(fragmentManager -> {
            CreateAlbumDialog dialog = CreateAlbumDialogStarter.newInstance(getString(R.string.create_dialog));
            dialog.show(fragmentManager);
            dialog.setDialogListener(albumName -> {
                getBaseActivity().addFragment(CreateAlbumFragmentStarter.newInstance(0, albumName), R.id.rlContainer);
            });
        });
    }

    /**
     * Reads the playlist at index part when called and asks the ViewModel to destroy it by id. On
     * a true result that same index is removed from the list; otherwise an error toast is shown
     * and the list stays as it was.
     */
    final void deleteAlbum(int part) {
        FavoritePlaylist favoritePlaylist = mFavoritePlaylists.get(part);
        DestroyFavoritePlayListInput destroyFavoritePlayListInput = new DestroyFavoritePlayListInput(favoritePlaylist.getId());
        mListenViewModel.destroyFavoritePlayList(destroyFavoritePlayListInput).observe(AlbumFragment.this, result -> {
            if (result) {
                mFavoritePlaylists.remove(part);
                mFavoritePlaylistAdapter.notifyDataSetChanged();
            } else {
                getBaseActivity().showToast(R.string.error_occur);
            }
        });
    }

    /**
     * deletePart is captured by the listener, so the index tapped is the one deleted after
     * confirmation.
     */
    private void showConfirmDialog(int deletePart) {
        getBaseActivity().getSafeTransaction().registerTransition(fragmentManager -> {
            ConfirmDialog dialog = ConfirmDialogStarter.newInstance(getString(R.string.message_delete_playlist_confirm));
            // Of all these overrides, only onPositive() with no arguments does work; each other
            // one calls the DialogListener default.
            dialog.setDialogListener(new DialogListener() {
                @Override
                public void onPositive(String name) {
                    DialogListener.super.onPositive(name);
                }

                @Override
                public void onPositive(String name, int bookId, int audioId) {
                    DialogListener.super.onPositive(name, bookId, audioId);
                }

                @Override
                public void onPositive(CreateUserSurveyInput createUserSurveyInput) {
                    DialogListener.super.onPositive(createUserSurveyInput);
                }

                @Override
                public void onGallery() {
                    DialogListener.super.onGallery();
                }

                @Override
                public void onTakePhoto() {
                    DialogListener.super.onTakePhoto();
                }

                @Override
                public void onNegative() {
                    DialogListener.super.onNegative();
                }

                @Override
                public void onPositive() {
                    deleteAlbum(deletePart);
                }

                @Override
                public void onSelectCountryCode(CountryCode countryCode) {
                    DialogListener.super.onSelectCountryCode(countryCode);
                }

                @Override
                public void onDismiss() {
                    DialogListener.super.onDismiss();
                }

                @Override
                public void onBackProgress() {
                    DialogListener.super.onBackProgress();
                }

                @Override
                public void onSelectOption(DialogOption dialogOption) {
                    DialogListener.super.onSelectOption(dialogOption);
                }

                @Override
                public void onBuyBook() {
                    DialogListener.super.onBuyBook();
                }

                @Override
                public void onSubscribePackage() {
                    DialogListener.super.onSubscribePackage();
                }
            });
            // The listener is set before show, so it is in place before any button can be pressed.
            dialog.show(fragmentManager);
        });
    }
}
