package network.login

/**
 * Retrofit service of network/Api.kt (login by Google or Facebook: Constants.GOOGLE, FACEBOOK). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiLoginSocialNetwork
