package com.dralalio.musicsounds.api.graphql.input

/**
 * A coin package bought on the Play Store.
 */
class CreatePlayStoreCoinOrderInput(
    val productId: String,
    val token: String
)
