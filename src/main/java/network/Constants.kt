/*
 * Holds the string and number values the networking code shares: image addresses, paging and sort
 * defaults, and the endpoint paths that requests are built from. Every entry is a const val, so
 * each is a compile-time value that can appear in annotation arguments and is inlined at each use
 * site. Paths carry no host and are resolved against the client's base URL. Segments in braces are
 * placeholders that a caller fills in before the request is sent.
 */
package network

object Constants {
    /**
     * These three absolute addresses name one image at three sizes. Unlike the paths below they
     * include the host, so they are used as they stand and not joined to a base URL.
     */
    const val URL_SMALL_YEAR_REWIND = "https://storage.audio-app.example/logo/small_year_rewind.png"
    const val URL_THUMB_YEAR_REWIND = "https://storage.audio-app.example/logo/thumb_year_rewind.png"
    const val URL_ORIGINAL_YEAR_REWIND = "https://storage.audio-app.example/logo/original_year_rewind.png"


    const val SERVER_CODE_SUCCESS = 1

    /**
     * Lists start at offset zero. If each next page advances the offset by its limit, general
     * lists fetch offsets 0, 10, 20 and comment lists 0, 20, 40.
     */
    const val DEFAULT_OFFSET = 0
    const val LIMIT_ITEM_PAGE = 10
    const val LIMIT_ITEM_PAGE_COMMENT = 20

    /**
     * Sort values are sent as literal strings. Renaming a constant changes nothing on the wire,
     * but changing a value changes what the server receives.
     */
    const val ASC_MODE = "asc"
    const val DESC_MODE = "desc"
    const val ASC_WATCH_MODE = "bottom"
    const val DESC_WATCH_MODE = "top"

    /**
     * The version prefix is part of each string, so moving one endpoint to another version means
     * editing only that entry. The survey options path is the only one on v2.
     */
    const val GOOGLE = "v1/auth/google"
    const val COIN_INTRODUCE = "v1/profiles/coin_introduce"
    const val FACEBOOK = "v1/auth/facebook"
    const val PROFILES = "v1/auth/profiles"
    const val PROFILES_COMBO_PACKAGES = "v1/profiles/combo_packages"
    const val PROFILES_CONNECTION = "v1/profiles/connection"
    const val PROFILES_ORDERS = "v1/profiles/orders"
    const val AUTH_PHONE_NUMBER = "v1/auth/phone_number"
    const val PROFILES_PHONE_NUMBER = "v1/profiles/phone_number"
    const val VERIFICATION = "v1/auth/verification"
    const val AUTH_OTPS = "v1/auth/otps"
    const val PROFILES_OTPS = "v1/profiles/otps"
    const val API_ADJUST_AUTHS = "v1/adjust/auths"
    const val ME = "v1/profiles/me"
    const val API_GET_CREATE_SURVEY = "v1/surveys/me"
    const val API_GET_YEAR_REWIND = "v1/user_year_rewind_image"
    const val API_GET_SURVEY_OPTIONS = "v2/surveys"
    const val API_APP_RATING = "v1/app_ratings"
    const val API_LOGOUT = "v1/auth/logout"
    const val API_GET_KEYWORD_RECOMMENDATION = "v1/keyword/recommendation"
    /**
     * Listening paths come in parallel forms for plain, rss and listennotes playlists. The two
     * delete entries name their placeholder differently, {playlist_id} versus {id}, so each caller
     * must bind the name its own template uses.
     */
    const val API_PLAYLIST_RSS_LISTENING = "v1/rss/playlists/listenings"
    const val API_AUDIO_RSS_LISTENING = "v1/rss/audios/listenings"
    const val API_PLAYLISTS_LISTENING = "v1/playlists/listenings"
    const val API_PLAYLISTS_LISTENING_LISTEN_NOTE = "v1/listennotes/playlists/listenings"
    const val API_DELETE_PLAYLIST_LISTENING = "v1/listennotes/playlists/listenings/{playlist_id}"

    const val API_DELETE_PLAYLISTS_LISTENING = "v1/playlists/listenings/{id}"

