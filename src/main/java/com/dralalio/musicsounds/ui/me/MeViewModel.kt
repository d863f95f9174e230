package com.dralalio.musicsounds.ui.me

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.custom.PlayListDetailInfo
import com.dralalio.musicsounds.model.remote.User
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.model.repository.PlayListRepository
import com.dralalio.musicsounds.model.repository.UserAccountRepository
import com.dralalio.musicsounds.shared.PrefsHelper

/**
 * The me tab's data: the logged-in user as the backend knows it now, the user's playlists and a
 * page of one playlist's audios. Each call returns a fresh LiveData that gets the answer; a failed
 * call sets the shared error instead.
 */
class MeViewModel(application: Application) : BaseViewModel(application) {

    /** The user, reloaded from the backend and kept in the preferences (the token is kept). */
    fun getUserInfo(): MutableLiveData<User> =
        request(UserAccountRepository.getInstance().userInfoObservable().doOnNext { PrefsHelper.saveUser(it) })

    /**
     * offset and limit page the list as the repository takes them.
     */
    fun getUserPlaylists(offset: Int, limit: Int): MutableLiveData<List<PlayList>> =
        request(PlayListRepository.getInstance().userPlaylists(offset, limit))

    /**
     * One page of the playlist's audios, chosen by offset and limit.
     */
    fun getUserPlaylistDetail(playlistId: Int, offset: Int, limit: Int): MutableLiveData<PlayListDetailInfo> =
        request(PlayListRepository.getInstance().userPlaylistDetail(playlistId, offset, limit))
}
