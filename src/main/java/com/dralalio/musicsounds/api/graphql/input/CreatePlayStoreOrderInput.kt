package com.dralalio.musicsounds.api.graphql.input

/**
 * A Play Store purchase to record: the store product id (sku) and the purchase token. Open, so the other store orders share its arguments.
 */
open class CreatePlayStoreOrderInput(
    val productId: String,
    val token: String
)
