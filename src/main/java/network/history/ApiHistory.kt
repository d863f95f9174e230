package network.history

/**
 * Retrofit service of network/Api.kt (histories: Constants.API_GET_AUDIO_HISTORIES, API_GET_PLAYLIST_HISTORIES, API_HISTORY_MARK_PLAYLISTS). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiHistory
