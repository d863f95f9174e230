package com.dralalio.musicsounds.ui.home.viewmodel.categories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.graphql.query.PlayListQuery
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.util.graphQuery
import com.dralalio.musicsounds.util.liveRequest
import network.Api
import network.ResponseDelegate
import network.login.model.BaseResponse

/**
 * View model of PlaylistCategoryChildFragment: pages of a child category's playlists, or the
 * playlists of a combo package.
 */
class HomeCategoriesViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The next [limit] playlists of the category, leaving out [ignoreIds]; a refresh shows the
     * loading state.
     */
    fun getPlaylistsByCategory(
        categoryCode: String,
        isRefreshing: Boolean,
        ignoreIds: Array<Int> = arrayOf(),
        limit: Int = 20
    ): MutableLiveData<List<PlayList>> =
        liveRequest(graphQuery(PlayListQuery.homeCategoryPlayLists(categoryCode, limit, ignoreIds)) {
            // Only a refresh turns on the loading state; further pages load without it.
            it.categoryPlaylists
        }, showLoading = isRefreshing)

    /**
     * All playlists of the combo package [comboPackageId].
     */
    fun getPlaylistFromComboContent(isRefreshing: Boolean, comboPackageId: Int): MutableLiveData<List<PlayList>> {
        val data = MutableLiveData<List<PlayList>>()
        // Only a refresh sets loading, but both answers clear it, so a page load never leaves it
        // on.
        if (isRefreshing) loading.value = true
        compositeDisposable.add(Api.apiComboPackage { it.getComboPackagePlaylists(comboPackageId) }
            .execute(object : ResponseDelegate<BaseResponse<ArrayList<PlayList>>>() {
                override fun onResponse(response: BaseResponse<ArrayList<PlayList>>?) {
                    loading.value = false
                    // A missing response or missing data becomes an empty list, so the screen
                    // still gets an answer.
                    data.value = response?.data ?: arrayListOf()
                }

                override fun onError(code: Int, message: String) {
                    loading.value = false
                    // On failure data gets no value; the error goes to the shared error LiveData.
                    error.value = BaseError(code, message)
                }
            }))
        return data
    }
}
