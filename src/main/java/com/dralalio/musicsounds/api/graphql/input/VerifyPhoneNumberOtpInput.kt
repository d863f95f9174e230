package com.dralalio.musicsounds.api.graphql.input

/**
 * A phone number and the one-time code that the server sent to it.
 */
class VerifyPhoneNumberOtpInput(
    val phoneNumber: String,
    val otp: String
)
