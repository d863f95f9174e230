package com.dralalio.musicsounds.api.graphql.input

/**
 * Arguments of authByFacebook and authByGoogle: the profile that the sign-in SDK returned, and the device.
 */
class AuthSocialInput(
    val email: String?,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?,
    val deviceToken: String?,
    val platform: String?,
    val version: String?
)
