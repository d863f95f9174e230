package com.dralalio.musicsounds.base

/**
 * An error that a request or a sign-in ended with: a code and the message to show.
 */
class BaseError(var code: Int, var message: String?)
