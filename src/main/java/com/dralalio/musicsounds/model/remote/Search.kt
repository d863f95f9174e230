/*
 * Holds one search response from remote JSON, with a separate nullable list, read from its own
 * key, for each of audios, channels, playlists and authors.
 */
package com.dralalio.musicsounds.model.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dralalio.musicsounds.model.remote.playlist.PlayList

data class Search (

	@Expose @SerializedName("audios") val audios : List<Audio>?,
	@Expose @SerializedName("channels") val channels : List<Channel>?,
	@Expose @SerializedName("playlists") val playLists : List<PlayList>?,
	@Expose @SerializedName("authors") val authors : List<Author>?
)
