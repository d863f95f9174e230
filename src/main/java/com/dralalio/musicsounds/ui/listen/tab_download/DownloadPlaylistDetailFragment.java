/*
 * Shows one downloaded playlist, with its header details and its downloaded audios, and lets the
 * user play an audio or delete one or several. initValue gets the view model, wires the views and
 * listeners, then loads the playlist detail and, from that, its audios into the shared mAudios
 * list that the adapter renders and every delete path changes. Each deletion passes the playing
 * checks, a confirm dialog and a storage permission check before the view model runs it. A single
 * delete also lowers the playlist's total size and deletes the playlist at zero, sending events on
 * the app bus, and the fragment itself reloads on playlist-delete events from that bus.
 */
package com.dralalio.musicsounds.ui.listen.tab_download;

import activitystarter.Arg;
import activitystarter.MakeActivityStarter;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.interfaces.CheckPermissionsListener;
import com.dralalio.musicsounds.model.custom.AudioPlayData;
import com.dralalio.musicsounds.model.custom.PlaylistDownload;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.dralalio.musicsounds.ui.adapters.AudioAdapter;
import com.dralalio.musicsounds.ui.dialog.DialogListener;
import com.dralalio.musicsounds.ui.dialogs.AnnouncementDialogStarter;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialog;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialogStarter;
import com.dralalio.musicsounds.ui.welcome.gift.GiftActivityStarter;
import com.dralalio.musicsounds.util.AppUtil;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.util.NavigationHelper;
import com.dralalio.musicsounds.view.DeleteAllViewCustom;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@MakeActivityStarter
public class DownloadPlaylistDetailFragment extends BaseFragment<DownloadViewModel> {

    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvAudioCount)
    TextView mTvAudioCount;
    @BindView(R.id.tvTotalSize)
    TextView mTvTotalSize;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imgAvatar)
    ImageView mImgAvatar;
    @BindView(R.id.tvAuthor)
    TextView mTvAuthor;
    @BindView(R.id.playListTypeViewCustom)
    PlayListTypeViewCustom mPlayListTypeViewCustom;
    @BindView(R.id.deleteAllView)
    DeleteAllViewCustom mDeleteAllView;
    @BindView(R.id.headerBarCustom)
    HeaderBarCustom mHeaderBarCustom;
    /**
     * Filled from the fragment arguments by DownloadPlaylistDetailFragmentStarter.fill; stays 0 if
     * the key is absent.
     */
    @Arg
    int playlistId;
    /**
     * The adapter is built with this same list instance, so every update clears, adds or removes
     * in place and then calls notifyDataSetChanged instead of assigning a new list.
     */
    private List<Audio> mAudios = new ArrayList<>();
    private AudioAdapter mAudioAdapter;
    /**
     * Select-all toggle state: onSelectAll flips it and onDeleteAll resets it to false.
     */
    private boolean mIsSelectAll;
    private DownloadViewModel mDownloadViewModel;
    /**
     * Last playlist delivered by loadPlaylistDetail; executeSingleDelete uses it to recompute the
     * total size and may find it null.
     */
    private PlaylistDownload mPlaylistDownload;

    @Override
    protected DownloadViewModel createViewModel() {
        // Returns the model that initValue assigns, so it holds a value only after initValue has
        // run.
        return mDownloadViewModel;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_download_playlist_detail;
    }

    @Override
    public void initValue(View view, Bundle savedInstanceState) {
        mDownloadViewModel = ViewModelProviders.of(this,
                new DownloadViewModelFactory(Objects.requireNonNull(getBaseActivity().getApplication())))
                .get(DownloadViewModel.class);

        // setUpViews must run first, because handleEvents registers listeners on the mAudioAdapter
        // it creates.
        setUpViews();
        handleEvents();
        fetchData();
    }

    private void setUpViews() {
        mAudioAdapter = new AudioAdapter(getBaseActivity(), mAudios, 4);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAudioAdapter);
        mAudioAdapter.setListener(new AudioAdapter.AudioListener() {
            @Override
            public void onClickDelete(int position) {
                // A row is deleted only if its audio is neither playing nor in the playing
                // playlist; the playing check comes first, so an audio that is both gets the "is
                // playing" message.
                if (AppUtil.isPlayingAudio(CommonUtil.parseInt(mAudios.get(position).getId()))) {
                    showAnnouncementDialog(getString(R.string.message_delete_audio_is_playing));
                } else if (AppUtil.isAudioInPlayingPlaylist(CommonUtil.parseInt(mAudios.get(position).getId()))) {
                    showAnnouncementDialog(getString(R.string.message_delete_audio_is_in_playing_playlist));
                } else {
                    deleteDownload(position);
                }
            }
        });
    }

    private void handleEvents() {
        mHeaderBarCustom.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
            @Override
            public void onClickImgLeft() {
                getBaseActivity().onBackPressed();
            }
        });
        // Each click asks the view model for authorization and observes the answer with this
        // fragment as lifecycle owner before choosing between playing and a refusal dialog.
        mAudioAdapter.setOnItemClickListener((view, position) -> {
            Audio audio = mAudios.get(position);
            mDownloadViewModel.getAudioDownloadAuthorization(audio)
                    .observe(this, authorization -> {
                        if (!authorization.isHaveAccess()) {
                            // The coin check precedes the purchase check, so a playlist that is
                            // both coin and purchasable gets the type-two dialog; without a
                            // playlist, or with neither flag, the server's error message is shown.
                            if (audio.getPlayList() != null && audio.getPlayList().isCoin()) {
                                getBaseActivity().showNoPlayPermissionOptionTypeTwoDialog(CommonUtil.parseInt(audio.getId()), false);
                            } else if (audio.getPlayList() != null && audio.getPlayList().isCanPurchase()) {
                                getBaseActivity().showNoPlayPermissionOptionTypeOneDialog(CommonUtil.parseInt(audio.getId()), false);
                            } else {
                                getBaseActivity().
                                        showNoPlayPermissionDialog(authorization.getErrorMessage(), false);
                            }
                        } else {
                            // The whole list plus the clicked position are passed, not just the
                            // single audio.
                            AudioPlayData audioPlayData
                                    = new AudioPlayData(mAudios, position);
                            NavigationHelper.INSTANCE.showPlayerPlayFromDownload(getBaseActivity(), audioPlayData);
                        }
                    });
        });

        mDeleteAllView.setDeleteAllListener(new DeleteAllViewCustom.DeleteAllListener() {
            @Override
            public void onDeleteAll() {
                // Flips the adapter's delete mode on each press and clears any select-all state.
                mIsSelectAll = false;
                mAudioAdapter.setHasShowDelete(!mAudioAdapter.isHasShowDelete());
                mAudioAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSelectAll() {
                // First press marks every audio as chosen, second press unmarks them all, and so
                // on.
                mIsSelectAll = !mIsSelectAll;
                AppUtil.setAllAudiosChosenStatus(mAudios, mIsSelectAll);
                mAudioAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                // Same two guards as the single-row delete, applied to the whole chosen set: one
                // playing audio blocks the entire batch.
                List<Audio> audioList = AppUtil.getAudioChosen(mAudios);
                if (AppUtil.containPlayingAudio(audioList)) {
                    showAnnouncementDialog(getString(R.string.message_delete_audio_is_playing));
                } else if (AppUtil.containAudioInPlayingPlaylist(audioList)) {
                    showAnnouncementDialog(getString(R.string.message_delete_audio_is_in_playing_playlist));
                } else {
                    deleteAudios(audioList);
                }
            }
        });

        // Also receives the DeletePlaylistDownloadEvent that executeSingleDelete sends itself, so
        // emptying the playlist triggers a reload here; the subscription is held in the composite
        // disposable.
        getCompositeDisposable().add(App.getInstance().bus()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof Events.DeletePlaylistDownloadEvent) {
                        fetchData();
                    }
                }, throwable -> {

                }));
    }

    private void showAnnouncementDialog(@NonNull String message) {
        getBaseActivity().getSafeTransaction().registerTransition(manager ->
                AnnouncementDialogStarter.newInstance(message).show(manager));
    }

    private void fetchData() {
        loadPlaylistDetail();
    }

    private void loadPlaylistDetail() {
        // The audio query is started from inside the detail observer, so each detail emission
        // registers another audio observer, and it is called even when playlistDownload is null.
        mDownloadViewModel.getPlaylistDetail(playlistId)
                .observe(this, playlistDownload -> {
                    mPlaylistDownload = playlistDownload;
                    mDownloadViewModel.getAudioDownloads(playlistDownload)
                            .observe(DownloadPlaylistDetailFragment.this, audios -> {
                                mAudios.clear();
                                mAudios.addAll(audios);
                                mAudioAdapter.notifyDataSetChanged();
                            });
                    // Header views are updated only when a playlist was found; the audio list is
                    // refreshed either way.
                    if (mPlaylistDownload != null) {
                        mTvName.setText(mPlaylistDownload.getName());
                        GlideUtil.load(getContext(), mPlaylistDownload.getImageUrl(), mImgAvatar);
                        mTvAudioCount.setText(String.format(getString(R.string.format_play_list_audio_number), mPlaylistDownload.getAudiosCount()));
                        mTvTotalSize.setText(CommonUtil.convertFileSize2String(mPlaylistDownload.getTotalSize()));
                        mTvAuthor.setText(mPlaylistDownload.getAuthor());
                        mPlayListTypeViewCustom.setUpViewType(new PlayList(mPlaylistDownload));
                    }
                });
    }

    private void deleteDownload(int position) {
        // Flow is confirm dialog, then read and write storage permissions, then
        // executeSingleDelete; the position is the one captured at click time.
        getBaseActivity().getSafeTransaction().registerTransition(manager -> {
            ConfirmDialog dialog = ConfirmDialogStarter.newInstance(getString(R.string.message_delete_audio_confirm));
            dialog.setDialogListener(new DialogListener() {
                @Override
                public void onPositive() {
                    getCompositeDisposable().add(CommonUtil.checkPermissions(new CheckPermissionsListener() {
                        @Override
                        public void onGranted() {
                            executeSingleDelete(position);
                        }

                        @Override
                        public void onNotShouldShowRequestPermissionRationale() {
                            // Runs when the permission can no longer be requested in-app, offering
                            // the settings dialog instead.
                            AppUtil.showSettingConfirmDialog(getBaseActivity());
                        }
                    }, getBaseActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
                }
            });
            dialog.show(manager);
        });
    }

    private void deleteAudios(List<Audio> audios) {
        // With nothing chosen, no dialog appears: delete mode is flipped and the delete-all
        // control is reset to its initial state.
        if (audios.size() > 0) {
            getBaseActivity().getSafeTransaction().registerTransition(manager -> {
                ConfirmDialog dialog = ConfirmDialogStarter.newInstance(getString(R.string.delete_audios_confirm));
                dialog.setDialogListener(new DialogListener() {
                    @Override
                    public void onPositive() {
                        getCompositeDisposable().add(CommonUtil.checkPermissions(new CheckPermissionsListener() {
                            @Override
                            public void onGranted() {
                                executeMultipleDelete(audios);
                            }

                            @Override
                            public void onNotShouldShowRequestPermissionRationale() {
                                AppUtil.showSettingConfirmDialog(getBaseActivity());
                            }
                        }, getBaseActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
                    }
                });
                dialog.show(manager);
            });
        } else {
            // Restores the delete-all button so the user can enter selection mode again.
            mDeleteAllView.setShowDeleteAll(true);
            mAudioAdapter.setHasShowDelete(!mAudioAdapter.isHasShowDelete());
            mAudioAdapter.notifyDataSetChanged();
        }
    }

    final void executeMultipleDelete(@NonNull List<Audio> audios) {
        // On success the chosen items are removed by equality, delete mode is flipped off, and the
        // count shows the remaining size, for example 5 audios minus 2 chosen shows 3.
        mDownloadViewModel.deleteAudios(audios).observe(DownloadPlaylistDetailFragment.this, isDeleted -> {
            if (isDeleted) {
                mAudios.removeAll(audios);
                mAudioAdapter.setHasShowDelete(!mAudioAdapter.isHasShowDelete());
                mAudioAdapter.notifyDataSetChanged();
                mTvAudioCount.setText(String.format(getString(R.string.format_play_list_audio_number), mAudios.size()));
                // Once the list is empty the size reads as zero and the delete-all control is
                // hidden.
                if (mAudios.isEmpty()) {
                    mTvTotalSize.setText(CommonUtil.convertFileSize2String(0));
                    mDeleteAllView.setVisibility(View.GONE);
                }
            } else {
                getBaseActivity().showToast(R.string.error_occur);
            }
        });
        // Runs right after the observer is registered, without waiting for the deletion result.
        mDeleteAllView.setShowDeleteAll(true);
    }

    final void executeSingleDelete(int position) {
        // The audio is read before the asynchronous delete, so the callback removes by the same
        // position and uses this audio's id and size.
        Audio audio = mAudios.get(position);
        mDownloadViewModel.deleteAudio(audio)
                .observe(DownloadPlaylistDetailFragment.this, isDeleted -> {
                    if (isDeleted) {
                        mAudios.remove(position);
                        mAudioAdapter.notifyDataSetChanged();
                        // Tells other screens which audio id was deleted.
                        App.getInstance()
                                .bus()
                                .send(new Events.DeleteAudioDownloadEvent(CommonUtil.parseInt(audio.getId())));

                        if (mPlaylistDownload != null) {
                            // Total size drops by the deleted audio's size, e.g. 10 MB minus 4 MB
                            // leaves 6 MB and updates the playlist; exactly 0 deletes the playlist
                            // instead, and a negative result takes neither branch.
                            mPlaylistDownload.setTotalSize(mPlaylistDownload.getTotalSize() - audio.getSize());
                            if (mPlaylistDownload.getTotalSize() > 0) {
                                mDownloadViewModel.updatePlaylist(mPlaylistDownload)
                                        .observe(DownloadPlaylistDetailFragment.this, isUpdated -> {

                                        });
                            } else if (mPlaylistDownload.getTotalSize() == 0) {
                                mDownloadViewModel.deletePlaylist(mPlaylistDownload)
                                        .observe(DownloadPlaylistDetailFragment.this, isDelete -> {
                                            if (isDelete) {
                                                // This event also reaches this fragment's own bus
                                                // subscription, which calls fetchData.
                                                App.getInstance().bus().send(new Events.DeletePlaylistDownloadEvent());
                                                mTvAudioCount.setText(String.format(getString(R.string.format_play_list_audio_number), 0));
                                                mTvTotalSize.setText(CommonUtil.convertFileSize2String(0));
                                            }
                                        });
                            }

                        } else {
                            // Reached when no playlist was loaded, although the audio itself has
                            // already been removed.
                            getBaseActivity().showToast(R.string.error_occur);
                        }

                    } else {
                        getBaseActivity().showToast(R.string.error_occur);
                    }
                });

    }

    private void showNoPlayPermissionDialog(String errorMessage) {
        // Non-cancelable, so the user must answer; the positive answer opens GiftActivity with the
        // argument 1.
        getBaseActivity().getSafeTransaction().registerTransition(manager -> {
            ConfirmDialog confirmDialog = ConfirmDialogStarter.newInstance(errorMessage);
            confirmDialog.setCancelable(false);
            confirmDialog.show(manager);
            confirmDialog.setDialogListener(new DialogListener() {
                @Override
                public void onPositive() {
                    GiftActivityStarter.start(getBaseActivity(), 1);
                }
            });
        });
    }
}
