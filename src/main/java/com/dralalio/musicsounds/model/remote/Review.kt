/*
 * Maps a review object from remote JSON, each key named in SerializedName, onto a mutable model
 * that @Parcelize lets travel in a Parcel. The nested DiscoveryCounter keeps its own comment and
 * like counts, which its methods change in place, apart from Review's commentCount and likeCount.
 */
package com.dralalio.musicsounds.model.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dralalio.musicsounds.extensions.value
import kotlinx.android.parcel.Parcelize
import network.home.model.Media

/**
 * Every parameter has a default, so a Review can be built with no arguments; commentCount and
 * likeCount start at 0 and never hold null.
 */
@Parcelize
data class Review(
        @SerializedName("id")var id: Int? = null,
        @SerializedName("summary")var summary: String? = null,
        @SerializedName("title")var title: String? = null,
        @SerializedName("published_at")var publishedAt: String? = null,
        @SerializedName("is_liked")var isLiked: Boolean? = false,
        @SerializedName("channel")var channel: Channel? = null,
        @SerializedName("image")var avatar: Media? = null,
        @SerializedName("discovery_counter")var discoveryCounter: DiscoveryCounter? = null,
        @SerializedName("discovery_contents")var discoveryContents: ArrayList<DiscoveryContents>? = null,
        @SerializedName("comments")var comments: ArrayList<Comment>? = null,
        @SerializedName("comment_count") var commentCount: Int = 0,
        @SerializedName("description")var description: String? = null,
        @SerializedName("image_size")var imageSize: List<Int>? = null,
        @SerializedName("like_count") var likeCount: Int = 0
) : Parcelable {

    @Parcelize
    class DiscoveryCounter(
            @SerializedName("id")var id: Int? = null,
            @SerializedName("comments_count")var commentsCount: Int? = null,
            @SerializedName("likes_count")var likesCount: Int? = null
    ) : Parcelable {
        /**
         * Adds value to the like count, so a negative value lowers it: 5 with -1 gives 4.
         */
        fun changeLikes(value: Int) {
            likesCount = likesCount.value + value
        }

        /**
         * Raises the comment count by exactly one.
         */
        fun increaseComments() {
            commentsCount = commentsCount.value + 1
        }

    }

}
