package network.combopackage.model

import com.google.gson.annotations.SerializedName
import network.home.model.Media

/**
 * A combo of playlists sold together: its picture, name, price and whether the user bought it.
 * A combo with a null id is a placeholder row shown while loading.
 */
class ComboPackage {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("avatar")
    var avatar: Media? = null

    @SerializedName("price")
    var price: Double? = null

    @SerializedName("product_id")
    var productId: String? = null

    /**
     * The value stays false when the response omits is_purchased. The JSON name is fixed by
     * SerializedName, not by the property name.
     */
    @SerializedName("is_purchased")
    var isPurchase: Boolean = false
}
