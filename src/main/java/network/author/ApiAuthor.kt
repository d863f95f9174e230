package network.author

/**
 * Retrofit service of network/Api.kt (authors: Constants.API_GET_AUTHORS_FEATURED, API_AUTHOR_DETAIL, API_AUTHOR_PLAYLISTS). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiAuthor
