/*
 * Builds GraphQL operation text for reviews and their comments by concatenating field names and
 * nested selection strings. Private helpers return brace-wrapped selection sets, which the public
 * methods nest and then join with an operation name and an argument string from QueryInput or
 * GraphInput. The joined text goes to Query.request for reads or Mutation.request for the like and
 * comment writes, and its result is returned. Each field name is followed by a comma, even right
 * before a closing brace or a nested selection, which GraphQL accepts because it treats commas as
 * insignificant.
 */
package com.dralalio.musicsounds.api.graphql.query

import com.dralalio.musicsounds.api.graphql.base.GraphInput
import com.dralalio.musicsounds.api.graphql.base.GraphType
import com.dralalio.musicsounds.api.graphql.base.Mutation
import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.QueryInput
import com.dralalio.musicsounds.api.graphql.input.CreateReviewCommentInput
import com.dralalio.musicsounds.api.graphql.input.LikeReviewCommentInput
import com.dralalio.musicsounds.api.graphql.input.LikeReviewInput

object ReviewQuery {
    /**
     * A nested selection is written right after its field name. For example, "playlist," followed
     * by playListLevelType() reads as "playlist,{id,level,}" and so binds to playlist.
     */
    private fun audioType() = "{" + "audio_link," + "comment_count," + "description," + "download_count," +
            "duration," + "id," + "image_url," + "is_music," + "like_count," + "listening_count," +
            "lyric," + "name," + "playlist," + playListLevelType() + "updated_at," + "}"

    private fun channelType() = "{" + "description," + "id," + "image_url," + "name," + "}"

    /**
     * Each comment carries its author through the selection from userType().
     */
    private fun commentType() = "{" + "content," + "id," + "liked," + "like_count," +
            "updated_at," + "user," + userType() + "}"

    private fun likeReviewCommentType() = "{" + "liked," + "like_count," + "}"

    private fun likeReviewType() = "{" + "id," + "liked," + "like_count," + "}"

    private fun mainChannelType() = "{" + "image_url," + "name," + "}"

    private fun playListLevelType() = "{" + "id," + "level," + "}"

    private fun playListType() = "{" + "description," + "id," + "image_url," + "listening_count," + "name," +
            "playlist_type," + "}"

    /**
     * Takes no comment arguments and selects only the comments and comment_count. This lets a
     * caller refetch the list and its total together.
     */
    private fun reloadReviewCommentsType() =
            "{" + "comments," + commentType() + "comment_count," + "}"

    /**
     * The QueryInput.comments argument string sits between the comments field and its selection,
     * as in "comments," + args + "{content,...}". This puts the page bounds on that field.
     */
    private fun reviewCommentsType(offset: Int, limit: Int) =
            "{" + "comments," + QueryInput.comments(offset, limit) + commentType() + "}"
    /**
     * Same as the two-argument form, but lastId is also passed to QueryInput.comments.
     */
    private fun reviewCommentsType(offset: Int, limit: Int, lastId: Int) =
            "{" + "comments," + QueryInput.comments(offset, limit, lastId) + commentType() + "}"

    private fun reviewRelationType() = "{" + "audio," + audioType() + "description," + "id," +
            "image_size," + "image_url," + "playlist," + playListType() + "title," + "}"

    private fun userType() = "{" + "avatar_url," + "first_name," + "id," +
            "last_name," + "full_name," + "}"

    /**
     * The result selection comes from GraphType.commentType(), not from this object's own private
     * commentType().
     */
    fun createReviewComment(createReviewCommentInput: CreateReviewCommentInput): String {
        val inputStr = GraphInput.createReviewComment(createReviewCommentInput)
        val commentTypeStr = GraphType.commentType()
        return Mutation.request("createReviewComment$inputStr$commentTypeStr")
    }

    /**
     * Public, unlike most selection helpers here, and flat, with no nested objects.
     */
    fun homeReviewType(): String {
        return "{" + "description," + "id," + "image_url," + "title," + "}"
    }

    fun likeReview(likeReviewInput: LikeReviewInput): String {
        val inputStr = GraphInput.likeReview(likeReviewInput)
        val likeReviewTypeStr = likeReviewType()
        return Mutation.request("likeReview$inputStr$likeReviewTypeStr")
    }

    fun likeReviewComment(likeReviewCommentInput: LikeReviewCommentInput): String {
        val inputStr = GraphInput.likeReviewComment(likeReviewCommentInput)
        val likeReviewCommentTypeStr = likeReviewCommentType()
        return Mutation.request("likeReviewComment$inputStr$likeReviewCommentTypeStr")
    }

    /**
     * Used by reviews() for each list item. The channel is narrowed to image_url and name through
     * mainChannelType().
     */
    fun mainReviewType(): String {
        return "{" + "channel," + mainChannelType() + "comment_count," + "created_at," +
                "description," + "id," + "image_url," + "like_count," + "title," + "}"
    }

    /**
     * Builds "review" + id argument + selection, like the other review queries, but asks only for
     * the comments and comment_count.
     */
    fun reloadReviewCommentsInfoQuery(reviewId: Int): String {
        val inputStr = QueryInput.review(reviewId)
        val reloadReviewCommentsTypeStr = reloadReviewCommentsType()
        return Query.request("review$inputStr$reloadReviewCommentsTypeStr")
    }

    /**
     * The review argument holds only reviewId. The comment page is chosen inside the selection
     * built by reviewType().
     */
    fun review(reviewId: Int, commentOffset: Int, commentLimit: Int): String {
        val inputStr = QueryInput.review(reviewId)
        val typeReview = reviewType(commentOffset, commentLimit)
        return Query.request("review$inputStr$typeReview")
    }

    /**
     * Differs from review() in selecting nothing but the paged comments.
     */
    fun reviewCommentsQuery(reviewId: Int, offset: Int, limit: Int): String {
        val inputStr = QueryInput.review(reviewId)
        val typeStr = reviewCommentsType(offset, limit)
        return Query.request("review$inputStr$typeStr")
    }

    /**
     * Adds lastId to the comments arguments. The review argument is built the same way as in the
     * other overload.
     */
    fun reviewCommentsQuery(reviewId: Int, offset: Int, limit: Int, lastId: Int): String {
        val inputStr = QueryInput.review(reviewId)
        val typeStr = reviewCommentsType(offset, limit, lastId)
        return Query.request("review$inputStr$typeStr")
    }

    /**
     * The full review detail used by review(). The channel, comments and review_relations fields
     * each carry their own nested selection; the comments come as the page that the offset and limit
     * ask for.
     */
    fun reviewType(commentOffset: Int, commentLimit: Int): String {
        // review_relations nests reviewRelationType(), which in turn nests audioType() and its
        // playlist level. That makes this the deepest selection in the object.
        return "{" +
                "channel," + channelType() +
                "comment_count," +
                "comments," + QueryInput.comments(commentOffset, commentLimit) + commentType() +
                "created_at," +
                "description," +
                "id," +
                "image_size," +
                "image_url," +
                "like_count," +
                "liked," +
                "review_relations," + reviewRelationType() +
                "title," + "}"
    }

    /**
     * Unlike the single-review queries, the paging arguments go on the top-level reviews field,
     * and each item uses mainReviewType().
     */
    fun reviews(offset: Int, limit: Int): String {
        val inputStr = QueryInput.reviews(offset, limit)
        val typeStr = mainReviewType()
        return Query.request("reviews$inputStr$typeStr")
    }
}
