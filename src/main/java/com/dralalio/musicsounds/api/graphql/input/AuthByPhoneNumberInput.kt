package com.dralalio.musicsounds.api.graphql.input

/**
 * Arguments of authByPhoneNumber, which asks the server to send a one-time code to the number.
 */
class AuthByPhoneNumberInput(
    val phoneNumber: String,
    val countryCode: String = ""
)
