/*
 * Pairs a query string with its variables, and either may be null.
 */
package com.dralalio.musicsounds.api.graphql.base

class VariableBody(val query: String?, val variables: Any?)
