package network.download

/**
 * Retrofit service of network/Api.kt (downloads: Constants.API_DOWNLOAD, ANDROID_FILES). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiDownload
