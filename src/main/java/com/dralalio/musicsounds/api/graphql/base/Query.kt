/*
 * Names the root fields of the GraphQL API as string constants and wraps a finished selection into
 * a query operation. Each constant is only a field name, without arguments or sub-selections, so a
 * caller appends those itself. The parenthesized argument lists built by QueryInput are shaped to
 * follow such a name directly. The constants are compile-time values, so they can be used in when
 * branches and string templates alike.
 */
package com.dralalio.musicsounds.api.graphql.base

/**
 * Several names differ only by a plural ending, and picking the wrong one asks the server for a
 * different field: PLAY_LIST and PLAY_LISTS, REVIEW and REVIEWS, KNOWLEDGE and KNOWLEDGES,
 * VIP_PACKAGE and VIP_PACKAGES.
 */
object Query {
    const val SEARCH_HOME: String = "search_home"
    const val APP_SEARCH_AUDIO: String = "app_search_audio"
    const val APP_SEARCH_PLAYLIST: String = "app_search_playlist"
    const val SEARCH_AUDIO: String = "search_audio"
    const val SEARCH_PLAYLIST: String = "search_playlist"
    const val SEARCH_AUDIOS: String = "search_audios"
    const val SEARCH_AUTHOR: String = "search_author"
    const val SEARCH_CHANNEL: String = "search_channel"
    const val AUTO_COMPLETE_SEARCH: String = "autocomplete_search"
    const val RECOMMEND_KEYWORD: String = "recommend_keywords"
    const val NEW_CATEGORIES: String = "new_categories"
    const val HOME_SEGMENT: String = "home_segment"
    const val PLAY_LISTS: String = "playlists"
    const val PLAY_LIST: String = "playlist"
    const val AUDIOS: String = "audios"
    const val CHANNEL_DETAIL: String = "channel_detail"
    const val PLAY_LIST_DETAIL: String = "playlist_detail"
    const val HISTORY_ORDER: String = "history_orders"
    const val ALL_HISTORY_ORDER: String = "all_history_orders"
    const val USER: String = "user"
    const val USER_INFOR: String = "user_infor"
    const val OTP_NOTICE: String = "otp_notice"
    const val LOG_OUT: String = "log_out"
    const val SURVEY_INFORMATIONS: String = "survey_informations"
    const val FOLLOWED_CHANNELS: String = "followed_channels"
    const val RECOMMENDED_CHANNELS: String = "recommended_channels"
    const val FAMOUS_AUTHORS: String = "famous_authors"
    const val FAVORITE_PLAYLIST: String = "favorite_playlists"
    const val RANKING_PLAYLISTS: String = "ranking_playlists"
    const val REVIEWS: String = "reviews"
    const val REVIEW: String = "review"
    /**
     * The constant name is singular but the field it names is plural, as also holds for BOOKMARK
     * and BANNER below, so go by the string value when matching a server field.
     */
    const val LIKE_AUDIO: String = "like_audios"
    const val BOOKMARK: String = "bookmarks"
    const val AUDIO_DETAIL: String = "audio_detail"
    const val HISTORY_PLAY_LIST: String = "history_playlists"
    const val SUBSCRIBED_PLAYLIST: String = "subscribed_playlists"
    const val SIMILAR_PLAY_LIST: String = "similar_playlists"
    const val LISTEN_NOTES_PLAYLIST: String = "listennotes_playlist"
    const val LISTEN_NOTES_AUDIO: String = "listennotes_audio"
    const val SUBSCRIBED_PLAYLISTS_AND_LISTEN_NOTE_MARK: String = "subscribed_playlists_and_listennotes_marks"
    const val LISTEN_NOTES_MARKS: String = "listennotes_marks"
    const val MUSIC_PLAYLIST: String = "music_playlists"
    const val AUDIO_BOOK_PLAYLIST: String = "audio_book_playlists"
    const val KNOWLEDGES: String = "knowledges"
    const val KNOWLEDGE: String = "knowledge"
    const val DAILY_FEATURED_PLAYLISTS: String = "daily_featured_playlists"
    const val BOUGHT_PLAYLIST: String = "bought_playlists"
    const val BANNER: String = "banners"
    const val PERIOD_DAY_PLAYLISTS: String = "period_day_playlists"
    const val WEEK_DAY_PLAYLISTS: String = "week_day_playlists"
    const val RECOMMENDED_SEARCH_PLAYLISTS: String = "recommended_search_playlists"
    const val STARTING_RECOMMENDED_PLAYLISTS: String = "starting_recommended_playlists"
    const val VIP_PACKAGE: String = "vip_package"
    const val VIP_PACKAGES: String = "vip_packages"
    const val COIN_PACKAGES: String = "coin_packages"
    const val VIP_PAYMENT_PACKAGES: String = "vip_payment_packages"
    const val DONATE_PACKAGES: String = "donate_packages"
    const val TOP_LISTENING_PLAYLISTS: String = "top_listening_playlists"
    const val LATEST_PLAYLISTS: String = "latest_playlists"
    const val LATEST_ITEMS: String = "latest_items"
    const val CATEGORY_PLAYLIST: String = "category_playlists"
    const val CATEGORY_DETAIL: String = "category_detail"
    const val CHECK_DOWNLOAD_AUDIOS: String = "check_downloaded_audios"
    const val VERSION: String = "version"
    const val DISCOVERY_AUDIOS: String = "discovery_audios"
    const val PLAYLIST_BOOKMARKS: String = "playlist_bookmarks"
    const val PLAYLIST_BOOKMARKS_LIST: String = "playlist_bookmarks_list"
    const val COUNTRY_CODES: String = "country_codes"
    const val CITIES: String = "cities"
    const val CATEGORIES: String = "categories"
    const val BOOK_REQUESTS: String = "book_requests"
    const val USER_PLAY_LIST: String = "user_playlists"
    const val AUTHOR_DETAIL: String = "author_detail"
    const val DAILY_FEATURED: String = "daily_featured"
    const val HOME_CATEGORIES: String = "home_categories"
    const val CATEGORY_LEVEL_TWO_PLAYLISTS: String = "category_level_two_playlists"
    const val CATEGORY: String = "category"
    const val CURRENT_TIME: String = "current_time"
    const val NEWS_AUDIO_CATEGORY: String = "news_audio_categories"
    const val NEWS_AUDIO: String = "news_audios"
    const val HISTORY_AUDIO: String = "history_audios"
    const val GET_PLAYLISTS_CATEGORY: String = "get_playlists_category"
    const val HOME_PROMOTION_URL: String = "home_promotion_url"
    /**
     * This is the singular favorite_playlist, while FAVORITE_PLAYLIST above names the plural
     * favorite_playlists, so the two constants must not be swapped.
     */
    const val FAVORITE_PLAYLIST_DETAIL: String = "favorite_playlist"
    /**
     * Puts the text in braces after the query keyword without adding spaces or checking it, so
     * request(USER + "{id}") gives "query {user{id}}". Several root fields can be passed in one
     * string to fetch them in a single operation.
     */
    fun request(request: String): String = "query {$request}"
}
