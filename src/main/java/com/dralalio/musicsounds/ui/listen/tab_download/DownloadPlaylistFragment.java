/*
 * Keeps one list of PlaylistDownload records that the adapter shows and that both click handlers
 * index by position. initValue gets the DownloadViewModel, wires the adapter, and observes the
 * downloads; each emission replaces the list's contents. A delete first loads the playlist's
 * audios to check them against the player, then shows a confirm dialog. A successful delete is
 * announced on the app's event bus.
 */
package com.dralalio.musicsounds.ui.listen.tab_download;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.databinding.FragmentDownloadPlaylistBinding;
import com.dralalio.musicsounds.model.custom.PlaylistDownload;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.ui.dialog.DialogListener;
import com.dralalio.musicsounds.ui.dialogs.AnnouncementDialogStarter;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialog;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialogStarter;
import com.dralalio.musicsounds.util.AppUtil;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The downloaded playlists, from the local database: a tap opens the playlist's downloaded audios
 * (DownloadPlaylistDetailFragment), delete removes the playlist with its audios after confirmation.
 * The list follows the database: it changes when a download is saved or one is deleted.
 */
public class DownloadPlaylistFragment extends BaseFragment<DownloadViewModel> {
    /**
     * The same list object the adapter holds, so it is filled in place and never replaced.
     */
    private final List<PlaylistDownload> mPlaylists = new ArrayList<>();
    private DownloadViewModel mViewModel;
    private DownloadPlaylistAdapter mAdapter;
    private FragmentDownloadPlaylistBinding mBinding;

    @Override
    public int getContentView() {
        return R.layout.fragment_download_playlist;
    }

    @Override
    protected DownloadViewModel createViewModel() {
        return mViewModel;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment; the factory is given the activity's Application.
        mViewModel = ViewModelProviders.of(this,
                new DownloadViewModelFactory(Objects.requireNonNull(getBaseActivity().getApplication())))
                .get(DownloadViewModel.class);
        mBinding = FragmentDownloadPlaylistBinding.bind(view);
        mAdapter = new DownloadPlaylistAdapter(getBaseActivity(), mPlaylists);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The clicked position is turned into the playlist id here. The detail page is then added
        // into the activity's rlContainer.
        mAdapter.setOnItemClickListener((v, position) -> getBaseActivity().addFragment(
                DownloadPlaylistDetailFragmentStarter.newInstance(mPlaylists.get(position).getId()), R.id.rlContainer));
        mAdapter.setListener(this::confirmDeletePlaylist);
        // Observed with the view's lifecycle, so this observer ends when the view is destroyed,
        // and a recreated view adds a fresh one.
        mViewModel.getPlaylistDownloads().observe(getViewLifecycleOwner(), playlists -> {
            mPlaylists.clear();
            mPlaylists.addAll(playlists);
            mAdapter.notifyDataSetChanged();
            // Each emission carries the whole list, so the endless list is told that loading is
            // done.
            mBinding.recyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE);
        });
    }

    /**
     * A playlist whose audio is playing, or is in the list that plays, is not deleted (the user is
     * told why); otherwise it is, once confirmed.
     */
    private void confirmDeletePlaylist(int position) {
        PlaylistDownload playlist = mPlaylists.get(position);
        // Each delete tap starts a new audio lookup with its own observer. The playing-audio check
        // runs before the playing-playlist check, so a playlist that matches both gets the first
        // message.
        mViewModel.getAudiosOfPlaylist(playlist.getId()).observe(getViewLifecycleOwner(), audios -> {
            if (AppUtil.containPlayingAudio(audios)) {
                showAnnouncement(getString(R.string.message_delete_audio_is_playing));
            } else if (AppUtil.containAudioInPlayingPlaylist(audios)) {
                showAnnouncement(getString(R.string.message_delete_audio_is_in_playing_playlist));
            } else {
                // The dialog is shown through the activity's safe transaction, not directly on a
                // fragment manager.
                getBaseActivity().getSafeTransaction().registerTransition(fragmentManager -> {
                    ConfirmDialog dialog = ConfirmDialogStarter.newInstance(getString(R.string.listen_download_delete_playlist_confirm));
                    dialog.setDialogListener(new DialogListener() {
                        @Override
                        public void onPositive() {
                            // Deletes the record captured at tap time, not whatever sits at that
                            // position when the user confirms.
                            mViewModel.deletePlaylistWithAudios(playlist).observe(getViewLifecycleOwner(), deleted -> {
                                if (deleted) {
                                    // Other screens learn of the deletion from this event. A
                                    // failed delete shows a generic error toast instead.
                                    App.getInstance().bus().send(new Events.DeletePlaylistDownloadEvent());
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
    }

    private void showAnnouncement(String message) {
        getBaseActivity().getSafeTransaction().registerTransition(manager ->
                AnnouncementDialogStarter.newInstance(message).show(manager));
    }
}