    const val API_GET_COMBO_PACKAGES = "v1/combo_packages"
    const val API_GET_COMBO_PLAYLIST_ORDERS = "v1/profiles/combo_playlist_ids"
    const val API_GET_PLAYLIST_ORDERS = "v1/profiles/playlist_orders"
    const val API_GET_PLAYLIST_COMBO_PACKAGES = "v1/combo_packages/{combo_package_id}/playlists"
    /**
     * The channel paths here use {channelId}, while the channel bookmarks path further down uses
     * {channel_id}. A placeholder binding must match its template's name exactly, or the request
     * cannot be built.
     */
    const val API_GET_AUDIOS_CHANNEL = "v1/channels/{channelId}/audios"
    const val API_GET_PLAYLISTS_ANALYSES = "v1/playlists/analyses"
    const val API_GET_PLAYLIST_COINS = "v1/playlists/coins"
    const val API_GET_STORIES = "v1/stories"
    const val API_DISCOVERIES = "v1/discoveries"
    /**
     * Discovery detail, comments and likes all use the same {discoveryId} name, so one binding
     * name serves all three templates.
     */
    const val API_GET_DISCOVERIES_DETAIL = "v1/discoveries/{discoveryId}"
    const val API_DISCOVERIES_COMMENTS = "v1/discoveries/{discoveryId}/comments"
    const val API_LIKE_COMMENTS = "v1/comments/{commentId}/likes"
    const val API_LIKE_DISCOVERIES = "v1/discoveries/{discoveryId}/likes"
    const val API_GET_CHANNEL_HOME = "v1/home_segments/playlists"
    const val API_GET_HOME_CHANNELS_RECOMMEND = "v1/channels/recommend"
    const val API_GET_HOME_RANKINGS = "v1/playlists/rankings"
    const val API_GET_PLAYLIST_RECOMMENDATION = "v1/playlists/recommendation"
    const val API_SELECTIVES_PLAYLISTS = "v1/categories/selectives_playlists"
    const val API_GET_RANDOM_PLAYLIST = "v1/suggestions/details"
    const val API_GET_CATEGORIES_TYPE = "v1/categories/types"
    const val API_GET_PLAYLISTS_CHANNEL = "v1/channels/{channelId}/playlists"
    const val API_GET_CHANNEL_DETAIL = "v1/channels/{channelId}"
    const val API_GET_AUTHORS_FEATURED = "v1/authors/featured"
    /**
     * The two author placeholders differ only in case, {authorID} and {authorId}. Binding names
     * are case-sensitive, so each template must be matched with its own spelling.
     */
    const val API_AUTHOR_DETAIL = "v1/authors/{authorID}"
    const val API_AUTHOR_PLAYLISTS = "v1/authors/{authorId}/playlists"
    const val API_GET_HOME_PROMOTION = "v1/configurations"
    const val API_GET_DETAIL_EBOOK = "v1/ebooks/{ebook_id}"
    /**
     * Some paths begin with a slash. When resolved against a base URL, a leading slash replaces
     * any path the base URL has, while the other entries are appended to it. The two forms reach
     * the same address only when the base URL ends at the host.
     */
    const val API_EBOOKS_SIMILAR = "/v1/ebooks/{ebook_id}/similarity"
    const val API_NATIVE_ADS = "/v1/ads/native/contents"
    const val API_TRACKING_NATIVE_ADS = "/v1/ads/native/contents/events"
    const val API_GET_FILE_EBOOK = "v1/ebooks/{ebook_id}/files"
    const val API_GET_KNOWLEDGES = "v1/knowledges"
    const val API_KNOWLEDGE_DETAIL = "v1/knowledges/{knowledge_id}"
    const val API_GET_RSS_PLAYLIST = "v1/rss/playlists/{id}"

    const val API_GOOD_CONTENTS = "v1/playlists/good_contents"
    const val API_NEWEST_CONTENTS = "/v1/playlists/newest_contents"
    const val COUNTRY_CODES = "v1/country_codes"
    /**
     * These are purchase paths. The combo orders template needs {combo_package_id}, the same name
     * the combo playlists template uses above.
     */
    const val ORDERS = "v1/playlists/{playlist_id}/orders"
    const val COINS = "v1/plans/coins"
    const val PLAYSTORE_COINS = "v1/orders/playstore_coins"
    const val PLAYSTORE_PACKAGES = "v1/orders/playstore_packages"
    const val PLAYSTORE_LISTENING_PACKAGES = "v1/orders/playstore_listening_packages"
    const val PLAYSTORE_ORDERS = "v1/combo_packages/{combo_package_id}/playstore_orders"
    const val SUBSCRIPTION_PACKAGES = "v1/plans/subscription_packages"
    const val API_GET_VERSION = "v1/versions"
    const val API_APP_FEEDBACKS = "v1/feedbacks"
    const val API_GET_BANNERS = "v1/banners"
    const val API_GET_HOME_SEGMENTS = "v1/home_segments"
    const val ANDROID_FILES = "v1/audios/{audio_id}/android_files"
    /**
     * This is an absolute streaming base rather than a relative path. Its trailing slash means a
     * segment resolved against it lands beneath the audios path instead of replacing that last
     * segment.
     */
    const val HOST_STREAM = "https://api.audio-app.example/audios/"
    const val API_RADIO = "v1/radios"
    const val API_RADIO_TRACKING = "v1/radios/{radio_id}/tracking"

