/*
 * Holds one code string, which has a default, so callers may omit it.
 */
package com.dralalio.musicsounds.api.graphql.input.query

class CategoryQueryInput(val code: String = "")
