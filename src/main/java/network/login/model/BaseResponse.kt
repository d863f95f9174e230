package network.login.model

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every REST answer: a status code, a message, the error texts and the data.
 */
class BaseResponse<T> {
    /**
     * Stays null when the answer has no "data" key, so callers must check it.
     */
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("error")
    var error: List<Any>? = null

    @SerializedName("data")
    var data: T? = null
}
