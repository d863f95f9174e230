package com.dralalio.musicsounds.api.graphql.input

/**
 * A VIP listening package bought on the Play Store, with the store's displayed price.
 */
class CreatePlayStoreUserVipListeningPackageInput(
    val productId: String,
    val token: String,
    val price: String?
)
