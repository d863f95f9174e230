package network.playlist

/**
 * Retrofit service of network/Api.kt (playlists: Constants.API_GET_DETAIL_PLAYLIST, API_GET_DETAIL_PLAYLIST_AUDIO, API_RATING_PLAYLIST). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiPlayList
