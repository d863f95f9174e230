package network.inapp

/**
 * The in-app purchase service that network/Api.kt creates is the one declared in ui/payment.
 */
typealias ApiInapp = com.dralalio.musicsounds.ui.payment.ApiInapp
