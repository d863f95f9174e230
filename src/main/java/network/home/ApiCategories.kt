package network.home

/**
 * Retrofit service of network/Api.kt (categories: Constants.API_CATEGORIES, API_CATEGORIES_CHILDREN, API_GET_PLAYLIST_BY_CATEGORY). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiCategories
