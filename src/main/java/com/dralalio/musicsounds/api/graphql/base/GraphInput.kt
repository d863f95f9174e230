/*
 * Each public builder pairs one input class's properties with snake_case argument names, and
 * args() turns those pairs into the text that follows a mutation field name. args() drops the
 * pairs whose value is null and formats the rest with value(), which quotes strings through
 * escape() and recurses into collections. The builders keep no state, so the same input always
 * gives the same text, and calls may come in any order.
 */
package com.dralalio.musicsounds.api.graphql.base

import com.dralalio.musicsounds.api.graphql.input.AuthByPhoneNumberInput
import com.dralalio.musicsounds.api.graphql.input.AuthSocialInput
import com.dralalio.musicsounds.api.graphql.input.CheckPhoneNumberInput
import com.dralalio.musicsounds.api.graphql.input.CreateCommentInput
import com.dralalio.musicsounds.api.graphql.input.CreateFavoriteAudioInput
import com.dralalio.musicsounds.api.graphql.input.CreateFavoritePlaylistInput
import com.dralalio.musicsounds.api.graphql.input.CreateListenNoteMarkInput
import com.dralalio.musicsounds.api.graphql.input.CreateListenNotesBookmarkInput
import com.dralalio.musicsounds.api.graphql.input.CreateListeningTimeInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreCoinOrderInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreOrderInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreUserVipListeningPackageInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlaylistBookmarkInput
import com.dralalio.musicsounds.api.graphql.input.CreateReviewCommentInput
import com.dralalio.musicsounds.api.graphql.input.CreateServiceSubscriptionInput
import com.dralalio.musicsounds.api.graphql.input.CreateUserDonatePackageInput
import com.dralalio.musicsounds.api.graphql.input.CreateUserPlaylistOrderInput
import com.dralalio.musicsounds.api.graphql.input.DestroyAudioFavoritePlaylistInput
import com.dralalio.musicsounds.api.graphql.input.DestroyFavoritePlayListInput
import com.dralalio.musicsounds.api.graphql.input.DestroyLikedAudioInput
import com.dralalio.musicsounds.api.graphql.input.DestroyPlaylistBookmarkInput
import com.dralalio.musicsounds.api.graphql.input.DownloadAudioApiInput
import com.dralalio.musicsounds.api.graphql.input.FollowChannelInput
import com.dralalio.musicsounds.api.graphql.input.IncreaseListeningCountAudioInput
import com.dralalio.musicsounds.api.graphql.input.LikeAudioInput
import com.dralalio.musicsounds.api.graphql.input.LikeCommentInput
import com.dralalio.musicsounds.api.graphql.input.LikeReviewCommentInput
import com.dralalio.musicsounds.api.graphql.input.LikeReviewInput
import com.dralalio.musicsounds.api.graphql.input.RequestBookInput
import com.dralalio.musicsounds.api.graphql.input.SkipVerifyPhoneNumberInput
import com.dralalio.musicsounds.api.graphql.input.SubscribePlayListInput
import com.dralalio.musicsounds.api.graphql.input.SyncUserInput
import com.dralalio.musicsounds.api.graphql.input.UpdateFavoritePlaylistInput
import com.dralalio.musicsounds.api.graphql.input.UpdateUserInput
import com.dralalio.musicsounds.api.graphql.input.UpdateUserSocialInput
import com.dralalio.musicsounds.api.graphql.input.VerifyPhoneNumberOtpInput
import com.dralalio.musicsounds.api.graphql.input.VipCreateListeningTimeInput

/**
 * Argument lists of the mutations: flat, snake_case, one per input field, in the order given.
 * Every string is escaped into a GraphQL string literal and a null value leaves its argument
 * out, so createComment(CreateCommentInput(5, "a \"b\"")) gives (audio_id:5,content:"a \"b\"").
 */
object GraphInput {
    /**
     * Walks the string one character at a time. Each character that would end the literal or break
     * it across lines is replaced by its backslash form, and every other character is copied as it
     * is.
     */
    private fun escape(value: String): String {
        val out = StringBuilder()
        for (c in value) {
            when {
                c == '\\' -> out.append("\\\\")
                c == '"' -> out.append("\\\"")
                c == '\n' -> out.append("\\n")
                c == '\r' -> out.append("\\r")
                c == '\t' -> out.append("\\t")
                c < ' ' -> out.append(String.format("\\u%04x", c.code))
                else -> out.append(c)
            }
        }
        return out.toString()
    }

    /**
     * Strings become quoted, escaped literals. A collection becomes a bracketed list with its null
     * elements dropped and each element formatted by this same method, so listOf(1, null, 2) gives
     * [1,2] and an empty list gives []. Anything else, such as an Int or a Boolean, is written
     * through toString() unquoted.
     */
    private fun value(value: Any): String = when (value) {
        is String -> "\"${escape(value)}\""
        is Collection<*> -> value.filterNotNull().joinToString(",", "[", "]") { value(it) }
        else -> value.toString()
    }

    // With every value null there is no argument list at all, since "()" is not valid GraphQL.
    private fun args(vararg pairs: Pair<String, Any?>): String {
        // Only null removes an argument. Zero, false, an empty string and an empty list are all
        // kept, and the order of the pairs is kept too.
        val given = pairs.filter { it.second != null }
        // given holds only pairs with non-null values, so the !! never throws here. For example,
        // ("id" to 2, "name" to null) gives (id:2).
        return if (given.isEmpty()) "" else given.joinToString(",", "(", ")") { "${it.first}:${value(it.second!!)}" }
    }

    /**
     * A null content leaves only the audio, as in (audio_id:5).
     */
    fun createComment(input: CreateCommentInput): String =
        args("audio_id" to input.audioId, "content" to input.content)

    /**
     * The ids go out as a list, so audioIds [3,4] with album 7 gives
     * (audio_ids:[3,4],favorite_playlist_id:7).
     */
    fun createFavoriteAudio(input: CreateFavoriteAudioInput): String =
        args("audio_ids" to input.audioIds, "favorite_playlist_id" to input.favoritePlaylistId)

    fun createFavoritePlaylist(input: CreateFavoritePlaylistInput): String =
        args("audio_ids" to input.audioIds, "name" to input.name)

    /**
     * With a null name only the id is sent: (id:2).
     */
    fun updateFavoritePlaylist(input: UpdateFavoritePlaylistInput): String =
        args("id" to input.id, "name" to input.name)

    fun destroyFavoritePlaylist(input: DestroyFavoritePlayListInput): String =
        args("id" to input.id)

    /**
     * The album id comes first, as in (favorite_playlist_id:7,audio_id:3).
     */
    fun destroyFavoriteAudio(input: DestroyAudioFavoritePlaylistInput): String =
        args("favorite_playlist_id" to input.favoritePlaylistId, "audio_id" to input.audioId)

    fun likeAudio(input: LikeAudioInput): String = args("audio_id" to input.audioId)

    /**
     * An empty list is still sent, as (audio_ids:[]).
     */
    fun destroyLikedAudio(input: DestroyLikedAudioInput): String = args("audio_ids" to input.audioIds)

    fun likeComment(input: LikeCommentInput): String = args("comment_id" to input.commentId)

    fun likeReview(input: LikeReviewInput): String = args("review_id" to input.reviewId)

    fun likeReviewComment(input: LikeReviewCommentInput): String = args("comment_id" to input.commentId)

    fun createReviewComment(input: CreateReviewCommentInput): String =
        args("review_id" to input.reviewId, "content" to input.content)

    /**
     * createVipListeningTime below builds the same two arguments from a different input type.
     */
    fun createListeningTime(input: CreateListeningTimeInput): String =
        args("audio_id" to input.audioId, "time" to input.time)

    fun createVipListeningTime(input: VipCreateListeningTimeInput): String =
        args("audio_id" to input.audioId, "time" to input.time)

    fun increaseListeningCount(input: IncreaseListeningCountAudioInput): String = args("audio_id" to input.audioId)

    fun downloadAudio(input: DownloadAudioApiInput): String = args("audio_id" to input.audioId)

    fun followChannel(input: FollowChannelInput): String = args("channel_id" to input.channelId)

    fun subscribePlayList(input: SubscribePlayListInput): String = args("playlist_id" to input.playlistId)

    /**
     * All three values are Ints and always present, for example
     * (playlist_id:1,audio_id:2,time:30). The bookmarked flag of the input is not sent.
     */
    fun createPlaylistBookmark(input: CreatePlaylistBookmarkInput): String =
        args("playlist_id" to input.playlistId, "audio_id" to input.audioId, "time" to input.time)

