/*
 * Bundles one banner list query with three category queries; each has a default, so any of them
 * can be omitted.
 */
package com.dralalio.musicsounds.api.graphql.input.query

class HomeTopQueryInput(
    var topBannerQueryInput: CommonTypeListQueryInput = CommonTypeListQueryInput(),
    var categoryAudioBookQueryInput: CategoryQueryInput = CategoryQueryInput(),
    var categoryPodcastQueryInput: CategoryQueryInput = CategoryQueryInput(),
    var categoryStoryQueryInput: CategoryQueryInput = CategoryQueryInput()
)
