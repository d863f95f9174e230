package com.dralalio.musicsounds.model.repository

import com.dralalio.musicsounds.api.config.ApiClient
import com.dralalio.musicsounds.api.graphql.input.CreateCommentInput
import com.dralalio.musicsounds.api.graphql.input.LikeCommentInput
import com.dralalio.musicsounds.api.graphql.query.AudioQuery
import com.dralalio.musicsounds.base.BaseRepository
import com.dralalio.musicsounds.model.custom.LikeComment
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.Comment
import io.reactivex.Observable

/**
 * Audios: the audios around one in its playlist, liked audios, comments and their likes. One
 * shared instance, reached through getInstance(). Like the other repositories, a request runs on
 * io and its answer is delivered on ui; an answer without the wanted field completes empty.
 */
class AudioRepository private constructor() : BaseRepository() {

    companion object {
        @JvmStatic
        fun getInstance(): AudioRepository = SingletonHelper.INSTANCE
    }

    /**
     * The instance is made on first access to this holder. JVM class initialisation makes that
     * happen once, even across threads.
     */
    private object SingletonHelper {
        val INSTANCE = AudioRepository()
    }

    /**
     * A page of the playlist of currentAudioId; action and audioId say where the page starts
     * relative to audioId (see QueryInput.audios).
     */
    fun audioDetailPlayListAudiosObservable(
        currentAudioId: Int, offset: Int, limit: Int, reverse: Boolean, action: String, audioId: Int
    ): Observable<List<Audio>> {
        // defer builds and sends the query only on subscribe, so each subscription makes a fresh
        // request. The filter lets !! in the map never throw; an answer without audios completes
        // with no item and no error.
        return Observable.defer {
            ApiClient.call()
                .query(AudioQuery.audioDetailPlayListAudiosQuery(currentAudioId, offset, limit, reverse, action, audioId))
                .filter { it.data?.audioDetail?.playList?.audios != null }
                .map { it.data!!.audioDetail!!.playList!!.audios!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    fun likeAudiosObservable(offset: Int, limit: Int): Observable<List<Audio>> {
        return Observable.defer {
            ApiClient.call().query(AudioQuery.likeAudiosQuery(offset, limit))
                .filter { it.data?.likeAudios != null }
                .map { it.data!!.likeAudios!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    fun audioCommentsObservable(audioId: Int, offset: Int, limit: Int): Observable<List<Comment>> =
        comments(AudioQuery.audioCommentsQuery(audioId, offset, limit))

    /**
     * The page of comments after the comment lastId.
     */
    fun audioCommentsObservable(audioId: Int, offset: Int, limit: Int, lastId: Int): Observable<List<Comment>> =
        comments(AudioQuery.audioCommentsQuery(audioId, offset, limit, lastId))

    /**
     * Shared by both audioCommentsObservable overloads; only the query text differs.
     */
    private fun comments(query: String): Observable<List<Comment>> {
        return Observable.defer {
            ApiClient.call().query(query)
                .filter { it.data?.audioDetail?.comments != null }
                .map { it.data!!.audioDetail!!.comments!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * Creates the comment, then reads the comment page offset/limit of the audio, which carries
     * each comment's user: the new comment is emitted from that page when it is there, else as the
     * creation answered it (without its user).
     */
    fun createCommentObservable(input: CreateCommentInput, offset: Int, limit: Int): Observable<Comment> {
        return Observable.defer {
            ApiClient.call().query(AudioQuery.createComment(input))
                .filter { it.data?.createComment != null }
                .map { it.data!!.createComment!! }
                .flatMap { created ->
                    val audioId = input.audioId ?: return@flatMap Observable.just(created)
                    // The second request runs only after the creation answered. The comment is
                    // matched by id within offset/limit only. If it is not on that page, or the
                    // page answer has no comments, the created comment is emitted as is.
                    ApiClient.call().query(AudioQuery.audioCommentsQuery(audioId, offset, limit))
                        .map { page -> page.data?.audioDetail?.comments?.firstOrNull { it.id == created.id } ?: created }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * Likes the comment, or takes the like back; emits its new like state and count.
     */
    fun likeCommentObservable(input: LikeCommentInput): Observable<LikeComment> {
        return Observable.defer {
            ApiClient.call().query(AudioQuery.likeComment(input))
                .filter { it.data?.likeComment != null }
                .map { it.data!!.likeComment!! }
                .map { LikeComment(input.commentId, it.isLiked, it.likeCount) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    // --- listen tab (helper 10) ---

    /** The audios the user listened to, newest first. */
    fun historyAudiosObservable(offset: Int, limit: Int): Observable<List<Audio>> = audios {
        // A missing field gives an empty list, so this always emits once rather than completing
        // empty as the filtered requests do.
        ApiClient.call().query(AudioQuery.historyAudiosQuery(offset, limit)).map { it.data?.historyAudios ?: emptyList() }
    }

    /** The audios whose name matches the keywords. */
    fun searchAudiosObservable(keywords: String, offset: Int, limit: Int): Observable<List<Audio>> = audios {
        ApiClient.call().query(com.dralalio.musicsounds.api.graphql.query.SearchQuery.searchAudios(keywords, offset, limit))
            .map { it.data?.searchAudio ?: emptyList() }
    }

    /** Adds the audios to an album; emits the album. */
    fun createFavoriteAudioObservable(input: com.dralalio.musicsounds.api.graphql.input.CreateFavoriteAudioInput): Observable<com.dralalio.musicsounds.model.remote.FavoritePlaylistDetail> {
        return Observable.defer {
            ApiClient.call().query(AudioQuery.createFavoriteAudio(input))
                .filter { it.data?.createFavoriteAudio != null }
                .map { it.data!!.createFavoriteAudio!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /** Removes an audio from an album; emits whether it was removed. */
    fun destroyFavoriteAudioObservable(input: com.dralalio.musicsounds.api.graphql.input.DestroyAudioFavoritePlaylistInput): Observable<Boolean> {
        return Observable.defer {
            ApiClient.call().query(AudioQuery.destroyFavoriteAudio(input))
                .filter { it.data != null }
                .map { it.data!!.isDestroyFavoriteAudio }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /** Removes the audios from the user's likes; emits whether they were removed. */
    fun destroyLikedAudioObservable(input: com.dralalio.musicsounds.api.graphql.input.DestroyLikedAudioInput): Observable<Boolean> {
        return Observable.defer {
            ApiClient.call().query(AudioQuery.destroyLikedAudio(input))
                .filter { it.data != null }
                .map { it.data!!.isDestroyLikedAudio }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /** Likes the audio, or unlikes a liked one; emits the audio's like state (liked, like_count). */
    fun likeAudioObservable(input: com.dralalio.musicsounds.api.graphql.input.LikeAudioInput): Observable<Audio> {
        return Observable.defer {
            ApiClient.call().query(AudioQuery.likeAudio(input))
                .filter { it.data?.likeAudio != null }
                .map { it.data!!.likeAudio!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * The request lambda runs on each subscription, on io, with the answer delivered on ui, like
     * the deferred requests above.
     */
    private fun audios(request: () -> Observable<List<Audio>>): Observable<List<Audio>> =
        Observable.defer(request).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
}
