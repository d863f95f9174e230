package com.dralalio.musicsounds.model.event

/**
 * Changes to a discovery (review) article that other screens showing it follow.
 */
class DiscoveryEvent private constructor() {
    /** The article's comment count changed. */
    class OnChangeComment(val reviewId: Int, val commentsCount: Int)

    /** The article's like count changed. */
    class OnChangeLike(val reviewId: Int, val likesCount: Int)
}
