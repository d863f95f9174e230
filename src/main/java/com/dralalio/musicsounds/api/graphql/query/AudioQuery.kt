/*
 * Builds GraphQL request strings for audio details, comments, audio lists, likes, favorites,
 * downloads and listening records. Private helpers return selection sets in braces. They nest by
 * placing one helper's output right after a field name. Public methods add a root field and its
 * arguments from QueryInput or GraphInput, then pass the string to Query.request or
 * Mutation.request. The object holds no state, so calls can come in any order and each call
 * rebuilds the whole string. The three audiosQuery overloads return bare fragments without that
 * wrapping, so they can sit inside a larger request.
 */
package com.dralalio.musicsounds.api.graphql.query

import com.dralalio.musicsounds.api.graphql.base.GraphInput
import com.dralalio.musicsounds.api.graphql.base.GraphType
import com.dralalio.musicsounds.api.graphql.base.Mutation
import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.QueryInput
import com.dralalio.musicsounds.api.graphql.input.CreateCommentInput
import com.dralalio.musicsounds.api.graphql.input.CreateFavoriteAudioInput
import com.dralalio.musicsounds.api.graphql.input.CreateListeningTimeInput
import com.dralalio.musicsounds.api.graphql.input.DestroyAudioFavoritePlaylistInput
import com.dralalio.musicsounds.api.graphql.input.DestroyLikedAudioInput
import com.dralalio.musicsounds.api.graphql.input.DownloadAudioApiInput
import com.dralalio.musicsounds.api.graphql.input.IncreaseListeningCountAudioInput
import com.dralalio.musicsounds.api.graphql.input.LikeAudioInput
import com.dralalio.musicsounds.api.graphql.input.LikeCommentInput
import com.dralalio.musicsounds.api.graphql.input.VipCreateListeningTimeInput

/**
 * Selection strings put a comma after every field, including before a nested set and before the
 * closing brace. GraphQL treats commas as insignificant, so "comments,{...}" selects subfields of
 * comments and a trailing comma does no harm.
 */
object AudioQuery {
    /**
     * Pages the comment list by offset and limit. The arguments from QueryInput.comments sit
     * between the field name and its selection set.
     */
    private fun audioCommentsType(offset: Int, limit: Int) : String {
        return "{comments,${QueryInput.comments(offset, limit)}${commentType()}}"
    }

    /**
     * Adds a comment id to the paging arguments. The lastId overload of audioCommentsQuery passes
     * its lastId here as commentId.
     */
    private fun audioCommentsType(offset: Int, limit: Int, commentId: Int) : String {
        return "{comments,${QueryInput.comments(offset, limit, commentId)}${commentType()}}"
    }

    /**
     * Full detail selection. Its comments take no paging arguments, unlike audioCommentsType. Its
     * playlist uses the wide playListType, and playlist_audio reuses GraphType.playListAudioType.
     */
    private fun audioDetailInfoType() : String {
        return "{description,bookmarked,name,id,liked,like_count,comments,${commentType()}audio_link," +
                "author,author_object,${authorType()}comment_count,lyric,slug,sub_image_url,playlist,${playListType()}playlist_audio,${GraphType.playListAudioType()}user_vip_listening_times,}"
    }

    /**
     * Selects the comments and the playlist together with its audios, and each audio is expanded
     * by audioType.
     */
    private fun audioDetailPlayListType() : String {
        return "{comments,${commentType()}playlist,${playListWithAudiosType()}}"
    }

    private fun audioDetailType() : String {
        return "{id,playlist,${playlistAudioDetailType()}}"
    }

    private fun audioPlaylistDetailType() : String {
        return "{id,playlist,${playListType()}}"
    }

    private fun audioPlaylistSubImageType() : String {
        return "{sub_image_url,}"
    }

    /**
     * Shared audio selection used by audioQuery, by every audiosQuery overload and by
     * playListWithAudiosType. Its playlist uses the smaller playlistLevelType.
     */
    private fun audioType() : String {
        return "{audio_link,author,author_object,${authorType()}comment_count,description,download_count,duration,id," +
                "image_url,is_music,like_count,listening_count,name,playlist_audio,${GraphType.playListAudioType()}playlist,${playlistLevelType()}updated_at,}"
    }

    private fun authorizationType() : String {
        return "{authorization,${GraphType.JSONType()}}"
    }

    private fun categoryLevelOneType() : String {
        return "{code,}"
    }

    /**
     * For check_downloaded_audios, each entry carries its id, its order inside the playlist, and
     * the playlist's id and reverse_audio flag.
     */
    private fun checkDownloadAudioType() : String {
        return "{id,playlist_audio,${checkPlaylistAudioType()}playlist,${checkPlaylistDownloadType()}}"
    }

    private fun checkPlaylistAudioType() : String {
        return "{order,}"
    }

    private fun checkPlaylistDownloadType() : String {
        return "{id,reverse_audio,}"
    }

    /**
     * Worked expansion: once userType is placed after user, this returns
     * "{content,id,liked,like_count,updated_at,user,{avatar_url,first_name,full_name,gender,id,last_name,}}".
     */
    private fun commentType() : String {
        return "{content,id,liked,like_count,updated_at,user,${userType()}}"
    }

    /**
     * Selects user{vip_listening_times,} as the result of createVipListeningTime.
     */
    private fun deviceType() : String {
        return "{user,${vipListeningTimeUserType()}}"
    }

    /**
     * Unlike audioDetailInfoType, this pages the embedded comments with commentOffset and
     * commentlimit, and it selects the playlist with its channel.
     */
    private fun discoveryAudioDetailInfoType(commentOffset: Int, commentlimit: Int) : String {
        return "{audio_link,bookmarked,comment_count,comments,${QueryInput.comments(commentOffset, commentlimit)}" +
                "${commentType()}description,duration,download_count,listening_count,name,like_count,image_url,liked,playlist," +
                "${discoveryAudioPlayListType()}}"
    }

    private fun discoveryAudioPlayListType() : String {
        return "{description,id,image_url,name,subscribed,subscribers,channel,${GraphType.channelType()}}"
    }

    /**
     * Discovery entries select channel where other audio selections have author and playlist. The
     * extra comma after the channel set is ignored like any other comma.
     */
    private fun discoveryAudioType() : String {
        return "{audio_link,channel,${GraphType.channelType()},comment_count," +
                "description,download_count,duration,id,image_url,liked,like_count,listening_count,name,updated_at,}"
    }

    private fun favoritePlaylistDetailType() : String {
        return "{audios_count,id,image_url,name,user_name,}"
    }

    private fun historyAudioType() : String {
        return "{audio_link,author,author_object,${authorType()}duration,id," +
                "image_url,name,playlist,${playlistLevelType()}}"
    }

    private fun isAudioLikedType() : String {
        return "{liked,}"
    }

    private fun likeAudioType() : String {
        return "{id,liked,like_count,}"
    }

    /**
     * Has the same fields as audioType except playlist_audio. Its author set comes from
     * GraphType.authorType, not from this object's authorType.
     */
    private fun likeAudiosType() : String {
        return "{audio_link,author,author_object,${GraphType.authorType()}comment_count,description,download_count," +
                "duration,id,image_url,is_music,like_count,listening_count,name,playlist,${playlistLevelType()}updated_at,}"
    }

    private fun likeCommentType() : String {
        return "{liked,like_count,}"
    }

    private fun lyricsType() : String {
        return "{lyric,}"
    }

    /**
     * Widest playlist selection, covering prices, purchase state, category code, subscriptions,
     * counts and channel. Only audioDetailInfoType and audioPlaylistDetailType use it.
     */
    private fun playListType() : String {
        return "{description,id,image_url,sub_image_url,name,playlist_type,coin_price,sale_coin_price,is_bought,category_level_one,${categoryLevelOneType()}" +
                "subscribed,subscribers,listening_count,audios_count,level,author,channel,${GraphType.channelType()}}"
    }

    private fun playListWithAudiosType() : String {
        return "{audios,${audioType()}description,id,image_url,name,subscribed,subscribers,}"
    }

