package network.bookmark

/**
 * Retrofit service of network/Api.kt (playlist bookmarks: Constants.BOOKMARK_PLAYLIST, API_BOOKMARK_RSS_PLAYLIST, API_BOOKMARK_LISTENNOTES_PLAYLIST). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiPlaylistBookmark
