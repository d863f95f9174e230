/*
 * Sends the requests behind the add-to-album sheet's two choices and reports each outcome with a
 * toast on the hosting activity. Both subscriptions go into the sheet's own CompositeDisposable,
 * not the activity's. Each request carries the audio as a one-element list of ids. Only a
 * successful request acts on the sheet; a failure shows a generic error toast and leaves the sheet
 * as it is.
 */
package com.dralalio.musicsounds.ui.audio.bottom_playlist;

import androidx.annotation.NonNull;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.api.graphql.input.CreateFavoriteAudioInput;
import com.dralalio.musicsounds.api.graphql.input.CreateFavoritePlaylistInput;
import com.dralalio.musicsounds.base.BaseActivity;
import com.dralalio.musicsounds.model.remote.FavoritePlaylist;
import com.dralalio.musicsounds.model.repository.AudioRepository;
import com.dralalio.musicsounds.model.repository.PlayListRepository;
import com.dralalio.musicsounds.ui.dialogs.CreateAlbumDialog;
import com.dralalio.musicsounds.ui.dialogs.CreateAlbumDialogStarter;

import java.util.Collections;

/**
 * What the add-to-album sheet's choices do: a tapped album gets the audio (then the sheet closes);
 * "create album" asks for a name and creates an album holding the audio (then the sheet's list
 * reloads). The screen that opens the sheet sets it: sheet.setListener(new AddToAlbumListener(activity, sheet)).
 */
public class AddToAlbumListener implements BottomFavoritePlayListFragment.BottomPlayListListener {
    /**
     * Used for toasts, strings and the dialog transition.
     */
    private final BaseActivity<?> mActivity;
    /**
     * Supplies the disposable and receives the follow-up call after a success.
     */
    private final BottomFavoritePlayListFragment mSheet;

    public AddToAlbumListener(@NonNull BaseActivity<?> activity, @NonNull BottomFavoritePlayListFragment sheet) {
        mActivity = activity;
        mSheet = sheet;
    }

    @Override
    public void onClickedItemPlaylist(FavoritePlaylist favoritePlaylist, int audioId) {
        // Adds the audio to the chosen album, identified by favoritePlaylist's id.
        mSheet.getCompositeDisposable().add(AudioRepository.getInstance()
                .createFavoriteAudioObservable(new CreateFavoriteAudioInput(Collections.singletonList(audioId), favoritePlaylist.getId()))
                .subscribe(album -> {
                    mActivity.showToast(R.string.listen_album_create_audio_success);
                    // Runs only after a successful add; on error the sheet stays as it is.
                    mSheet.onClickViewSpace();
                }, throwable -> mActivity.showToast(R.string.error_occur)));
    }

    @Override
    public void onCreateAlbum(int audioId) {
        // The dialog is created and shown inside the callback that registerTransition hands a
        // fragment manager to.
        mActivity.registerTransition(fragmentManager -> {
            CreateAlbumDialog dialog = CreateAlbumDialogStarter.newInstance(mActivity.getString(R.string.create_dialog));
            // The create request is subscribed only when the dialog returns a name, so nothing is
            // sent if no name comes back.
            dialog.setDialogListener(name -> mSheet.getCompositeDisposable().add(PlayListRepository.getInstance()
                    .createFavoritePlaylist(new CreateFavoritePlaylistInput(Collections.singletonList(audioId), name))
                    .subscribe(album -> {
                        mActivity.showToast(R.string.listen_album_create_success);
                        // The list reloads only on success, so the new album appears in it; on
                        // error there is only a toast.
                        mSheet.reload();
                    }, throwable -> mActivity.showToast(R.string.error_occur))));
            dialog.show(fragmentManager);
        });
    }
}
