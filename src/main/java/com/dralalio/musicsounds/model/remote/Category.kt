package com.dralalio.musicsounds.model.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A category of playlists (audio book, podcast, story ...) with its child categories. The code
 * comes first, so Category("podcast") names a category by its code alone.
 */
@Parcelize
class Category @JvmOverloads constructor(
        @SerializedName("code") var code: String? = null,
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String? = null,
        @SerializedName("home_name") var homeName: String? = null,
        @SerializedName("image_url") var imageUrl: String? = null,
        @SerializedName("level") var level: String? = null,
        @SerializedName("category_children") var categoriesChild: List<CategoryChild>? = null
) : Parcelable {
    /** The child categories, under the name the home screens read. */
    val categoryChilds: List<CategoryChild>?
        get() = categoriesChild

    /** The home name when the server gives one, otherwise the name. */
    fun displayName(): String? = if (!homeName.isNullOrEmpty()) homeName else name
}
