/*
 * Builds the parenthesized GraphQL argument lists that follow a root field name from Query,
 * splicing each value straight into the text instead of using GraphQL variables. Only search
 * keywords go through escape, which doubles backslashes first so the backslashes it then adds
 * before quotes and line breaks are not doubled again. Every other value is inserted as given.
 * Values wrapped in quotes are string literals, while unquoted ones such as ranking_type or
 * list_type reach the server as enum literals. Trailing commas do no harm because GraphQL treats
 * commas as whitespace.
 */
package com.dralalio.musicsounds.api.graphql.base

object QueryInput {
    // Escapes user text so it stays inside a GraphQL string literal
    private fun escape(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")

    /**
     * Only keywords is escaped here. For example, appSearch("rock", "en", "audio", 2) gives
     * (keywords:"rock",language:"en",search_type:"audio",page:2,).
     */
    fun appSearch(keywords: String, language: String, searchType: String, page: Int): String = "(keywords:\"${escape(keywords)}\",language:\"${language}\",search_type:\"${searchType}\",page:$page,)"
    /**
     * Pages by offset alone, and no limit is sent.
     */
    fun appSearchAudio(keywords: String, offset: Int): String = "(keywords:\"${escape(keywords)}\",offset:$offset,)"
    fun appSearchPlaylist(keywords: String, offset: Int): String = "(keywords:\"${escape(keywords)}\",offset:$offset,)"
    fun searchHome(keywords: String): String = "(keywords:\"${escape(keywords)}\",)"
    /**
     * For example, searchAudio("rock", 20, 10) gives (keywords:"rock",offset:20,limit:10), which
     * covers items 21 to 30.
     */
    fun searchAudio(keywords: String, offset: Int, limit: Int): String = "(keywords:\"${escape(keywords)}\",offset:$offset,limit:$limit)"
    fun searchPlaylist(keywords: String, offset: Int, limit: Int): String = "(keywords:\"${escape(keywords)}\",offset:$offset,limit:$limit)"
    fun searchAudios(keywords: String, offset: Int, limit: Int): String = "(keywords:\"${escape(keywords)}\",offset:$offset,limit:$limit)"
    fun searchAuthor(keywords: String, offset: Int, limit: Int): String = "(keywords:\"${escape(keywords)}\",offset:$offset,limit:$limit)"
    fun searchChannel(keywords: String, offset: Int, limit: Int): String = "(keywords:\"${escape(keywords)}\",offset:$offset,limit:$limit)"
    fun playListDetail(playListId: Int): String = "(playlist_id:$playListId)"
    fun channelPlayLists(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun boughtPlaylists(offset: Int): String = "(offset:$offset,)"
    /**
     * Differs from the overload above only by also sending limit.
     */
    fun boughtPlaylists(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun comments(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    // Paged by last id, so offset is not sent
    fun comments(offset: Int, limit: Int, lastId: Int): String = "(limit:$limit,last_id:$lastId)"
    fun favoriteAudios(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun favoritePlaylistDetail(playlistId: Int): String = "(id:$playlistId,)"
    fun favoritePlaylists(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun historyPlaylists(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun bookmark(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun similarPlayLists(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun playlistBoomarks(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun subscribedPlaylists(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun audioDetail(audioId: Int): String = "(audio_id:$audioId)"
    fun listenNotesPlaylist(id: String): String = "(id:\"$id\")"
    /**
     * Always sends next_episode_pub_date, even when it is empty, while listenNotesPlaylistAudios
     * below leaves it out in that case.
     */
    fun listenNotesPlaylist(id: String, nextEpisodePubDate: String): String = "(id:\"$id\"next_episode_pub_date:\"$nextEpisodePubDate\")"
    fun listenNotesPlaylistAudios(id: String, nextEpisodePubDate: String): String {
        var result = "id:\"$id\""
        // An empty date leaves only the id, so listenNotesPlaylistAudios("x", "") gives (id:"x").
        if(nextEpisodePubDate.isNotEmpty()){
            result += "next_episode_pub_date:\"$nextEpisodePubDate\""
        }
        return "($result)"
    }
    fun listenNotesMarks(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun listenNotesAudio(audioId: String): String = "(id:\"$audioId\")"
    fun knowledgePlaylists(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun knowledges(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    /**
     * The type is written without quotes, so it must be a bare enum name. The overload above sends
     * no knowledge_type at all.
     */
    fun knowledges(type: String, offset: Int, limit: Int): String = "(knowledge_type:$type,offset:$offset,limit:$limit)"
    fun knowledge(id: Int): String = "(id:$id,)"
    fun meAudios(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    /**
     * Sends limit before offset. GraphQL matches arguments by name, so the order does not change
     * what is asked.
     */
    fun homeAudioBookPlaylists(listType: String, offset: Int, limit: Int): String = "(list_type: $listType,limit:$limit,offset:$offset)"
    fun homeMusicPlaylists(listType: String, offset: Int, limit: Int): String = "(list_type: $listType,limit:$limit,offset:$offset)"
    fun audios(limit: Int): String = "(limit:$limit)"
    fun audios(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun audios(offset: Int, limit: Int, reverse: Boolean): String = "(offset:$offset,limit:$limit,reverse:$reverse)"
    /**
     * Each overload of audios adds fields to the one before it. Here action goes out as an enum
     * literal, so audios(0, 10, true, "NEXT", 5) gives
     * (offset:0,limit:10,reverse:true,action:NEXT,audio_id:5).
     */
    fun audios(offset: Int, limit: Int, reverse: Boolean, action: String, audioId: Int): String = "(offset:$offset,limit:$limit,reverse:$reverse,action:$action,audio_id:$audioId)"
    fun authorDetail(authorId: Int): String = "(author_id:$authorId)"
    fun orders(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun review(reviewId: Int): String = "(id:$reviewId,)"
    fun surveyInformations(surveyType: String): String = "(survey_type:$surveyType,)"
    fun reviews(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun userPlaylists(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun channels(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun channelDetail(channelId: Int): String = "(channel_id:$channelId)"
    fun recommendedChannels(random: Boolean, offset: Int, limit: Int): String = "(random:$random,offset:$offset,limit:$limit)"

    fun playlists(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"

    /**
     * The category code is quoted, and random is sent as a boolean literal.
     */
    fun playlists(categoryCode: String, offset: Int, limit: Int, random: Boolean): String =
        "(category_code:\"$categoryCode\",offset:$offset,limit:$limit,random:$random)"

    /**
     * Joins the ids with commas and no spaces, so arrayOf(4, 9, 12) gives exists_ids:[4,9,12] and
     * an empty array gives exists_ids:[].
     */
    fun playlists(categoryCode: String, limit: Int, existIds: Array<Int>): String {
        val ids = StringBuilder()
        existIds.forEachIndexed{ index, item ->
            ids.append(item.toString())
            // The comma is skipped after the last index, so the list ends without a separator.
            if(index < existIds.size - 1){
                ids.append(",")
            }
        }
        return "(category_code:\"$categoryCode\",limit:$limit,exists_ids:[$ids],)"
    }

    fun playlists(categoryCode: String, orderByCode: String, limit: Int, existIds: Array<Int>): String {
        val ids = StringBuilder()
        existIds.forEachIndexed{ index, item ->
            ids.append(item.toString())
            if(index < existIds.size - 1){
                ids.append(",")
            }
        }
        // order_by is added only when it is non-empty. Otherwise the result is the same text as
        // the three-argument overload above.
        return if(orderByCode.isNotEmpty())
            "(category_code:\"$categoryCode\",order_by:\"$orderByCode\",limit:$limit,exists_ids:[$ids],)"
        else "(category_code:\"$categoryCode\",limit:$limit,exists_ids:[$ids],)"
    }

    fun newCategories(type: String, offset: Int, limit: Int): String = "(type:\"$type\",offset:$offset,limit:$limit)"
    fun newsAudio(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    /**
     * Unlike category and playlists, category_code is not quoted here, so the server reads it as
     * an enum value.
     */
    fun newsAudioByCategoryCode(categoryCode: String, offset: Int, limit: Int): String = "(category_code:$categoryCode,offset:$offset,limit:$limit)"
    fun vipPackage(id: Int): String = "(id:$id,)"
    fun vipPaymentPackages(isSale: Boolean): String = "(sale:$isSale,)"
    fun category(categoryCode: String): String = "(category_code:\"$categoryCode\",)"
    fun categoryPlaylists(offset: Int, limit: Int): String = "(offset:$offset,limit:$limit)"
    fun category_detail(category_id: Int): String = "(category_id:$category_id)"
    /**
     * Uses the same comma join as playlists, so intArrayOf(1, 2) gives (ids:[1,2],).
     */
    fun checkDownloadAudios(ids: IntArray): String {
        val audios = StringBuilder()
        ids.forEachIndexed{ index, item ->
            audios.append(item.toString())
            if(index < ids.size - 1){
                audios.append(",")
            }
        }
        return "(ids:[$audios],)"
    }
    /**
     * For the same ids this builds exactly the text that checkDownloadAudios builds.
     */
    fun getPlaylistsCategory(ids: IntArray): String {
        val playlists = StringBuilder()
        ids.forEachIndexed{ index, item ->
            playlists.append(item.toString())
            if(index < ids.size - 1){
                playlists.append(",")
            }
        }
        return "(ids:[$playlists],)"
    }
    /**
     * ad_type is quoted and the ids are joined into a list. For example, categoryBanners("home",
     * 0, 5, listOf(3)) gives (ad_type:"home",category_ids:[3],offset:0,limit:5).
     */
    fun categoryBanners(ad_type: String, offset: Int, limit: Int, categoryIds: List<Int>): String {
        val ids = StringBuilder()
        categoryIds.forEachIndexed{ index, item ->
            ids.append(item.toString())
            if(index < categoryIds.size - 1){
                ids.append(",")
            }
        }
        return "(ad_type:\"$ad_type\",category_ids:[$ids],offset:$offset,limit:$limit)"
    }
    fun rankingPlaylists(rabkingType: String, offset: Int, limit: Int): String =
        "(ranking_type:$rabkingType,offset:$offset,limit:$limit,)"
    /**
     * Adds a quoted category_code in front of the same unquoted ranking_type that the overload
     * above sends.
     */
    fun rankingPlaylists(categoryCode: String, rankingType: String, offset: Int, limit: Int): String =
        "(category_code:\"$categoryCode\",ranking_type:$rankingType,offset:$offset,limit:$limit,)"
    fun banner(ad_type: String): String = "(ad_type:\"$ad_type\",)"
    /**
     * Adds offset paging to the single-argument banner above.
     */
    fun banner(ad_type: String, offset: Int, limit: Int): String = "(ad_type:\"$ad_type\",offset:$offset,limit:$limit)"
}
