package network.ebook

/**
 * Retrofit service of network/Api.kt (ebooks: Constants.API_GET_DETAIL_EBOOK, API_EBOOKS_SIMILAR, API_GET_FILE_EBOOK, EBOOK_NOTES). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiEbook
