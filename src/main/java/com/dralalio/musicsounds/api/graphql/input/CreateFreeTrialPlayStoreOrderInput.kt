package com.dralalio.musicsounds.api.graphql.input

/**
 * A free-trial subscription purchase; sent with the same arguments as CreatePlayStoreOrderInput.
 */
class CreateFreeTrialPlayStoreOrderInput(
    productId: String,
    token: String
) : CreatePlayStoreOrderInput(productId, token)