    /**
     * The playlist detail templates take {playlist_id}, except the notice packages one, which
     * takes {id}. The random entries are fixed paths with no placeholder.
     */
    const val API_AUDIOS_RSS = "v1/rss/playlists/{playlist_id}/audios"
    const val API_GET_DETAIL_PLAYLIST = "v1/playlists/{playlist_id}"

    const val API_BOOKMARK_RSS_PLAYLIST = "v1/rss/playlists/{playlist_id}/bookmarks"
    const val API_BOOKMARK_LISTENNOTES_PLAYLIST = "v1/listennotes/playlists/{playlist_id}/bookmarks"
    const val API_GET_DETAIL_PLAYLIST_AUDIO = "v1/playlists/{playlist_id}/audios"
    const val API_GET_DETAIL_PLAYLIST_SIMILARITY = "v1/playlists/{playlist_id}/similarity"
    const val API_GET_DETAIL_LISTENNOTES_PLAYLIST = "v1/listennotes/playlists/{playlist_id}"
    const val API_GET_DETAIL_LISTENNOTES_RANDOM_PLAYLIST = "v1/listennotes/playlists/random"
    const val API_GET_RANDOM_PLAYLISTS = "v1/playlists/random"
    const val API_GET_DETAIL_NOTICE_PACKAGES = "v1/plans/notice_packages/{id}"

    const val API_GET_AUDIO_HISTORIES = "v1/profiles/audio_histories"
    const val API_GET_AUDIOS_LIKED = "v1/profiles/audio_histories/likes"
    const val BOOKMARK_PLAYLIST = "v1/playlists/{playlist_id}/bookmarks"

    /**
     * The web file path has an extra segment that the android files path lacks; both take
     * {audio_id}.
     */
    const val AUDIO_DETAIL = "v1/audios/{audio_id}"

    const val AUDIO_FILE = "v1/web/audios/{audio_id}/files"

    const val AUDIOS_LISTENING = "v1/audios/listening"
    const val DONATIONS = "v1/donations"
    const val DONATIONS_PACKAGES = "v1/donations/packages"
    const val API_BUY_AUDIO_BY_COIN = "v1/audios/{audio_id}/orders"

    const val EBOOK_NOTES = "/v1/ebooks/notes"
    const val EBOOK_NOTES_BY_ID = "/v1/ebooks/{ebook_id}/notes"

    /**
     * Bitrate values are strings, one numeric and one a word, so callers pass them as text rather
     * than as numbers.
     */
    const val BITRATE_128 = "128"
    const val BITRATE_ORIGINAL = "original"

    const val LISTEN_NOTES_AUDIO_DETAIL = "v1/listennotes/audios/{audio_id}"
    const val API_GET_COMMENTS_AUDIO = "v1/audios/{audio_id}/comments"
    const val API_DISLIKE_MULTI_AUDIOS = "v1/audios/likes"
    const val API_LIKE_AUDIO = "v1/audios/{audio_id}/likes"
    const val API_DOWNLOAD = "v1/audios/{audio_id}/download"
    const val API_SUGGESTIONS = "v1/suggestions"

    const val API_BOOK_REQUESTS = "v1/book_request"

    const val API_RATING_PLAYLIST = "v1/playlists/{playlist_id}/ratings"

    const val API_COMING_SOON = "v1/playlists/coming_soon"

    const val API_CATEGORIES_CHILDREN = "v1/categories/children"
    const val API_GET_PLAYLIST_BY_CATEGORY = "v1/categories/{code}/playlists"
    const val API_GET_PLAYLIST_HISTORIES = "v1/profiles/playlist_histories"
    const val API_HISTORY_MARK_CHANNELS = "v1/profiles/channel_histories/bookmarks"
    const val API_HISTORY_MARK_PLAYLISTS = "v1/profiles/playlist_histories/bookmarks"
    const val API_NEW_CONTENTS = "v1/playlists/new_contents"
    const val API_EBOOKS_WITH_CATEGORY = "v1/categories/{code}/ebooks"
    const val API_AUDIO_DETAIL_RSS = "v1/rss/audios/{id}"
    const val API_CATEGORIES = "v1/categories"
    const val COMBO_WEEKLY_SELECTION = "/v1/combo_packages/weekly_selection"
    const val API_CHANNEL_BOOKMARKS = "v1/channels/{channel_id}/bookmarks"
    /**
     * Search is split into one path per result kind, so each kind is fetched by its own request.
     */
    const val API_GET_SEARCH_CHANNEL = "v1/search/channels"
    const val API_GET_SEARCH_PLAYLIST = "v1/search/playlists"
    const val API_GET_SEARCH_AUDIO = "v1/search/audios"
    const val API_GET_SEARCH_AUTHOR = "v1/search/authors"

    const val API_GET_VOICER_PLAYLISTS = "v1/voicers/{voicer_id}/playlists"
}
