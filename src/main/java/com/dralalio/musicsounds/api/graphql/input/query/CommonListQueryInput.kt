/*
 * Holds an offset and a limit, which default to 0 and 10 when omitted.
 */
package com.dralalio.musicsounds.api.graphql.input.query

class CommonListQueryInput(
    val offset: Int = 0,
    val limit: Int = 10
)
