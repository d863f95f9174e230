package network.home

/**
 * Retrofit service of network/Api.kt (home: Constants.API_GET_HOME_SEGMENTS, API_GET_BANNERS, API_GET_HOME_PROMOTION, API_GET_VERSION). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiHome
