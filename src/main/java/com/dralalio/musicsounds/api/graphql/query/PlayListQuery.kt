/*
 * Builds GraphQL request strings for reading and changing playlists: listings, details, bookmarks,
 * favorites, rankings and subscriptions. Private helpers return selection sets written as braces
 * around comma-separated field names, and some of them nest other helpers or GraphType fragments.
 * Public builders join a root field name, an argument fragment from QueryInput (reads) or
 * GraphInput (writes) and one selection set. They pass the text to Query.request or
 * Mutation.request and return its result unchanged. The object has no fields, so each string
 * depends only on its arguments, and several public helpers return bare selection sets that can be
 * embedded in other requests.
 */
package com.dralalio.musicsounds.api.graphql.query

import com.dralalio.musicsounds.api.graphql.base.GraphInput
import com.dralalio.musicsounds.api.graphql.base.GraphType
import com.dralalio.musicsounds.api.graphql.base.Mutation
import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.QueryInput
import com.dralalio.musicsounds.api.graphql.input.CreateFavoritePlaylistInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlaylistBookmarkInput
import com.dralalio.musicsounds.api.graphql.input.CreateServiceSubscriptionInput
import com.dralalio.musicsounds.api.graphql.input.DestroyFavoritePlayListInput
import com.dralalio.musicsounds.api.graphql.input.DestroyPlaylistBookmarkInput
import com.dralalio.musicsounds.api.graphql.input.SubscribePlayListInput
import com.dralalio.musicsounds.api.graphql.input.UpdateFavoritePlaylistInput

object PlayListQuery {
    private fun audioBookPlaylistType(): String {
        return "{audios_count,description,id,image_url,listening_count,name,author,level,}"
    }

    /**
     * Same text as idType; only the two boughtPlaylistsIdQuery overloads use it, and they need
     * nothing but the ids.
     */
    private fun boughtPlaylistIdType(): String {
        return "{id,}"
    }

    private fun boughtPlaylistType(): String {
        return "{audios_count,author,id,image_url,name,level,third_party_link,playlist_type,}"
    }

    private fun categoryLevelOneType(): String {
        return "{code,}"
    }

    private fun categoryLevelTwoNameType(): String {
        return "{id,name,code,}"
    }

    private fun channelInfoType(): String {
        return "{id,name,image_url,}"
    }

    private fun channelIntroduceType(): String {
        return "{id,name,}"
    }

    /**
     * Expands to
     * {duration,id,last_audio_id,listened_percent,playlist,{id,image_url,name,author,level,playlist_type,third_party_link,}}.
     * Commas are insignificant in GraphQL, so the comma before a nested set and the trailing
     * commas used throughout this object do no harm.
     */
    private fun createPlaylistBookmarkType(): String {
        return "{duration,id,last_audio_id,listened_percent,playlist,${
            playlistInPlaylistBookmarkType()
        }}"
    }

    /**
     * Selects only the audios field of a favorite playlist. The paging fragment from
     * QueryInput.favoriteAudios is attached to audios, so offset and limit page the audio list
     * rather than the playlist.
     */
    private fun favoritePlaylistAudiosType(audioOffset: Int, audioLimit: Int): String {
        return "{audios,${
            QueryInput.favoriteAudios(audioOffset, audioLimit)
        }${
            GraphType.favoriteAudioType()
        }}"
    }

    private fun favoritePlaylistDetailDataType(): String {
        return "audios_count,id,image_url,name,user_name,"
    }

    /**
     * Worked example: when audioOffset is 0 or negative, the set opens with
     * {audios_count,id,image_url,name,user_name,audios,…. When audioOffset is 20, it opens with
     * {audios,…. The playlist's own fields therefore appear only in the response for the first
     * page. dataType ends with a comma, so splicing it directly before audios keeps the names
     * apart.
     */
    private fun favoritePlaylistDetailType(audioOffset: Int, audioLimit: Int): String {
        // Playlist fields are only requested for the first page of audios
        val dataType = if (audioOffset > 0) "" else favoritePlaylistDetailDataType()

        return "{${dataType}audios,${
            QueryInput.favoriteAudios(audioOffset, audioLimit)
        }${
            GraphType.favoriteAudioType()
        }}"
    }

    /**
     * Expands to {id,category_level_one,{code,}}, so each playlist comes back with its id and only
     * the code of its first-level category.
     */
    private fun getPlaylistsCategoryType(): String {
        return "{id,category_level_one,${
            categoryLevelOneType()
        }}"
    }

    private fun historyPlaylistType(): String {
        return "{audios_count,author,id,image_url,listening_count,name,third_party_link,playlist_type,level,}"
    }

    private fun idType(): String {
        return "{id,}"
    }

    private fun latestPlaylistType(): String {
        return "{audios_count,description,id,image_url,name,author,level,}"
    }

    private fun musicPlaylistType(): String {
        return "{audios_count,description,id,image_url,listening_count,name,author,level,}"
    }

    private fun playListAuthorType(): String {
        return "{description,id,image_url,name,}"
    }

    /**
     * Built from three string parts joined with +, and the joins add no separators. Each part must
     * therefore end in a comma or a closing brace, or two field names would run together. The
     * category, channel and bookmark subsets are spliced in right after their field names.
     */
    private fun playListDetailInfoType(): String {
        return "{audios_count,category_level_two,${
            categoryLevelTwoNameType()
        }category_level_one,${
            categoryLevelOneType()
        }channel,${
            channelInfoType()
        }" +
                "coin_price,description,image_url,is_bought,listening_count,name,id,reverse_audio,playlist_type,third_party_link,level,slug,subscribed,my_voice_rating," +
                "my_content_rating,content_average_rating,voice_average_rating,sample_url,playlist_bookmark,${
                    playListDetailPlaylistBookmarkType()
                }}"
    }

    /**
     * The introduce selection gives authors and channel each an id/name subset, and it requests
     * coin_price together with sale_coin_price alongside the rating totals and averages.
     */
    private fun playListDetailIntroduceType(): String {
        return "{authors,${
            introduceAuthorType()
        }channel,${
            channelIntroduceType()
        }" +
                "description,duration,category_level_one,${
                    categoryLevelOneType()
                }coin_price,sale_coin_price,playlist_type,third_party_link,level,total_rating," +
                "voice_average_rating,content_average_rating,}"
    }

    private fun playListDetailPurchaseType(): String {
        return "{image_url,name,id,playlist_type,third_party_link,coin_price,sale_coin_price,level,}"
    }

    /**
     * Only similarPlayListsQuery uses this set; it adds subscribed and the first-level category
     * code to the usual listing fields.
     */
    private fun playListDetailSimilarPlayListType(): String {
        return "{audios_count,description,author,id,image_url,level,listening_count,name,subscribed,third_party_link,playlist_type," +
                "category_level_one,${
                    categoryLevelOneType()
                }}"
    }

    /**
     * Shared by createPlaylistBookmarkType and playlistBookmarkType, so editing it changes both
     * the mutation's result shape and the bookmark list's shape.
     */
    private fun playlistInPlaylistBookmarkType(): String {
        return "{id,image_url,name,author,level,playlist_type,third_party_link,}"
    }

    private fun playlistInRatingType(): String {
        return "{id,voice_average_rating,content_average_rating,total_rating,}"
    }

    /**
     * Nests playlistInRatingType under playlist, pairing the user's two rating values and text
     * with the playlist's averages and total_rating.
     */
    private fun playlistRatingType(): String {
        return "{id,voice_rating_value,content_rating_value,content,playlist,${
            playlistInRatingType()
        }}"
    }

    /**
     * The channel subset is written inline as {name} with no comma after it, producing
     * …channel,{name}level…. A selection set may directly follow its field, so level still reads
     * as a separate field.
     */
    private fun rankingPlayListType(): String {
        return "{audios_count,description,id,image_url,listening_count,name,playlist_type,third_party_link,author,channel,{name}level,content_average_rating,total_rating,}"
    }

    private fun recommendSearchPlaylistType(): String {
        return "{audios_count,description,id,image_url,download_count,name,author,level,}"
    }

    /**
     * Returns only the similar_playlists field with its paging fragment and selection, without
     * calling Query.request. playListSimilarPlayList nests it inside a playlist_detail selection,
     * so the request is built there.
     */
    private fun similarPlayListsQuery(offset: Int, limit: Int): String {
        return "similar_playlists${
            QueryInput.similarPlayLists(offset, limit)
        }${
            playListDetailSimilarPlayListType()
        }"
    }

    private fun subscribePlayListType(): String {
        return "{subscribed,}"
    }

    private fun subscribedPlaylistType(): String {
        return "{audios_count,author,id,playlist_id,image_url,listening_count,name,marked,level,subscribed,third_party_link,playlist_type,}"
    }

    private fun topListeningPlaylistType(): String {
        return "{audios_count,description,id,image_url,listening_count,name,author,level,}"
    }

    /**
     * This is the set each audio gets in userPlayListDetailInfoType; author_object takes the four
     * fields of playListAuthorType.
     */
    private fun userAudioType(): String {
        return "{id,name,author,like_count,audio_link,description,download_count,duration,image_url,listening_count,name,updated_at," +
                "author_object,${
                    playListAuthorType()
                }}"
    }

    /**
     * QueryInput.meAudios supplies the arguments for the audios field, so offset and limit page
     * the audio list. The playlist name is requested again on every page.
     */
    private fun userPlayListDetailInfoType(audioOffset: Int, audioLimit: Int): String {
        return "{name,audios,${
            QueryInput.meAudios(audioOffset, audioLimit)
        }${
            userAudioType()
        }}"
    }

    private fun userPlaylistType(): String {
        return "{audios_count,description,id,image_url,listening_count,name,author_string,level,playlist_type,is_bought,category_level_one,${
            categoryLevelOneType()
        }third_party_link,}"
    }

    /**
     * This overload omits limit, so the page size is whatever QueryInput.boughtPlaylists(offset)
     * produces. Both overloads select only ids, while boughtPlaylistsQuery reads display fields
     * from the same root field.
     */
    fun boughtPlaylistsIdQuery(offset: Int): String {
        return Query.request(
            "bought_playlists${
                QueryInput.boughtPlaylists(offset)
            }${
                boughtPlaylistIdType()
            }"
        )
    }

    fun boughtPlaylistsIdQuery(offset: Int, limit: Int): String {
        return Query.request(
            "bought_playlists${
                QueryInput.boughtPlaylists(offset, limit)
            }${
                boughtPlaylistIdType()
            }"
        )
    }

    fun boughtPlaylistsQuery(offset: Int, limit: Int): String {
        return Query.request(
            "bought_playlists${
                QueryInput.boughtPlaylists(offset, limit)
            }${
                boughtPlaylistType()
            }"
        )
    }

    /**
     * Mutation builders follow the same pattern as the reads but go through Mutation.request. The
     * result uses GraphType.favoritePlaylistType, the same shape that favoritePlayListsQuery and
     * updateFavoritePlayList select.
     */
    fun createFavoritePlayList(createFavoritePlaylistInput: CreateFavoritePlaylistInput): String {
        return Mutation.request(
            "createFavoritePlaylist${
                GraphInput.createFavoritePlaylist(createFavoritePlaylistInput)
            }${
                GraphType.favoritePlaylistType()
            }"
        )
    }

    fun createPlaylistBookmark(createPlaylistBookmarkInput: CreatePlaylistBookmarkInput): String {
        return Mutation.request(
            "createPlaylistBookmark${
                GraphInput.createPlaylistBookmark(createPlaylistBookmarkInput)
            }${
                createPlaylistBookmarkType()
            }"
        )
    }

    /**
     * The selection set is the literal {}, so no result fields are named for this mutation;
     * destroyFavoritePlayList is built the same way.
     */
    fun createServiceSubscription(createServiceSubscriptionInput: CreateServiceSubscriptionInput): String {
        return Mutation.request(
            "createServiceSubscription${
                GraphInput.createServiceSubscription(createServiceSubscriptionInput)
            }{}"
        )
    }

    /**
     * daily_featured takes no argument fragment and selects the full playListType, as
     * periodDayPlaylists and weekDayPlaylists also do.
     */
    fun dailyFeatured(): String {
        return Query.request("daily_featured${playListType()}")
    }

    fun destroyFavoritePlayList(destroyFavoritePlayListInput: DestroyFavoritePlayListInput): String {
        return Mutation.request(
            "destroyFavoritePlaylist${
                GraphInput.destroyFavoritePlaylist(destroyFavoritePlayListInput)
            }{}"
        )
    }

    /**
     * Unlike destroyFavoritePlayList, this deletion names a selection set, taken from
     * GraphType.JSONType().
     */
    fun destroyPlaylistBookmark(destroyPlaylistBookmarkInput: DestroyPlaylistBookmarkInput): String {
        return Mutation.request(
            "destroyPlaylistBookmark${
                GraphInput.destroyPlaylistBookmark(destroyPlaylistBookmarkInput)
            }${
                GraphType.JSONType()
            }"
        )
    }

    /**
     * Uses the same root field and argument as favoritePlayListDetailQuery, but it never includes
     * the playlist fields, whatever audioOffset is. Only the audios page is returned.
     */
    fun favoritePlayListAudiosQuery(playlistId: Int, audioOffset: Int, audioLimit: Int): String {
        return Query.request(
            "favorite_playlist${
                QueryInput.favoritePlaylistDetail(playlistId)
            }${
                favoritePlaylistAudiosType(audioOffset, audioLimit)
            }"
        )
    }

    fun favoritePlayListDetailQuery(playlistId: Int, audioOffset: Int, audioLimit: Int): String {
        return Query.request(
            "favorite_playlist${
                QueryInput.favoritePlaylistDetail(playlistId)
            }${
                favoritePlaylistDetailType(audioOffset, audioLimit)
            }"
        )
    }

    fun favoritePlayListsQuery(offset: Int, limit: Int): String {
        return Query.request(
            "favorite_playlists${
                QueryInput.favoritePlaylists(offset, limit)
            }${
                GraphType.favoritePlaylistType()
            }"
        )
    }

    /**
     * The whole ids array goes to QueryInput.getPlaylistsCategory, so one request asks for the
     * categories of every listed playlist.
     */
    fun getPlaylistsCategory(ids: IntArray): String {
        return Query.request(
            "get_playlists_category${
                QueryInput.getPlaylistsCategory(ids)
            }${
                getPlaylistsCategoryType()
            }"
        )
    }

    fun historyPlaylistsQuery(offset: Int, limit: Int): String {
        return Query.request(
            "history_playlists${
                QueryInput.historyPlaylists(offset, limit)
            }${
                historyPlaylistType()
            }"
        )
    }

    /**
     * Uses the same root field and arguments as playLists and differs only in its selection: the
     * full playListType here against thumbnailPlayListType there. QueryInput.playlists receives
     * orderByCode before limit, which is not this method's parameter order.
     */
    fun homeCategoryPlayLists(
        categoryCode: String,
        limit: Int,
        existIds: Array<Int>,
        orderByCode: String = ""
    ): String {
        return Query.request(
            "category_playlists${
                QueryInput.playlists(
                    categoryCode,
                    orderByCode,
                    limit,
                    existIds
                )
            }${
                playListType()
            }"
        )
    }

    /**
     * Returns a bare selection set rather than a request, so it can be embedded inside another
     * query.
     */
    fun homeRankingPlayListType(): String {
        return "{id,image_url,level,}"
    }

    fun introduceAuthorType(): String {
        return "{id,name,}"
    }

    /**
     * Uses GraphQL inline fragments because latest_items can hold items of different concrete
     * types. Each "... on" clause applies its fields only to items of that type: audio items get
     * latestAudioItemType and playlist items get latestPlaylistItemType.
     */
    fun latestItemType(): String {
        return "{ ... on WeweMobileLatestAudioItemType${
            GraphType.latestAudioItemType()
        } ... on WeweMobileLatestPlaylistItemType${
            GraphType.latestPlaylistItemType()
        }}"
    }

    fun latestItems(): String {
        return Query.request("latest_items${latestItemType()}")
    }

    fun latestPlaylists(offset: Int, limit: Int): String {
        return Query.request(
            "latest_playlists${
                QueryInput.playlists(offset, limit)
            }${
                latestPlaylistType()
            }"
        )
    }

    fun periodDayPlaylists(): String {
        return Query.request("period_day_playlists${playListType()}")
    }

    /**
     * Selects each bookmark with playlistBookmarkType, which adds bookmark_type to the fields
     * returned when a bookmark is created.
     */
    fun playListBookmarks(offset: Int, limit: Int): String {
        return Query.request(
            "playlist_bookmarks_list${
                QueryInput.playlistBoomarks(offset, limit)
            }${
                playlistBookmarkType()
            }"
        )
    }

    /**
     * Nests AudioQuery.audiosQuery inside the playlist_detail braces, so the only thing read from
     * the playlist is its paged audio list. The space before the closing brace is just whitespace.
     */
    fun playListDetailAudios(playListId: Int, offset: Int, limit: Int): String {
        return Query.request(
            "playlist_detail${
                QueryInput.playListDetail(playListId)
            }{${
                AudioQuery.audiosQuery(
                    offset,
                    limit
                )
            } }"
        )
    }

    /**
     * Identical to the three-argument overload except that reverse is also forwarded to
     * AudioQuery.audiosQuery.
     */
    fun playListDetailAudios(
        playListId: Int,
        offset: Int,
        limit: Int,
        reverse: Boolean
    ): String {
        return Query.request(
            "playlist_detail${
                QueryInput.playListDetail(playListId)
            }{${
                AudioQuery.audiosQuery(
                    offset,
                    limit,
                    reverse
                )
            } }"
        )
    }

    /**
     * Also forwards action and audioId; how they shape the audio list is decided entirely by
     * AudioQuery.audiosQuery.
     */
    fun playListDetailAudios(
        playListId: Int, offset: Int, limit: Int, reverse: Boolean, action: String, audioId: Int
    ): String {
        return Query.request(
            "playlist_detail${
                QueryInput.playListDetail(playListId)
            }{${
                AudioQuery.audiosQuery(
                    offset,
                    limit,
                    reverse,
                    action,
                    audioId
                )
            } }"
        )
    }

    /**
     * This is the widest single-playlist read, selecting the categories, channel, price, purchase
     * and subscription flags, ratings, and the user's bookmark.
     */
    fun playListDetailInfo(playListId: Int): String {
        return Query.request(
            "playlist_detail${
                QueryInput.playListDetail(playListId)
            }${
                playListDetailInfoType()
            }"
        )
    }

    fun playListDetailIntroduce(playListId: Int): String {
        return Query.request(
            "playlist_detail${
                QueryInput.playListDetail(playListId)
            }${
                playListDetailIntroduceType()
            }"
        )
    }

    fun playListDetailPlaylistBookmarkType(): String {
        return "{duration,id,last_audio_id,listened_percent,}"
    }

    /**
     * Selects only what a purchase needs: image, name, type, link, level and both prices.
     */
    fun playListDetailPurchase(playListId: Int): String {
        return Query.request(
            "playlist_detail${
                QueryInput.playListDetail(playListId)
            }${
                playListDetailPurchaseType()
            }"
        )
    }

    /**
     * Expands to playlist_detail plus its id fragment, then {similar_playlists plus its paging
     * fragment and selection }. Offset and limit page the similar list, not the playlist.
     */
    fun playListSimilarPlayList(playListId: Int, offset: Int, limit: Int): String {
        return Query.request(
            "playlist_detail${
                QueryInput.playListDetail(playListId)
            }{${
                similarPlayListsQuery(
                    offset,
                    limit
                )
            } }"
        )
    }

    /**
     * Shared by homeCategoryPlayLists, dailyFeatured, periodDayPlaylists and weekDayPlaylists.
     * Compared with thumbnailPlayListType, it adds counts, description, name and author.
     */
    fun playListType(): String {
        return "{audios_count,description,id,image_url,listening_count,name,author,level,playlist_type,third_party_link,}"
    }

    fun playLists(
        categoryCode: String,
        limit: Int,
        existIds: Array<Int>,
        orderByCode: String = ""
    ): String {
        return Query.request(
            "category_playlists${
                QueryInput.playlists(
                    categoryCode,
                    orderByCode,
                    limit,
                    existIds
                )
            }${
                thumbnailPlayListType()
            }"
        )
    }

    fun playlistBookmarkType(): String {
        return "{bookmark_type,duration,id,last_audio_id,listened_percent,playlist," +
                "${
                    playlistInPlaylistBookmarkType()
                }}"
    }

    /**
     * Unlike every other playlist_detail request here, no argument fragment follows the root
     * field, and only an id is selected, through GraphType.idType rather than this object's
     * private idType.
     */
    fun randomPlaylist(): String {
        return Query.request("playlist_detail${GraphType.idType()}")
    }

    /**
     * Parameters arrive as limit then offset, but QueryInput.rankingPlaylists receives them as
     * offset then limit, so positional callers must follow this method's order. The overload below
     * adds a category code ahead of rankingType and keeps the same swap.
     */
    fun rankingPlayLists(rankingType: String, limit: Int, offset: Int): String {
        return Query.request(
            "ranking_playlists${
                QueryInput.rankingPlaylists(rankingType, offset, limit)
            }${
                rankingPlayListType()
            }"
        )
    }

    fun rankingPlayLists(
        categoryCode: String,
        rankingType: String,
        limit: Int,
        offset: Int
    ): String {
        return Query.request(
            "ranking_playlists${
                QueryInput.rankingPlaylists(categoryCode, rankingType, offset, limit)
            }${
                rankingPlayListType()
            }"
        )
    }

    /**
     * Reuses the generic QueryInput.playlists(offset, limit) arguments together with the thumbnail
     * selection.
     */
    fun recommendedSearchPlaylists(offset: Int, limit: Int): String {
        return Query.request(
            "recommended_search_playlists${
                QueryInput.playlists(offset, limit)
            }${
                thumbnailPlayListType()
            }"
        )
    }

    /**
     * The selection holds only subscribed, so the response carries just the subscription flag.
     */
    fun subscribePlayList(subscribePlayListInput: SubscribePlayListInput): String {
        return Mutation.request(
            "subscribePlaylist${
                GraphInput.subscribePlayList(subscribePlayListInput)
            }${
                subscribePlayListType()
            }"
        )
    }

    /**
     * subscribedPlaylistType adds playlist_id, marked and subscribed to the listing fields.
     */
    fun subscribedPlaylistsAndListenNoteMarksQuery(offset: Int, limit: Int): String {
        return Query.request(
            "subscribed_playlists_and_listennotes_marks${
                QueryInput.subscribedPlaylists(offset, limit)
            }${
                subscribedPlaylistType()
            }"
        )
    }

    /**
     * Minimal listing set used by playLists and recommendedSearchPlaylists.
     */
    fun thumbnailPlayListType(): String {
        return "{id,image_url,level,playlist_type,third_party_link,}"
    }

    fun topListeningPlaylists(offset: Int, limit: Int): String {
        return Query.request(
            "top_listening_playlists${
                QueryInput.playlists(offset, limit)
            }${
                topListeningPlaylistType()
            }"
        )
    }

    fun updateFavoritePlayList(updateFavoritePlaylistInput: UpdateFavoritePlaylistInput): String {
        return Mutation.request(
            "updateFavoritePlaylist${
                GraphInput.updateFavoritePlaylist(updateFavoritePlaylistInput)
            }${
                GraphType.favoritePlaylistType()
            }"
        )
    }

    /**
     * Selects the playlist name and one page of its audios in userAudioType; audioOffset and
     * audioLimit page the audios, not the playlist.
     */
    fun userPlayListDetailInfo(playListId: Int, audioOffset: Int, audioLimit: Int): String {
        return Query.request(
            "playlist_detail${
                QueryInput.playListDetail(playListId)
            }${
                userPlayListDetailInfoType(audioOffset, audioLimit)
            }"
        )
    }

    /**
     * userPlaylistType selects author_string instead of author, and adds is_bought and the
     * first-level category code.
     */
    fun userPlaylistsQuery(offset: Int, limit: Int): String {
        return Query.request(
            "user_playlists${
                QueryInput.userPlaylists(offset, limit)
            }${
                userPlaylistType()
            }"
        )
    }

    fun weekDayPlaylists(): String {
        return Query.request("week_day_playlists${playListType()}")
    }
}
