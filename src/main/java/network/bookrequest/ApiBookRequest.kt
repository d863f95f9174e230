package network.bookrequest

/**
 * Retrofit service of network/Api.kt (book requests: Constants.API_BOOK_REQUESTS). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiBookRequest
