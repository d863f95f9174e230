/*
 * Builds GraphQL queries for knowledge entries and for the playlists of one knowledge entry,
 * passing each assembled string to Query.request.
 */
package com.dralalio.musicsounds.api.graphql.query

import com.dralalio.musicsounds.api.graphql.base.GraphType
import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.QueryInput

object KnowledgeQuery {

    private fun categoryLevelOneType(): String {
        return "{code,}"
    }

    private fun playListType(): String {
        return "{audios_count,description,id,image_url,listening_count,name,author,subscribed,third_party_link,playlist_type,level,category_level_one,${categoryLevelOneType()}}"
    }

    fun knowledgeObjects(offset: Int, limit: Int): String {
        return Query.request(
            "knowledges${QueryInput.knowledges(offset, limit)}" +
                    GraphType.knowledgeType()
        )
    }

    /**
     * Paging applies to the nested playlists field, not to the knowledge root, which is chosen by
     * knowledgeId alone. Each playlist also brings category_level_one with its code.
     */
    fun knowledgePlaylists(knowledgeId: Int, offset: Int, limit: Int): String {
        return Query.request(
            "knowledge${QueryInput.knowledge(knowledgeId)}" +
                    "{playlists${QueryInput.knowledgePlaylists(offset, limit)}${playListType()}}"
        )
    }

}