    /**
     * playlistId is a String, so it is quoted: "abc" gives (playlist_id:"abc").
     * destroyListenNotesBookmark builds the same text from the same input type.
     */
    fun destroyPlaylistBookmark(input: DestroyPlaylistBookmarkInput): String = args("playlist_id" to input.playlistId)

    /**
     * playlistId may be null, and then the result is the empty string, with no argument list at
     * all.
     */
    fun markPlayList(input: CreateListenNoteMarkInput): String = args("playlist_id" to input.playlistId)

    /**
     * Both ids are strings and so are quoted, while the time is a number:
     * (playlist_id:"p",episode_id:"e",time:12).
     */
    fun createListenNotesBookmark(input: CreateListenNotesBookmarkInput): String =
        args("playlist_id" to input.playlistId, "episode_id" to input.episodeId, "time" to input.time)

    fun destroyListenNotesBookmark(input: DestroyPlaylistBookmarkInput): String = args("playlist_id" to input.playlistId)

    fun createServiceSubscription(input: CreateServiceSubscriptionInput): String =
        args("package_code" to input.packageCode)

    /**
     * Also used for the free-trial order, whose input is a CreatePlayStoreOrderInput.
     */
    fun createPlayStoreOrder(input: CreatePlayStoreOrderInput): String =
        args("product_id" to input.productId, "token" to input.token)

    /**
     * Same arguments as createPlayStoreOrder, and createUserDonatePackage below has them too.
     */
    fun createPlayStoreCoinOrder(input: CreatePlayStoreCoinOrderInput): String =
        args("product_id" to input.productId, "token" to input.token)

    /**
     * price is a nullable string: when present it is quoted, for example price:"1.99", and when
     * null it is left out.
     */
    fun createPlayStoreUserVipListeningPackage(input: CreatePlayStoreUserVipListeningPackageInput): String =
        args("product_id" to input.productId, "token" to input.token, "price" to input.price)

    fun createUserDonatePackage(input: CreateUserDonatePackageInput): String =
        args("product_id" to input.productId, "token" to input.token)

    fun createUserPlaylistOrder(input: CreateUserPlaylistOrderInput): String = args("playlist_id" to input.playlistId)

    fun createBookRequestByComment(input: RequestBookInput): String = args("content" to input.content)

    /**
     * An empty country code is turned into null, so it is left out: PhoneNumber "123" with the
     * default code gives (phone_number:"123").
     */
    fun authByPhoneNumber(input: AuthByPhoneNumberInput): String =
        args("phone_number" to input.phoneNumber, "country_code" to input.countryCode.ifEmpty { null })

    fun verifyPhoneNumberOtp(input: VerifyPhoneNumberOtpInput): String =
        args("phone_number" to input.phoneNumber, "otp" to input.otp)

    fun checkPhoneNumber(input: CheckPhoneNumberInput): String = args("phone_number" to input.phoneNumber)

    /**
     * A null device token gives the empty string.
     */
    fun skipVerifyPhoneNumber(input: SkipVerifyPhoneNumberInput): String = args("device_token" to input.deviceToken)

    /**
     * Every field may be null, so any subset of the eight arguments can appear, always in this
     * order.
     */
    fun authSocial(input: AuthSocialInput): String =
        args("email" to input.email, "username" to input.username, "first_name" to input.firstName,
            "last_name" to input.lastName, "avatar_url" to input.avatarUrl, "device_token" to input.deviceToken,
            "platform" to input.platform, "version" to input.version)

    fun updateUserSocial(input: UpdateUserSocialInput): String =
        args("email" to input.email, "username" to input.username, "first_name" to input.firstName,
            "last_name" to input.lastName, "avatar_url" to input.avatarUrl)

    /**
     * email is non-null and so is always sent, while each null name part is dropped.
     */
    fun updateUserByEmail(input: UpdateUserInput): String =
        args("email" to input.email, "first_name" to input.firstName, "last_name" to input.lastName)

    /**
     * The password is not written here: it is the \$password variable declared by
     * Variables.syncUser() and sent in the request's variables.
     */
    fun syncUser(input: SyncUserInput): String = "(email:${value(input.email)},password:\$password)"
}
