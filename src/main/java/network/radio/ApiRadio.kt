package network.radio

/**
 * Retrofit service of network/Api.kt (radios: Constants.API_RADIO, API_RADIO_TRACKING). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiRadio
