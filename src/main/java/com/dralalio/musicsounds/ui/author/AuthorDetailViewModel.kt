/*
 * Fetches one author through a GraphQL query string and passes the reply's authorDetail to the
 * fragment as LiveData.
 */
package com.dralalio.musicsounds.ui.author

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.QueryInput
import com.dralalio.musicsounds.api.graphql.query.PlayListQuery
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.remote.AuthorDetail
import com.dralalio.musicsounds.util.graphQuery
import com.dralalio.musicsounds.util.liveRequest

/**
 * View model of AuthorDetailFragment: the author's info and playlists.
 */
class AuthorDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each call starts a request for the given id with showLoading set to true and maps the reply
     * to its authorDetail field.
     */
    fun getAuthorDetail(authorId: Int): MutableLiveData<AuthorDetail> =
        liveRequest(graphQuery(authorDetailQuery(authorId)) { it.authorDetail }, showLoading = true)

    companion object {
        // The query is built as the operation name, then the id input, then the fields: id, name,
        // description, image_url, playlists_count and the playlists with PlayListQuery's own field
        // set.
        fun authorDetailQuery(authorId: Int): String = Query.request(
            "${Query.AUTHOR_DETAIL}${QueryInput.authorDetail(authorId)}" +
                    "{id,name,description,image_url,playlists_count,playlists${PlayListQuery.playListType()}}"
        )
    }
}
