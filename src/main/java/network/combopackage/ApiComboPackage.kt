package network.combopackage

import com.dralalio.musicsounds.model.remote.playlist.PlayList
import io.reactivex.Observable
import network.Constants
import network.login.model.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit service of network/Api.kt (combo packages: Constants.API_GET_COMBO_PACKAGES,
 * API_GET_PLAYLIST_COMBO_PACKAGES, COMBO_WEEKLY_SELECTION); each endpoint is declared when a caller
 * appears.
 */
interface ApiComboPackage {
    /** The playlists of a combo package (PlaylistCategoryChildFragment's combo content). */
    @GET(Constants.API_GET_PLAYLIST_COMBO_PACKAGES)
    fun getComboPackagePlaylists(@Path("combo_package_id") comboPackageId: Int): Observable<BaseResponse<ArrayList<PlayList>>>
}
