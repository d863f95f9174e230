package com.dralalio.musicsounds.api.graphql.input

/**
 * Arguments of checkPhoneNumber, which tells whether the number already belongs to an account.
 */
class CheckPhoneNumberInput(
    val phoneNumber: String
)
