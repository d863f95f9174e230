package com.dralalio.musicsounds.api.graphql.input

/**
 * A donation package bought on the Play Store.
 */
class CreateUserDonatePackageInput(
    val productId: String,
    val token: String
)
