/*
 * Turns Audio records into ExoPlayer MediaSources, one per playable item, for the player to queue.
 * getConcatenatingMediaSource is the only public entry point. It sorts each audio by kind (radio,
 * RSS, locally stored encrypted file, tracked HLS download, or remote stream) and hands it to a
 * private builder. Remote streams get signed headers built from SIGNATURE_KEY and, when someone is
 * logged in, the current user's token. Downloads are looked up in the DownloadTracker snapshot,
 * and the current user comes from PrefsHelper; both are read once per call.
 */
package com.dralalio.musicsounds.ui.audio

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.extensions.value
import com.dralalio.musicsounds.model.custom.MediaItemTag
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.User
import com.dralalio.musicsounds.shared.PrefsHelper
import com.dralalio.musicsounds.ui.audio.download.DownloadTracker
import com.dralalio.musicsounds.ui.audio.download.DownloadUtil
import com.dralalio.musicsounds.util.CommonUtil

import network.login.model.sharf.AccessToken

/**
 * Holds only constants and stateless builders, and each builder returns a new MediaSource on every
 * call, so it needs no setup or call order.
 */
object AudioUtil {

    // Key used to decrypt offline audio files
    private const val CIPHER_KEY_IN = "YOUR_CIPHER_KEY!"

    // Key used to sign streaming requests
    private const val SIGNATURE_KEY = "YOUR_SIGNATURE_KEY"

    /**
     * Used by the ListenNotes factory as both the connect and the read timeout.
     */
    private const val TIMEOUT_MS = 8000

    /**
     * Reads audio.audioLink as a local file path. FileDataSource supplies the bytes and
     * AesCipherDataSource decrypts them with the UTF-8 bytes of CIPHER_KEY_IN, so the file must
     * have been written with that same key. The lambda acts as the DataSource factory and builds a
     * fresh cipher source each time.
     */
    private fun buildOfflineMediaSource(audio: Audio): MediaSource {
        return ProgressiveMediaSource.Factory {
            AesCipherDataSource(Util.getUtf8Bytes(CIPHER_KEY_IN), FileDataSource())
        }.createMediaSource(Uri.parse(audio.audioLink))
    }

    /**
     * Plays a finished HLS download from local storage through the read-only data source factory.
     * The MediaItem here supplies only the URI used to look up the stored DownloadRequest. If the
     * tracker has no request for that URI, the !! throws; the caller catches this inside
     * runCatching, so that audio is dropped.
     */
    private fun buildOfflineMediaSourceHls(
        context: Context, download: Download, downloadTracker: DownloadTracker
    ): MediaSource {
        val mediaItem = MediaItem.Builder().setUri(download.request.uri.toString())
            .setMimeType(download.request.mimeType)
            .setMediaMetadata(
                MediaMetadata.Builder().setTitle(download.request.id).build()
            ).setTag(
                download.request.id.let {
                    MediaItemTag(
                        -1L, it
                    )
                }
            ).build()
        return DownloadHelper.createMediaSource(
            downloadTracker.getDownloadRequest(
                mediaItem.playbackProperties?.uri
            )!!, DownloadUtil.getReadOnlyDataSourceFactory(context)
        )
    }

    /**
     * Plain progressive stream from audio.filename?.url, with no signature or authorization
     * headers. The anonymous factory ignores defaultRequestProperties and builds a new
     * DefaultHttpDataSourceFactory for each data source. The true argument allows redirects across
     * protocols, such as http to https.
     */
    private fun buildOnlineListenNotesMediaSources(context: Context, audio: Audio): MediaSource {
        val myDSFactory = object : HttpDataSource.BaseFactory() {
            override fun createDataSourceInternal(defaultRequestProperties: HttpDataSource.RequestProperties): HttpDataSource {
                return DefaultHttpDataSourceFactory(
                    Util.getUserAgent(context, context.getString(R.string.app_name)),
                    TIMEOUT_MS, TIMEOUT_MS, true
                ).createDataSource()
            }
        }
        return ProgressiveMediaSource.Factory(myDSFactory)
            .createMediaSource(Uri.parse(audio.filename?.url))
    }

    /**
     * Stream for a listener who is not logged in. The signed text is only the audio id: if
     * CommonUtil.parseInt(audio.id) yields 42, CommonUtil.getSignature signs "audio_id=42" with
     * SIGNATURE_KEY. Default request properties go on every request this factory makes, so the
     * playlist and every segment carry the same headers.
     */
    private fun buildOnlineMediaSource(context: Context, audio: Audio): MediaSource {
        return if (audio.isListenNotes) buildOnlineListenNotesMediaSources(context, audio)
        else {
            val httpDataSourceFactory: HttpDataSource.Factory =
                DefaultHttpDataSource.Factory()
                    .setDefaultRequestProperties(
                        mapOf(
                            "X-Signature" to CommonUtil.getSignature(
                                "audio_id=${CommonUtil.parseInt(audio.id)}", SIGNATURE_KEY
                            ),
                            "X-Authorization" to AccessToken().accessKey.value,
                            "Referer" to "stream.example"
                        )
                    )

            // The M3U8 MIME type is set explicitly, so the item is treated as HLS whatever its URL
            // ends with.
            val mediaItem: MediaItem = MediaItem.Builder()
                .setUri(Uri.parse(audio.audioFileUrl.value))
                .setMediaId(audio.id.value)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(audio.name)
                        .setDescription(audio.description)
                        .build()
                )
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .setTag(
                    MediaItemTag(
                        duration = audio.duration,
                        audioName = audio.name.value
                    )
                ).build()

            val mediaSource: MediaSource =
                HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(mediaItem)
            mediaSource
        }
    }

    /**
     * Same as the anonymous overload, except that the signed text comes from
     * CommonUtil.getUrlQueryString(id, user.accessToken). The !! throws when the user has no
     * access token.
     */
    private fun buildOnlineMediaSource(context: Context, audio: Audio, user: User): MediaSource {
        return if (audio.isListenNotes) buildOnlineListenNotesMediaSources(context, audio)
        else {
            val httpDataSourceFactory: HttpDataSource.Factory =
                DefaultHttpDataSource.Factory()
                    .setDefaultRequestProperties(
                        mapOf(
                            "X-Signature" to CommonUtil.getSignature(
                                CommonUtil.getUrlQueryString(
                                    CommonUtil.parseInt(audio.id), user.accessToken!!
                                ), SIGNATURE_KEY
                            ),
                            "X-Authorization" to AccessToken().accessKey.value,
                            "Referer" to "stream.example"
                        )
                    )

            val mediaItem: MediaItem = MediaItem.Builder()
                .setUri(Uri.parse(audio.audioFileUrl.value))
                .setMediaId(audio.id.value)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(audio.name)
                        .setDescription(audio.description)
                        .build()
                )
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .setTag(
                    MediaItemTag(
                        duration = audio.duration,
                        audioName = audio.name.value
                    )
                ).build()

            val mediaSource: MediaSource =
                HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(mediaItem)
            mediaSource
        }
    }

    /**
     * Unsigned feed playback from audio.audioUrl. No MIME type is set, so the substring test below
     * picks the source type: ".../ep.m3u8?x=1" goes to HLS, and ".../ep.mp3" goes to progressive.
     */
    private fun buildRSSMediaSources(audio: Audio): MediaSource {
        val httpDataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory()

        val mediaItem: MediaItem = MediaItem.Builder()
            .setUri(Uri.parse(audio.audioUrl.value))
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(audio.name)
                    .setDescription(audio.description)
                    .build()
            )
            .setTag(
                MediaItemTag(
                    duration = audio.duration,
                    audioName = audio.name.value
                )
            ).build()

        val mediaSource =
            if (audio.audioUrl.value.contains(".m3u8")) HlsMediaSource.Factory(
                httpDataSourceFactory
            ).createMediaSource(
                mediaItem
            )
            else ProgressiveMediaSource.Factory(
                httpDataSourceFactory
            ).createMediaSource(
                mediaItem
            )
        return mediaSource
    }

    /**
     * Same choice as the RSS builder, but it tests and plays audioFileUrl instead of audioUrl.
     */
    private fun buildRadioMediaSources(audio: Audio): MediaSource {
        val httpDataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory()

        val mediaItem: MediaItem = MediaItem.Builder()
            .setUri(Uri.parse(audio.audioFileUrl.value))
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(audio.name)
                    .setDescription(audio.description)
                    .build()
            )
            .setTag(
                MediaItemTag(
                    duration = audio.duration,
                    audioName = audio.name.value
                )
            ).build()

        val mediaSource =
            if (audio.audioFileUrl.value.contains(".m3u8")) HlsMediaSource.Factory(
                httpDataSourceFactory
            ).createMediaSource(
                mediaItem
            )
            else ProgressiveMediaSource.Factory(
                httpDataSourceFactory
            ).createMediaSource(
                mediaItem
            )
        return mediaSource
    }

    /**
     * Branches are checked in a fixed priority: radio, then RSS, then a local file, then a
     * download, then a stream. Null entries and unmatched or failed downloads add nothing, so the
     * result can be shorter than audios and its indices may not line up with the input. With the
     * default empty quality, a matched download is always played from storage.
     */
    fun getConcatenatingMediaSource(
        context: Context, audios: List<Audio?>, quality: String = ""
    ): ArrayList<MediaSource> {
        val mediaSource = ArrayList<MediaSource>()
        // Used only to pick the signed-with-user stream overload.
        val user = PrefsHelper.currentUser()

        val downloadTracker = DownloadUtil.getDownloadTracker(context)
        // This snapshot of the tracker's downloads is searched for every downloaded audio in the
        // loop.
        val downloads: Iterable<Download?> = downloadTracker.downloads.values

        for (i in audios.indices) {
            val audio = audios[i]

            if (audio != null) {
                if (audio.isRadio) {
                    mediaSource.add(buildRadioMediaSources(audio))
                } else if (audio.isRSS) {
                    mediaSource.add(buildRSSMediaSources(audio))
                } else {
                    val audioLink = audio.audioLink

                    // A link is treated as a local encrypted file when it contains the app's
                    // filesDir path, e.g. "<filesDir>/track.mp3". The download branch below is
                    // taken when downloadStatus is 1 or when the link equals the audio id.
                    if (audioLink != null && audioLink.contains(context.filesDir.toString())) {
                        mediaSource.add(buildOfflineMediaSource(audio))
                    } else if (audio.downloadStatus == 1 || (audioLink != null && audioLink == audio.id)) {
                        // Downloaded audio: play the stored HLS download unless another quality is requested
                        val download: Download? =
                            downloads.find { download -> download?.request?.id == audio.name }

                        // Downloads are matched by request id against audio.name. If none matches,
                        // nothing is added and there is no fallback to streaming. runCatching
                        // discards any exception raised while building, so that audio is simply
                        // skipped.
                        download?.let { dl ->
                            runCatching {
                                // Quality is inferred from the stored URI. A URI containing
                                // "128kbps" counts as "128", and any other counts as "original".
                                // For example, with quality "original" and a 128kbps download, q
                                // is "128", so the audio streams online instead.
                                val q =
                                    if (dl.request.uri.toString().contains("128kbps")) "128" else "original"
                                mediaSource.add(if (quality.isNotEmpty() && q != quality) {
                                    // The user-signed overload is used only when the user is
                                    // logged in and a user record exists; otherwise the id-only
                                    // signature is used.
                                    if (PrefsHelper.isLoggedIn() && user != null) buildOnlineMediaSource(context, audio, user)
                                    else buildOnlineMediaSource(context, audio)
                                } else buildOfflineMediaSourceHls(context, dl, downloadTracker))
                            }
                        }
                    } else {
                        // Default path for tracks that are not stored. Unlike the download branch,
                        // this call is not wrapped in runCatching, so a null user.accessToken
                        // throws out of the whole method.
                        mediaSource.add(
                            if (PrefsHelper.isLoggedIn() && user != null) buildOnlineMediaSource(
                                context, audio, user
                            ) else buildOnlineMediaSource(context, audio)
                        )
                    }
                }
            }
        }

        // The sources keep the input order of the audios that produced one.
        return mediaSource
    }
}
