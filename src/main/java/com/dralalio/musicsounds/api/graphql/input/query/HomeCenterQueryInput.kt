/*
 * Bundles seven list queries; reviewsInput and channelQueryInput have no defaults and must always
 * be passed.
 */
package com.dralalio.musicsounds.api.graphql.input.query

/**
 * Each default builds a fresh instance per construction, and the var properties can be reassigned
 * later.
 */
class HomeCenterQueryInput(
    var bottomBannerQueryInput: CommonTypeListQueryInput = CommonTypeListQueryInput(),
    var knowledgeInput: CommonTypeListQueryInput = CommonTypeListQueryInput(),
    var timeChooseInput: CommonTypeListQueryInput = CommonTypeListQueryInput(),
    var recommendInput: CommonTypeListQueryInput = CommonTypeListQueryInput(),
    var reviewsInput: CommonListQueryInput,
    var channelQueryInput: CommonListQueryInput,
    var rankingInput: CommonTypeListQueryInput = CommonTypeListQueryInput()
)
