package com.dralalio.musicsounds.api.graphql.input

/**
 * Links a Facebook or Google profile to the current user.
 */
class UpdateUserSocialInput(
    val email: String?,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?
)
