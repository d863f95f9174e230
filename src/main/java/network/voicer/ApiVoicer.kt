package network.voicer

/**
 * Retrofit service of network/Api.kt (voicers: Constants.API_GET_VOICER_PLAYLISTS). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiVoicer
