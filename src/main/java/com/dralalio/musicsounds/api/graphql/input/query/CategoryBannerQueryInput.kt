package com.dralalio.musicsounds.api.graphql.input.query

/**
 * Banners of one ad type for some categories; paging defaults to offset 0 and a page of 10.
 */
class CategoryBannerQueryInput(
    val type: String,
    val categoryIds: List<Int>,
    val offset: Int = 0,
    val limit: Int = 10
)
