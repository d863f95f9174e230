package com.dralalio.musicsounds.api.graphql.input

/**
 * Subscribes the user to a carrier service package by its code.
 */
class CreateServiceSubscriptionInput(
    val packageCode: String
)
