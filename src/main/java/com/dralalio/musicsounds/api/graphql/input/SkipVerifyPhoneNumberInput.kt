package com.dralalio.musicsounds.api.graphql.input

/**
 * Lets a user signed in by a social account go on without verifying a phone number.
 */
class SkipVerifyPhoneNumberInput(
    val deviceToken: String?
)
