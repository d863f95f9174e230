/*
 * Adds a type string to offset and limit, with defaults of empty, 0 and 10.
 */
package com.dralalio.musicsounds.api.graphql.input.query

class CommonTypeListQueryInput(val type: String = "", val offset: Int = 0, val limit: Int = 10)
