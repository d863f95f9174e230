package network.combopackage

/**
 * Retrofit service of network/Api.kt (combo packages: Constants.API_GET_COMBO_PACKAGES, API_GET_PLAYLIST_COMBO_PACKAGES, COMBO_WEEKLY_SELECTION). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiComboPackage
