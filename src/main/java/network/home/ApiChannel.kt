package network.home

/**
 * Retrofit service of network/Api.kt (channels: Constants.API_GET_CHANNEL_DETAIL, API_GET_PLAYLISTS_CHANNEL, API_GET_AUDIOS_CHANNEL, API_CHANNEL_BOOKMARKS). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiChannel
