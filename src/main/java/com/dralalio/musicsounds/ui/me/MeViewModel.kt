package com.dralalio.musicsounds.ui.me

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.config.CallbackWrapper
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.custom.PlayListDetailInfo
import com.dralalio.musicsounds.model.remote.User
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.model.repository.PlayListRepository
import com.dralalio.musicsounds.model.repository.UserAccountRepository
import com.dralalio.musicsounds.shared.PrefsHelper
import io.reactivex.Observable

/**
 * The me tab's data: the logged-in user as the backend knows it now, the user's playlists and a
 * page of one playlist's audios. Each call returns a fresh LiveData that gets the answer; a failed
 * call sets the shared error instead.
 */
class MeViewModel(application: Application) : BaseViewModel(application) {

    private fun <T> load(request: Observable<T>): MutableLiveData<T> {
        val result = MutableLiveData<T>()
        loading.value = true
        c().add(request.subscribeWith(object : CallbackWrapper<T>() {
            override fun complete() {
                loading.value = false
            }

            override fun error(code: Int, message: String) {
                loading.value = false
                error.value = BaseError(code, message)
            }

            override fun next(response: T) {
                result.value = response
            }
        }))
        return result
    }

    /** The user, reloaded from the backend and kept in the preferences (the token is kept). */
    fun getUserInfo(): MutableLiveData<User> =
        load(UserAccountRepository.getInstance().userInfoObservable().doOnNext { PrefsHelper.saveUser(it) })

    fun getUserPlaylists(offset: Int, limit: Int): MutableLiveData<List<PlayList>> =
        load(PlayListRepository.getInstance().userPlaylists(offset, limit))

    fun getUserPlaylistDetail(playlistId: Int, offset: Int, limit: Int): MutableLiveData<PlayListDetailInfo> =
        load(PlayListRepository.getInstance().userPlaylistDetail(playlistId, offset, limit))
}