    private fun playlistAudioDetailType() : String {
        return "{id,level,}"
    }

    private fun reloadAudioCommentsType() : String {
        return "{comments,${commentType()}comment_count,}"
    }

    private fun userType() : String {
        return "{avatar_url,first_name,full_name,gender,id,last_name,}"
    }

    private fun vipListeningTimeUserType() : String {
        return "{vip_listening_times,}"
    }

    /**
     * Each audio_detail query puts the arguments that QueryInput.audioDetail builds from the id
     * after the field name, then adds one selection set. The audio_detail methods below differ
     * only in that set.
     */
    fun audioCommentsQuery(audioId: Int, offset: Int, limit: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}${audioCommentsType(offset, limit)}")
    }

    fun audioCommentsQuery(audioId: Int, offset: Int, limit: Int, lastId: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}${audioCommentsType(offset, limit, lastId)}")
    }

    fun audioDetailInfoQuery(audioId: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}${audioDetailInfoType()}")
    }

    /**
     * Selects only the playlist of currentAudioId and nests a paged audios list inside it. The
     * reverse, action and audioId values go through the unwrapped audiosQuery overload to
     * QueryInput.audios.
     */
    fun audioDetailPlayListAudiosQuery(currentAudioId: Int, offset: Int, limit: Int, reverse: Boolean, action: String, audioId: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(currentAudioId)}{playlist{" +
                "${audiosQuery(offset, limit, reverse, action, audioId)}} }")
    }

    fun audioDetailPlayListQuery(audioId: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}${audioDetailPlayListType()}")
    }

    fun audioDetailQuery(audioId: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}${audioDetailType()}")
    }

    fun audioLyricsQuery(audioId: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}${lyricsType()}")
    }

    /**
     * Builds exactly the same request string as audioDetailInfoQuery.
     */
    fun audioPlaylistInfoQuery(audioId: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}${audioDetailInfoType()}")
    }

    fun audioPlaylistPurchaseDetailQuery(audioId: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}${audioPlaylistDetailType()}")
    }

    fun audioQuery(audioId: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}${audioType()}")
    }

    fun audioSubImageQuery(audioId: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}${audioPlaylistSubImageType()}")
    }

    /**
     * Not passed to Query.request. It returns only the audios field with its arguments and
     * selection, for use inside another request such as audioDetailPlayListAudiosQuery.
     */
    fun audiosQuery(offset: Int, limit: Int) : String {
        return "audios${QueryInput.audios(offset, limit)}${audioType()}"
    }

    fun audiosQuery(offset: Int, limit: Int, reverse: Boolean) : String {
        return "audios${QueryInput.audios(offset, limit, reverse)}${audioType()}"
    }

    fun audiosQuery(offset: Int, limit: Int, reverse: Boolean, action: String, audioId: Int) : String {
        return "audios${QueryInput.audios(offset, limit, reverse, action, audioId)}${audioType()}"
    }

    /**
     * Public, unlike the other selection helpers here. audioDetailInfoType, audioType and
     * historyAudioType place it after author_object.
     */
    fun authorType() : String {
        return "{description,id,image_url,name,}"
    }

    fun authorization(audioId: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}${authorizationType()}")
    }

    /**
     * The whole id array goes into the arguments of a single request through
     * QueryInput.checkDownloadAudios.
     */
    fun checkDownloadAudiosQuery(ids: IntArray) : String {
        return Query.request("check_downloaded_audios${QueryInput.checkDownloadAudios(ids)}${checkDownloadAudioType()}")
    }

    /**
     * Selects the new comment with GraphType.commentType, not with this object's private
     * commentType.
     */
    fun createComment(createCommentInput: CreateCommentInput) : String {
        return Mutation.request("createComment${GraphInput.createComment(createCommentInput)}${GraphType.commentType()}")
    }

    /**
     * Selects a favorite playlist summary in return: audios_count, id, image_url, name and
     * user_name.
     */
    fun createFavoriteAudio(createFavoriteAudioInput: CreateFavoriteAudioInput) : String {
        return Mutation.request("createFavoriteAudio${GraphInput.createFavoriteAudio(createFavoriteAudioInput)}${favoritePlaylistDetailType()}")
    }

    fun createListeningTime(createListeningTimeInput: CreateListeningTimeInput) : String {
        return Mutation.request("createListeningTime${GraphInput.createListeningTime(createListeningTimeInput)}{}")
    }

    /**
     * Joins the field name, the input arguments and deviceType with + instead of a template, in
     * the same order the other mutations use.
     */
    fun createVipListeningTime(input: VipCreateListeningTimeInput) : String {
        return Mutation.request("createUserVipListening" +
                GraphInput.createVipListeningTime(input) + deviceType())
    }

    fun destroyFavoriteAudio(destroyAudioFavoritePlaylistInput: DestroyAudioFavoritePlaylistInput) : String {
        return Mutation.request("destroyFavoriteAudio" +
                "${GraphInput.destroyFavoriteAudio(destroyAudioFavoritePlaylistInput)}{}")
    }

    fun destroyLikedAudio(destroyLikedAudioInput: DestroyLikedAudioInput) : String {
        return Mutation.request("destroyLikedAudio" +
                "${GraphInput.destroyLikedAudio(destroyLikedAudioInput)}{}")
    }

    fun discoveryAudioDetailInfoQuery(audioId: Int, commentOffset: Int, commentLimit: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}" +
                "${discoveryAudioDetailInfoType(commentOffset, commentLimit)}")
    }

    /**
     * Pages discovery_audios with the same QueryInput.audios arguments that the audios fragments
     * use.
     */
    fun discoveryAudiosQuery(offset: Int, limit: Int) : String {
        return Query.request("discovery_audios${QueryInput.audios(offset, limit)}${discoveryAudioType()}")
    }

    fun downloadAudio(downloadAudioApiInput: DownloadAudioApiInput) : String {
        return Mutation.request("downloadAudio" +
                "${GraphInput.downloadAudio(downloadAudioApiInput)}{}")
    }

    /**
     * History here and liked audios in likeAudiosQuery both page through QueryInput.newsAudio.
     */
    fun historyAudiosQuery(offset: Int, limit: Int) : String {
        return Query.request("history_audios${QueryInput.newsAudio(offset, limit)}${historyAudioType()}")
    }

    fun increaseListeningCount(increaseListeningCountAudioInput: IncreaseListeningCountAudioInput) : String {
        return Mutation.request("increaseListeningCount" +
                "${GraphInput.increaseListeningCount(increaseListeningCountAudioInput)}{}")
    }

    fun isAudioLikedQuery(audioId: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}${isAudioLikedType()}")
    }

    /**
     * Selects the audio's id, liked flag and like_count from the mutation result.
     */
    fun likeAudio(likeAudioInput: LikeAudioInput) : String {
        return Mutation.request("likeAudio" +
                "${GraphInput.likeAudio(likeAudioInput)}${likeAudioType()}")
    }

    fun likeAudiosQuery(offset: Int, limit: Int) : String {
        return Query.request("like_audios${QueryInput.newsAudio(offset, limit)}${likeAudiosType()}")
    }

    /**
     * Selects only the comment's liked flag and like_count from the mutation result.
     */
    fun likeComment(likeCommentInput: LikeCommentInput) : String {
        return Mutation.request("likeComment" +
                "${GraphInput.likeComment(likeCommentInput)}${likeCommentType()}")
    }

    /**
     * Playlist selection with purchase state, level, type, category code and third_party_link.
     * audioType, historyAudioType and likeAudiosType place it after playlist.
     */
    fun playlistLevelType() : String {
        return "{description,is_bought,id,image_url," +
                "category_level_one,${categoryLevelOneType()}level,playlist_type,third_party_link,}"
    }

    /**
     * Selects only the comments and comment_count, with no paging arguments on comments.
     */
    fun reloadAudioCommentsInfoQuery(audioId: Int) : String {
        return Query.request("audio_detail${QueryInput.audioDetail(audioId)}" +
                "${reloadAudioCommentsType()}")
    }
}
