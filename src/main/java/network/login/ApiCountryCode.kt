package network.login

/**
 * Retrofit service of network/Api.kt (country codes: Constants.COUNTRY_CODES). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiCountryCode
