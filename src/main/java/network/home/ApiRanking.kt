package network.home

/**
 * Retrofit service of network/Api.kt (rankings: Constants.API_GET_HOME_RANKINGS). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiRanking
