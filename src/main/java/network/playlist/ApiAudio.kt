package network.playlist

/**
 * Retrofit service of network/Api.kt (audios: Constants.AUDIO_DETAIL, AUDIO_FILE, AUDIOS_LISTENING,
 * API_LIKE_AUDIO). Nothing in the app calls these endpoints yet, so the interface declares none;
 * add each with its Constants path when a caller appears.
 */
interface ApiAudio
