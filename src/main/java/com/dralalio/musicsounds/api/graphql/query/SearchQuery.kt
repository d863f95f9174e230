/*
 * Builds GraphQL query text for search, keyword recommendations and the category list. Each query
 * joins a root field name, an argument string from QueryInput and a brace-wrapped selection.
 * Private helpers return the selections, and several of them reuse searchAuthorType() and
 * playListSearchType(), so changing either of those changes every result that nests it. Each
 * public method passes the joined text to Query.request and returns its result. The app_search
 * selections place their rows under data, next to language, next_page and search_type, the same
 * names the four-argument calls take as arguments.
 */
package com.dralalio.musicsounds.api.graphql.query

import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.QueryInput

object SearchQuery {
    /**
     * The rows under data nest their playlist through playListSearchType().
     */
    private fun appSearchAudioType() = "{" + "language," + "next_page," + "search_type," + "data,"+ appSearchAudioTypeData() + "}"

    private fun appSearchAudioTypeData() = "{" + "id," + "image_url," + "name,"  + "playlist_name," + "audio_type," + "playlist,"+ playListSearchType() + "}"

    private fun appSearchPlaylistType() = "{" + "language," + "next_page," + "search_type," + "data,"+ appSearchPlaylistTypeData() + "}"

    private fun appSearchPlaylistTypeData() = "{" + "id," + "image_url," + "playlist_type,"  + "level," + "third_party_link," + "}"

    /**
     * Categories nest their children through categoryChildType(), one level deep; the children
     * have no category_children field of their own.
     */
    private fun categoryType() = "{" + "category_children," + categoryChildType() + "id," + "code," + "name," + "}"

    /**
     * The playlist of an audio in the search results: its id and name for the row, and its level.
     */
    private fun playListSearchType() = "{" + "id," + "name," + "level," + "}"

    private fun searchAudioType() = "{" + "audio_link," + "description," + "id," + "image_url," +
            "name," + "author," + "author_object," + searchAuthorType() + "playlist," + playListSearchType() + "}"

    private fun searchAuthorType() = "{" + "description," + "id," + "image_url," + "name," + "}"

    private fun searchChannelType() = "{" + "description," + "followed," + "id," + "image_url," +
            "listening_count," + "name," + "subscribers," + "updated_information," + "}"

    private fun searchFavoriteAudioType() = "{" + "author," + "author_object," + searchAuthorType() +
                    "id," + "image_url," + "is_music," + "name," + "playlist," + playListSearchType() + "}"


    /**
     * Asks for four result groups in one selection. The extra "," strings after each nested
     * selection only add commas, which GraphQL ignores.
     */
    private fun searchHomeType() = "{" + "audios," + searchAudioType() + "," +
            "playlists," + searchPlaylistType() + "," +
            "channels," + searchChannelType() + "," +
            "authors," + searchAuthorType() + "," + "}"

    private fun searchPlaylistType() = "{" + "id," + "image_url," + "name,"  + "author," + "description," + "playlist_type," + "level," + "third_party_link," + "}"

    /*search*/
    fun appSearchAudio(keywords : String, offset: Int) : String {
        // This form builds its arguments with QueryInput.appSearchAudio instead of
        // QueryInput.appSearch, but it asks for the same selection.
        return Query.request("app_search_audio"  + QueryInput.appSearchAudio(keywords, offset) + appSearchAudioType())
    }

    fun appSearchAudio(keywords: String, language: String, searchType: String, nextPage: Int) : String {
        return Query.request("app_search_audio" + QueryInput.appSearch(keywords, language, searchType, nextPage) + appSearchAudioType())
    }

    /**
     * Uses the same argument builder as the four-argument appSearchAudio. Only the root field and
     * the row selection differ.
     */
    fun appSearchPlayList(keywords: String, language: String, searchType: String, nextPage: Int) : String {
        return Query.request("app_search_playlist" + QueryInput.appSearch(keywords, language, searchType, nextPage) + appSearchPlaylistType())
    }

    /**
     * Used by categoryType() for each entry of category_children.
     */
    fun categoryChildType() : String {
        return "{" + "code,"+ "id," + "image_url," +  "name," + "}"
    }

    /**
     * Sends the bare root field, with no arguments and no selection set.
     */
    fun recommendKeywords() : String {
        return Query.request("recommend_keywords")
    }

    /**
     * Passes no argument string, so the whole category tree shape comes from categoryType().
     */
    fun seachCategories() : String {
        return Query.request("categories" + categoryType())
    }

    /**
     * Both searchAudio and searchAudios query the search_audio field. They differ in the argument
     * builder and in the selection, and this one adds audio_link and description.
     */
    fun searchAudio(keywords : String, offset: Int, limit: Int) : String{
        return Query.request("search_audio" + QueryInput.searchAudio(keywords, offset, limit) + searchAudioType())
    }

    /**
     * Uses searchFavoriteAudioType(), which adds is_music and leaves out audio_link and
     * description.
     */
    fun searchAudios(keywords : String, offset: Int, limit: Int) : String{
        return Query.request("search_audio" + QueryInput.searchAudios(keywords, offset, limit) + searchFavoriteAudioType())
    }

    fun searchAuthor(keywords : String, offset: Int, limit: Int) : String {
        return Query.request("search_author" + QueryInput.searchAuthor(keywords, offset, limit) + searchAuthorType())
    }

    fun searchChannel(keywords : String, offset: Int, limit: Int) : String {
        return Query.request("search_channel" + QueryInput.searchChannel(keywords, offset, limit) + searchChannelType())
    }

    /**
     * Only the keywords are passed, and searchHomeType() returns the audios, playlists, channels
     * and authors together.
     */
    fun searchHome(keywords : String) : String {
        return Query.request("search_home" + QueryInput.searchHome(keywords) + searchHomeType())
    }

    fun searchPlayList(keywords : String, offset: Int, limit: Int) : String {
        return Query.request("search_playlist" + QueryInput.searchPlaylist(keywords, offset, limit) + searchPlaylistType())
    }
}
