/*
 * Holds one playlist as read from JSON by Gson through the @SerializedName keys, or as rebuilt
 * from an offline PlaylistDownload, and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and only
 * those fields survive a round trip. Helper predicates sort the playlist by its type, level,
 * playListType and category code, and isCanPurchase combines them. Identity for equals and
 * hashCode rests on id alone.
 */
package com.dralalio.musicsounds.model.remote.playlist

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.extensions.getValue
import com.dralalio.musicsounds.model.PlaylistCounter
import com.dralalio.musicsounds.model.custom.PlaylistDownload
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.Author
import com.dralalio.musicsounds.model.remote.Category
import com.dralalio.musicsounds.model.remote.Channel
import com.dralalio.musicsounds.model.remote.PlaylistRating
import com.dralalio.musicsounds.model.remote.UserRating
import kotlin.jvm.JvmField
import network.home.model.Media
import network.playlist.model.PlaylistTrailer
import network.playlist.model.Voicer
import network.playlist.model.playlist.PlaylistListening

/**
 * The no-argument constructor leaves every field at its default, which is the state Gson and the
 * secondary constructors start from.
 */
open class PlayList() : Parcelable {

    @SerializedName("type")
    var type: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * Stored as level; the JSON key is "promotion" (REST) or "level" (GraphQL). The level checks below read this value.
     */
    @SerializedName(value = "promotion", alternate = ["level"])
    var level: String? = null

    @SerializedName("total_duration")
    var totalDuration: Int = 0

    @SerializedName("is_bookmark")
    var isBookmark: Boolean = false

    /**
     * Nullable so that "unknown" stays apart from false; writeValue and readValue keep that null
     * across a parcel.
     */
    @SerializedName("is_purchased")
    var isPurchase: Boolean? = null

    @SerializedName("playlist_rating")
    var playlistRating: PlaylistRating? = null

    @SerializedName("playlist_listening")
    var playlistListening: PlaylistListening? = null

    @SerializedName("sale_coin_price")
    var saleCoinPrice: Int = 0

    @SerializedName("coin_price")
    var coinPrice: Int = 0

    @SerializedName("avatar")
    var avatar: Media? = null

    @SerializedName("authors")
    var authors: List<Author>? = null

    @SerializedName("channel")
    var channel: Channel? = null

    @SerializedName("playlist_counter")
    var playlistCounter: PlaylistCounter? = null

    @SerializedName("category")
    var category: Category? = null

    @SerializedName("playlist_trailers")
    var playlistTrailers: List<PlaylistTrailer>? = null

    /**
     * Like isPurchase, this uses writeValue and readValue so that a null cost survives parceling.
     */
    @SerializedName("cost")
    var cost: Int? = null

    @SerializedName("next_audio_pub_date")
    var nextAudioPubDate: String = ""

    @SerializedName("audios")
    var audios: List<Audio>? = null

    @SerializedName("my_voice_rating")
    var myVoiceRating: Int = 0

    @SerializedName("audios_count")
    var audiosCount: Int = 0

    @SerializedName("author")
    var author: String? = null

    @SerializedName("download_count")
    var downloadCount: Int = 0

    @SerializedName("playlist_id")
    var playlistId: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("sub_image_url")
    var subImageUrl: String? = null

    @SerializedName("listening_count")
    var listeningCount: Int = 0

    @SerializedName("duration")
    var duration: Int = 0

    @SerializedName("reverse_audio")
    var isReverseAudio: Boolean = false

    @SerializedName("subscribed")
    var isSubscribed: Boolean = false

    @SerializedName("subscribers")
    var subscribers: Int = 0

    @SerializedName("playlist_type")
    var playListType: String? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("totalSize")
    var totalSize: Long = 0

    @SerializedName("marked")
    var isMarked: Boolean = false

    @SerializedName("third_party_link")
    var thirdPartyLink: String? = null

    @SerializedName("total_rating")
    var totalRating: Int = 0

    @SerializedName("voice_average_rating")
    var voiceAverageRating: Float = 0f

    @SerializedName("content_average_rating")
    var contentAverageRating: Float = 0f

    @SerializedName("sample_url")
    var sampleUrl: String? = null

    var isDownloadHls: Boolean = false

    /**
     * Not written to the parcel, so it returns to 0 in a copy rebuilt from a Parcel.
     */
    @SerializedName("pay_coin_price")
    var payCoinPrice: Int = 0

    /**
     * Filled from a PlaylistDownload or from a Parcel, where it is written last; it is separate
     * from what getAuthorName computes.
     */
    var authorName: String = ""

    @SerializedName("latest_ratings")
    var latestRatings: ArrayList<UserRating>? = null
        /**
         * Outside code cannot assign it; Gson still fills it because Gson sets fields by
         * reflection.
         */
        private set

    @SerializedName("root_category")
    var rootCategory: Category? = null
    @Transient var imageBitmap: Bitmap? = null

    @SerializedName("playlist_resource")
    var playlistResource: PlaylistResource? = null

    @SerializedName("author_string")
    var authorString: String? = null

    @SerializedName("order")
    var order: String? = null

    @SerializedName("voicers")
    var voicers: ArrayList<Voicer>? = null

    @SerializedName("audio_bought_count")
    var audioBoughtCount: Int = 0

    constructor(id: String?) : this() {
        this.id = id
    }

    /**
     * Converts the number to text, so PlayList(42) equals any playlist whose id is "42".
     */
    constructor(id: Int) : this() {
        this.id = id.toString()
    }

    /**
     * Reads values back in exactly the order writeToParcel writes them; any added, removed or
     * reordered field must change both places, or later reads take the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        id = parcel.readString()
        name = parcel.readString()
        description = parcel.readString()
        level = parcel.readString()
        totalDuration = parcel.readInt()
        isBookmark = parcel.readByte() != 0.toByte()
        // Gives back null when null was written and a Boolean otherwise.
        isPurchase = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        playlistRating = parcel.readParcelable(PlaylistRating::class.java.classLoader)
        playlistListening = parcel.readParcelable(PlaylistListening::class.java.classLoader)
        saleCoinPrice = parcel.readInt()
        coinPrice = parcel.readInt()
        avatar = parcel.readParcelable(Media::class.java.classLoader)
        // createTypedArrayList returns null for a list that was written as null, so a null list
        // stays null.
        authors = parcel.createTypedArrayList(Author.CREATOR)
        channel = parcel.readParcelable(Channel::class.java.classLoader)
        playlistCounter = parcel.readParcelable(PlaylistCounter::class.java.classLoader)
        category = parcel.readParcelable(Category::class.java.classLoader)
        playlistTrailers = parcel.createTypedArrayList(PlaylistTrailer.CREATOR)
        cost = parcel.readValue(Int::class.java.classLoader) as? Int
        // The string template keeps the field non-null; the value written is never null, so the
        // text comes back unchanged.
        nextAudioPubDate = "${parcel.readString()}"
        audios = parcel.createTypedArrayList(Audio.CREATOR)
        myVoiceRating = parcel.readInt()
        audiosCount = parcel.readInt()
        author = parcel.readString()
        downloadCount = parcel.readInt()
        playlistId = parcel.readString()
        imageUrl = parcel.readString()
        subImageUrl = parcel.readString()
        listeningCount = parcel.readInt()
        duration = parcel.readInt()
        isReverseAudio = parcel.readByte() != 0.toByte()
        isSubscribed = parcel.readByte() != 0.toByte()
        subscribers = parcel.readInt()
        playListType = parcel.readString()
        slug = parcel.readString()
        totalSize = parcel.readLong()
        isMarked = parcel.readByte() != 0.toByte()
        thirdPartyLink = parcel.readString()
        totalRating = parcel.readInt()
        voiceAverageRating = parcel.readFloat()
        contentAverageRating = parcel.readFloat()
        sampleUrl = parcel.readString()
        authorName = "${parcel.readString()}"
    }

    /**
     * Builds a playlist from downloaded data. Only the listed fields are set, and everything else
     * keeps its default.
     */
    constructor(playlistDownload: PlaylistDownload) : this() {
        id = "${playlistDownload.id}"
        audiosCount = playlistDownload.audiosCount
        description = playlistDownload.description
        listeningCount = playlistDownload.listeningCount
        imageUrl = playlistDownload.imageUrl
        name = playlistDownload.name
        totalSize = playlistDownload.totalSize
        authorName = playlistDownload.author.getValue()
        level = playlistDownload.level
        isPurchase = playlistDownload.isBought
        // Makes a Category only when a code exists, so the category-based checks such as
        // isAudioBook still work offline.
        category = playlistDownload.categoryOneCode?.let { Category(it) }
        isDownloadHls = true
    }

    override fun toString(): String {
        return "PlayList(type=$type, id=$id, name=$name, description=$description, " +
                "level=$level, totalDuration=$totalDuration, isBookmark=$isBookmark, " +
                "isPurchase=$isPurchase, playlistRating=$playlistRating, " +
                "playlistListening=$playlistListening, saleCoinPrice=$saleCoinPrice, " +
                "coinPrice=$coinPrice, avatar=$avatar, authors=$authors, channel=$channel, " +
                "playlistCounter=$playlistCounter, category=$category, " +
                "playlistTrailers=$playlistTrailers, cost=$cost, nextAudioPubDate=$nextAudioPubDate, audios=$audios, myVoiceRating=$myVoiceRating, audiosCount=$audiosCount, author=$author, downloadCount=$downloadCount, playlistId=$playlistId,  imageUrl=$imageUrl, subImageUrl=$subImageUrl, listeningCount=$listeningCount, duration=$duration, isReverseAudio=$isReverseAudio, isSubscribed=$isSubscribed, subscribers=$subscribers, playListType=$playListType, slug=$slug, totalSize=$totalSize, isMarked=$isMarked, thirdPartyLink=$thirdPartyLink, totalRating=$totalRating, voiceAverageRating=$voiceAverageRating, contentAverageRating=$contentAverageRating, sampleUrl=$sampleUrl)"
    }

    /**
     * Exact, case-sensitive matches; a null type makes all three return false.
     */
    fun isListenNotes(): Boolean = (type == "listennotes")

    fun isVoiz(): Boolean = (type == "voiz")
    fun isRSS(): Boolean = (type == "rss")

    // First author's name; falls back to authorString when there are no authors
    fun getAuthorName(context: Context?=null): String {
        // Starts from the R.string.updating text when a context is given, and from an empty string
        // otherwise.
        var authorName: String = context?.getString(R.string.updating)?:""
        // Takes the first author's name. For example, with authors [A, B] and authorString "X",
        // the result is A's name and "X" is ignored.
        if (authors != null && authors?.isNotEmpty() == true) {
            authorName = authors?.first()?.name.getValue()
        }
        // Applies only when there are no authors. With an empty list and authorString "X" the
        // result is "X"; with both missing it keeps the default from above.
        if (authors.isNullOrEmpty() && !TextUtils.isEmpty(authorString)) {
            authorName = authorString.getValue()
        }
        return authorName
    }

    /**
     * A positive sale price wins. With sale 30 and coin 50 the result is 30; with sale 0 and coin
     * 50 it is 50.
     */
    val coinPay: Int
        get() = if (saleCoinPrice > 0) saleCoinPrice else coinPrice

    fun setAuthor1(author: String?) {
        this.author = author
    }

    /**
     * Needs order to be exactly "desc"; order is not parceled, so a copy rebuilt from a Parcel
     * reads false here.
     */
    fun isDesc(): Boolean = this.order=="desc"

    /**
     * Compares level, which comes from either the "promotion" or the "level" key. A null or
     * unlisted level makes all four checks false.
     */
    fun isVip(): Boolean = this.level=="vip"
    fun isPremium(): Boolean = this.level=="premium"
    fun isFree(): Boolean = this.level=="free"
    fun isCoin(): Boolean = this.level=="coin"
    /**
     * Reads the avatar's original URL rather than the imageUrl field.
     */
    val imageUrl1: String
        get() = avatar?.originalUrl.getValue()

    fun isThirdParty(): Boolean = playListType == "third_party"

    /**
     * Each category check returns false when category or its code is null or empty, and otherwise
     * needs an exact code match.
     */
    fun isAudioBook(): Boolean {
        return category != null && !category?.code.isNullOrEmpty() && (category?.code == "audio_book")
    }


    fun isPodcast(): Boolean {
        return category != null && !category?.code.isNullOrEmpty() && (category?.code == "podcast")
    }

    fun isBookSummary(): Boolean {
        return category != null && !category?.code.isNullOrEmpty() && (category?.code == "summary_book")
    }

    /**
     * Private; isCanPurchase is its only caller here.
     */
    private fun isHBRAudio(): Boolean {
        return category != null && !category?.code.isNullOrEmpty() && (category?.code == "hbr_audio")
    }

    fun isStoryLevelOne(): Boolean {
        return category != null && !category?.code.isNullOrEmpty() && (category?.code == "story_book")
    }

    fun isChildrenLevelOne(): Boolean {
        return category != null && !category?.code.isNullOrEmpty() && (category?.code == "children_book")
    }
    /**
     * Needs three things: not third_party, one of five book-like category codes, and a vip or coin
     * level. For example, audio_book with coin gives true, while podcast with vip or audio_book
     * with premium gives false.
     */
    fun isCanPurchase(): Boolean = !isThirdParty() && (isAudioBook()||isBookSummary() || isChildrenLevelOne() ||isStoryLevelOne()||isHBRAudio()) && (isVip() || isCoin())

    /**
     * Null and empty trailer lists both count as having no trailers.
     */
    fun isHasTrailers(): Boolean = (playlistTrailers != null && (playlistTrailers?.size ?: 0) > 0)

    /**
     * Compares by id alone and returns false whenever this id is null. Subclasses compare equal to
     * plain PlayList objects that share the id, because the check is "is PlayList".
     */
    override fun equals(other: Any?): Boolean {
        return other is PlayList
                && id!=null && id==other.id
    }

    /**
     * Matches equals: equal ids give equal hashes, and a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here sets the layout that the Parcel constructor reads. isDownloadHls,
     * payCoinPrice, latestRatings, rootCategory, imageBitmap, playlistResource, authorString,
     * order, voicers and audioBoughtCount are not written, so they come back at their defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(level)
        parcel.writeInt(totalDuration)
        // Booleans are stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (isBookmark) 1 else 0)
        parcel.writeValue(isPurchase)
        parcel.writeParcelable(playlistRating, flags)
        parcel.writeParcelable(playlistListening, flags)
        parcel.writeInt(saleCoinPrice)
        parcel.writeInt(coinPrice)
        parcel.writeParcelable(avatar, flags)
        // writeTypedList records null or the size first, which lets createTypedArrayList rebuild
        // null or a list.
        parcel.writeTypedList(authors)
        parcel.writeParcelable(channel, flags)
        parcel.writeParcelable(playlistCounter, flags)
        parcel.writeParcelable(category, flags)
        parcel.writeTypedList(playlistTrailers)
        parcel.writeValue(cost)
        parcel.writeString(nextAudioPubDate)
        parcel.writeTypedList(audios)
        parcel.writeInt(myVoiceRating)
        parcel.writeInt(audiosCount)
        parcel.writeString(author)
        parcel.writeInt(downloadCount)
        parcel.writeString(playlistId)
        parcel.writeString(imageUrl)
        parcel.writeString(subImageUrl)
        parcel.writeInt(listeningCount)
        parcel.writeInt(duration)
        parcel.writeByte(if (isReverseAudio) 1 else 0)
        parcel.writeByte(if (isSubscribed) 1 else 0)
        parcel.writeInt(subscribers)
        parcel.writeString(playListType)
        parcel.writeString(slug)
        parcel.writeLong(totalSize)
        parcel.writeByte(if (isMarked) 1 else 0)
        parcel.writeString(thirdPartyLink)
        parcel.writeInt(totalRating)
        parcel.writeFloat(voiceAverageRating)
        parcel.writeFloat(contentAverageRating)
        parcel.writeString(sampleUrl)
        parcel.writeString(authorName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayList> = object : Parcelable.Creator<PlayList> {
            override fun createFromParcel(parcel: Parcel): PlayList {
                return PlayList(parcel)
            }

            override fun newArray(size: Int): Array<PlayList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Is null when voicers is null, and otherwise has one name per voicer in order, so an empty
     * voicers list gives an empty list.
     */
    val voicersName: List<String>?
        get() {
            var categoryName: List<String>? = null
            if (this.voicers != null) {
                categoryName = this.voicers?.map { it.name.getValue() }
            }
            return categoryName
        }

}
