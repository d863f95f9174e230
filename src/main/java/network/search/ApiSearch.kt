package network.search

/**
 * Retrofit service of network/Api.kt (search: Constants.API_GET_SEARCH_PLAYLIST, API_GET_SEARCH_AUDIO, API_GET_SEARCH_CHANNEL, API_GET_SEARCH_AUTHOR). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiSearch
