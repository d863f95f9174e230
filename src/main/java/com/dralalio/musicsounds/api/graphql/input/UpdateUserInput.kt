package com.dralalio.musicsounds.api.graphql.input

/**
 * Sets the email and name of the current user.
 */
class UpdateUserInput(
    val email: String,
    val firstName: String? = null,
    val lastName: String? = null
)
