/*
 * Builds GraphQL request strings for categories, their child categories and the playlists listed
 * under them. Private helpers return selection sets that nest by placing one helper after a field
 * name. Public methods add a root field and QueryInput arguments, then wrap the string with
 * Query.request. Paging values pass down level by level. categoryWithPlayList hands its playlist
 * offset and limit through categoryWithPlayListType and categoryChildWithPlayListType to
 * playListType, so only the innermost playlists are paged.
 */
package com.dralalio.musicsounds.api.graphql.query

import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.QueryInput

object CategoryQuery {
    private fun categoryChildType() : String {
        return "{id,code,image_url,level,name,home_name,}"
    }

    /**
     * Example with offset 0 and limit 10: the child fields are followed by "playlists,", then the
     * output of QueryInput.playlists(0, 10), then the playlist selection that includes subscribed.
     */
    private fun categoryChildWithPlayListType(offset: Int, limit: Int) : String {
        val playListQuery = "playlists,${playListType(offset, limit)}"

        return "{id,image_url,level,name,home_name,${playListQuery}}"
    }

    /**
     * hot_playlists takes its paging arguments before its selection. GraphQL ignores the comma
     * between the two.
     */
    private fun categoryDetailType(hotPlaylistOffset: Int, hotPlaylistLimit: Int) : String {
        val hotPlaylistQuery = "hot_playlists${QueryInput.categoryPlaylists(hotPlaylistOffset, hotPlaylistLimit)}"

        return "{id,name,level,${hotPlaylistQuery},${hotPlayListType()}}"
    }

    private fun categoryHomeChildWithPlayListType() : String {
        return "{id,code,name,home_name,playlists,${thumbnailPlayListType()}}"
    }

    private fun categoryHomeType() : String {
        return "{id,name,code,}"
    }

    /**
     * The child categories, each with its paged playlists, come first, followed by the parent's
     * own fields.
     */
    private fun categoryWithPlayListType(offset: Int, limit: Int) : String {
        val childQuery = "category_children,${categoryChildWithPlayListType(offset, limit)}"

        return "{${childQuery}id,image_url,level,name,}"
    }

    private fun channelInfoType() : String {
        return "{id,name,}"
    }

    private fun hotPlayListType() : String {
        return "{audios_count,description,id,image_url,listening_count,name," +
                "channel,${channelInfoType()}}"
    }

    private fun playListType() : String {
        return "{audios_count,description,id,author,image_url,listening_count,name,playlist_type,level,}"
    }

    /**
     * Returns the arguments and the selection together, so callers only add the field name in
     * front.
     */
    private fun playListType(offset: Int, limit: Int) : String {
        val playListQuery = "${QueryInput.playlists(offset, limit)}"

        return "${playListQuery}${"{audios_count,description,id,author,image_url,listening_count,name,playlist_type,subscribed,}"}"
    }

    fun category(categoryCode: String) : String {
        val inputQuery = QueryInput.category(categoryCode)

        return Query.request("category${inputQuery}${categoryType()}")
    }

    fun categoryCode(categoryCode: String) : String {
        val categoryCodeInput = QueryInput.category(categoryCode)

        return Query.request("category${categoryCodeInput}${categoryCodeType()}")
    }

    fun categoryCodeType() : String {
        return "{id,code,}"
    }

    fun categoryDetail(category_detail: Int, hotPlaylistOffset: Int, hotPlaylistLimit: Int) : String {
        val inputQuery = QueryInput.category_detail(category_detail)

        return Query.request("category_detail${inputQuery}${categoryDetailType(hotPlaylistOffset, hotPlaylistLimit)}")
    }

    /**
     * news_audio_categories is requested without arguments and selects id, name and code.
     */
    fun categoryHome() : String {
        return Query.request("news_audio_categories${categoryHomeType()}")
    }

    /**
     * The playlists here use this object's thumbnailPlayListType and have no paging.
     */
    fun categoryLevelTwoPlaylists(categoryCode: String) : String {
        val inputQuery = QueryInput.category(categoryCode)

        return Query.request("category_level_two_playlists${inputQuery}${categoryHomeChildWithPlayListType()}")
    }

    fun categoryType() : String {
        return "{category_children,${categoryChildType()}id,code,image_url,level,name,}"
    }

    fun categoryWithPlayList(categoryCode: String, playlistOffset: Int, playlistLimit: Int) : String {
        val inputQuery = QueryInput.category(categoryCode)

        return Query.request("category${inputQuery}${categoryWithPlayListType(playlistOffset, playlistLimit)}")
    }

    fun homeCategories() : String {
        return Query.request("home_categories${homeCategoryType()}")
    }

    /**
     * Takes its playlist selection from PlayListQuery.thumbnailPlayListType, not from the
     * thumbnailPlayListType defined in this object.
     */
    fun homeCategoryType() : String {
        val playlistType = "playlists,${PlayListQuery.thumbnailPlayListType()}"
        return "{id,image_url,level,name,home_name,code,${playlistType}}"
    }

    /**
     * Reuses categoryType, so each new category is returned with its child categories.
     */
    fun newCategories(type: String, offset: Int, limit: Int) : String {
        return Query.request("new_categories${QueryInput.newCategories(type, offset, limit)}${categoryType()}")
    }

    fun thumbnailPlayListType() : String {
        return "{id,image_url,level,playlist_type,third_party_link,}"
    }
}
