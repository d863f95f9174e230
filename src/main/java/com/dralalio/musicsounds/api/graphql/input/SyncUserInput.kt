package com.dralalio.musicsounds.api.graphql.input

/**
 * Email and password of an account to sync this device's user with; the password travels as a GraphQL variable, never in the query text.
 */
class SyncUserInput(
    val email: String,
    val password: String
)
