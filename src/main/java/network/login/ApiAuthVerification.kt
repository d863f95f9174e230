package network.login

/**
 * Retrofit service of network/Api.kt (phone verification: Constants.VERIFICATION, AUTH_OTPS, PROFILES_OTPS). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiAuthVerification
