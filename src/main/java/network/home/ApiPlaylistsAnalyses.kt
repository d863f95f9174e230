package network.home

/**
 * Retrofit service of network/Api.kt (playlist analyses: Constants.API_GET_PLAYLISTS_ANALYSES). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiPlaylistsAnalyses
