/*
 * Builds the GraphQL queries behind the home screen. homeTopDataQuery and homeCenterDataQuery each
 * pack many root fields into one request string, so a single call fetches a whole screen section.
 * They reuse selection sets from other query objects such as PlayListQuery, CategoryQuery,
 * BannerQuery, ReviewQuery and ChannelQuery. Some fields are requested more than once with
 * different arguments. For those, several of the public string constants serve as GraphQL aliases,
 * so each result comes back under that constant's key instead of the shared field name.
 */
package com.dralalio.musicsounds.api.graphql.query

import com.dralalio.musicsounds.api.graphql.base.GraphType
import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.QueryInput
import com.dralalio.musicsounds.api.graphql.input.query.HomeCenterQueryInput
import com.dralalio.musicsounds.api.graphql.input.query.HomeTopQueryInput

object HomeQuery {

    const val HOME_SEGMENT_AUDIO_LIMIT = 10

    const val HOME_KNOWLEDGE = "home_knowledge"

    const val HOME_TIME_CHOOSE = "home_time_choose"

    const val HOME_RECOMMENDED = "home_recommended"

    const val HOME_CATEGORY_AUDIO_BOOK = "home_category_audio_book"

    const val HOME_CATEGORY_STORY = "home_category_story"

    const val HOME_CATEGORY_PODCAST = "home_category_podcast"

    const val HOME_CHILDREN_PLAYLISTS = "home_children_playlists"

    const val HOME_TOP_BANNERS = "home_top_banner"

    const val HOME_BOTTOM_BANNER = "home_bottom_banner"


    private fun homeSegmentPlaylistType(): String {
        return "{id,reverse_audio,}"
    }

    /**
     * Segment playlists carry only id and reverse_audio. GraphQL ignores the comma before the
     * nested set, so playlist,{...} selects the sub-fields of playlist.
     */
    private fun homeSegmentType(): String {
        return "{id,image_url,display,playlist,${homeSegmentPlaylistType()}}"
    }

    private fun homeSegmentAudioType(): String {
        return "{audio_link,author,author_object,${AudioQuery.authorType()}description,duration,id,image_url,name,playlist_audio,${GraphType.playListAudioType()}playlist,${AudioQuery.playlistLevelType()}updated_at,}"
    }

    private fun famousAuthorType(): String {
        return "{id,image_url,name,description,}"
    }

    fun homeSegment(): String {
        return Query.request(
            "home_segment" +
                    homeSegmentType()
        )
    }

    /**
     * Root fields are joined with no separators. GraphQL accepts this because each selection set
     * closes with a brace, and home_promotion_url comes last with no selection set. The three
     * category fields differ only in the code taken from homeTopQueryInput, so each must be
     * aliased. For example, home_category_story:category(...) keeps the story result apart from
     * the audio-book result.
     */
    fun homeTopDataQuery(homeTopQueryInput: HomeTopQueryInput): String {
        // category_playlists is requested twice, with the codes book_summary and
        // children_level_one and 10 as the second argument. Only the second request is aliased, so
        // the first keeps the plain category_playlists key.
        return Query.request(
            "current_time${GraphType.JSONType()}" +
                    "daily_featured_playlists${PlayListQuery.playListType()}" +
                    "${HOME_CATEGORY_AUDIO_BOOK}:category${QueryInput.category(homeTopQueryInput.categoryAudioBookQueryInput.code)}${CategoryQuery.categoryType()}" +
                    "${HOME_CATEGORY_STORY}:category${QueryInput.category(homeTopQueryInput.categoryStoryQueryInput.code)}${CategoryQuery.categoryType()}" +
                    "${HOME_CATEGORY_PODCAST}:category${QueryInput.category(homeTopQueryInput.categoryPodcastQueryInput.code)}${CategoryQuery.categoryType()}" +
                    "category_playlists${QueryInput.playlists("book_summary", 10, arrayOf())}${PlayListQuery.thumbnailPlayListType()}" +
                    "${HOME_CHILDREN_PLAYLISTS}:category_playlists${QueryInput.playlists("children_level_one", 10, arrayOf())}${PlayListQuery.thumbnailPlayListType()}" +
                    "period_day_playlists${PlayListQuery.thumbnailPlayListType()}" +
                    "starting_recommended_playlists${PlayListQuery.thumbnailPlayListType()}" +
                    "home_promotion_url"
        )
    }

    /**
     * Each sub-input of homeCenterQueryInput feeds one root field: bottom banners, latest items,
     * reviews, recommended channels (via ChannelQuery.recommendedChannelType) and ranking
     * playlists. It also feeds three knowledges lists, each with its own type, offset and limit,
     * aliased as home_knowledge, home_time_choose and home_recommended. Renaming one of those
     * alias constants changes the key the server returns for that list.
     */
    fun homeCenterDataQuery(homeCenterQueryInput: HomeCenterQueryInput): String {
        return Query.request(
            "banners${QueryInput.banner(
                homeCenterQueryInput.bottomBannerQueryInput.type,
                homeCenterQueryInput.bottomBannerQueryInput.offset,
                homeCenterQueryInput.bottomBannerQueryInput.limit
            )}${BannerQuery.bannerType()}" +
                    "latest_items${PlayListQuery.latestItemType()}" +
                    "${HOME_KNOWLEDGE}:knowledges${QueryInput.knowledges(
                        homeCenterQueryInput.knowledgeInput.type,
                        homeCenterQueryInput.knowledgeInput.offset,
                        homeCenterQueryInput.knowledgeInput.limit
                    )}${GraphType.knowledgeType()}" +
                    "${HOME_TIME_CHOOSE}:knowledges${QueryInput.knowledges(
                        homeCenterQueryInput.timeChooseInput.type,
                        homeCenterQueryInput.timeChooseInput.offset,
                        homeCenterQueryInput.timeChooseInput.limit
                    )}${GraphType.knowledgeType()}" +
                    "${HOME_RECOMMENDED}:knowledges${QueryInput.knowledges(
                        homeCenterQueryInput.recommendInput.type,
                        homeCenterQueryInput.recommendInput.offset,
                        homeCenterQueryInput.recommendInput.limit
                    )}${GraphType.knowledgeType()}" +
                    "reviews${QueryInput.reviews(
                        homeCenterQueryInput.reviewsInput.offset,
                        homeCenterQueryInput.reviewsInput.limit
                    )}${ReviewQuery.homeReviewType()}" +
                    "recommended_channels${QueryInput.channels(
                        homeCenterQueryInput.channelQueryInput.offset,
                        homeCenterQueryInput.channelQueryInput.limit
                    )}${ChannelQuery.recommendedChannelType()}" +
                    "ranking_playlists${QueryInput.rankingPlaylists(
                        homeCenterQueryInput.rankingInput.type,
                        homeCenterQueryInput.rankingInput.offset,
                        homeCenterQueryInput.rankingInput.limit
                    )}${PlayListQuery.thumbnailPlayListType()}"
        )
    }

    fun famousAuthors(): String {
        return Query.request(
            "famous_authors" +
                    famousAuthorType()
        )
    }

}
