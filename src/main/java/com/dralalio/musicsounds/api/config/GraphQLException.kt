package com.dralalio.musicsounds.api.config

/**
 * A GraphQL answer that carried errors: the first error's message, and its extensions.code when
 * that is a number, else 400 (the request was refused as sent).
 */
class GraphQLException(val code: Int, message: String) : RuntimeException(message)
