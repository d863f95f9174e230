/*
 * Adapts an RxJava subscription to a ResponseDelegate: each emitted value goes to onResponse, and
 * a failure becomes a numeric code and message for onError. Timeouts, other I/O errors and any
 * other non-HTTP error get codes 1, 2 and 3. HTTP errors keep their status code, and for statuses
 * other than 404 and 500 the message comes from the error body. The observer is also the
 * Disposable that is handed back to callers.
 */
package network

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

class SimpleApiObserver<T>(val delegate: ResponseDelegate<T>?) : Observer<T>, Disposable {
    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(t: T) {
        delegate?.onResponse(t)
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        // Order matters here: SocketTimeoutException is itself an IOException, so it must be
        // checked first or every timeout would be reported as code 2.
        when (e) {
            is SocketTimeoutException -> delegate?.onError(1, "Network Timeout")
            is IOException -> delegate?.onError(2, "Network Error")
            is HttpException -> {
                val body = e.response()?.errorBody()
                val code = e.code()
                if (code == 404) {
                    delegate?.onError(code, "404 Not Found")
                } else if (code == 500) {
                    delegate?.onError(code, "500 Internal Server")
                } else if (body != null) {
                    delegate?.onError(code, getErrorMessage(body))
                }
            }
            else -> delegate?.onError(3, "Data Parse Error")
        }
    }

    private fun getErrorMessage(responseBody: ResponseBody) =
        try {
            var result = ""
            // Expects a JSON object with an error array. Any parse failure lands in the outer
            // catch, which returns the exception's message. Calling string() consumes the body.
            val jsonObject = JSONObject(responseBody.string())
            val jArrayError = jsonObject.getJSONArray("error")
            // Joins each element's string form with no separator, so entries A and B give AB.
            for (i in 0 until jArrayError.length()) {
                result += jArrayError[i]
            }

            if (result.isNotEmpty()) {
                try {
                    // Only the first element is parsed as ErrorServer, and a non-empty field found
                    // there replaces the joined text.
                    val errorServer =
                        Gson().fromJson<ErrorServer>(
                            jArrayError[0].toString(),
                            ErrorServer::class.java
                        )
                    result = handleErrorWhenLogin(errorServer, result)
                } catch (e: JsonSyntaxException) {
                    e.message.toString()
                }
            }
            result
        } catch (e: Exception) {
            e.message.toString()
        }

    /**
     * Returns the first non-empty field in the order email, phone number, product id, oauth2, and
     * otherwise the joined text. An entry with both email and oauth2 set yields the email.
     */
    private fun handleErrorWhenLogin(errorServer: ErrorServer?, result: String): String {
        return when {
            errorServer == null -> {
                result
            }
            errorServer.emailError != null && errorServer.emailError!!.isNotEmpty() -> {
                errorServer.emailError!!
            }
            errorServer.phoneNumber != null && errorServer.phoneNumber!!.isNotEmpty() -> {
                errorServer.phoneNumber!!
            }
            errorServer.productIdError != null && errorServer.productIdError!!.isNotEmpty() -> {
                errorServer.productIdError!!
            }
            TextUtils.isEmpty(errorServer.oauth2) -> {
                result
            }
            else -> errorServer.oauth2!!
        }

    }


    override fun dispose() {
        disposable?.dispose()
    }

    override fun isDisposed(): Boolean {
        // With no subscription yet there is nothing to cancel, so this reports true.
        return disposable?.isDisposed?:true
    }

    /**
     * A Gson model of one error entry; any key missing from the JSON leaves its field null.
     */
    class ErrorServer {
        @SerializedName("user")
        var user: String? = null

        @SerializedName("product_id")
        var productIdError: String? = null

        @SerializedName("email")
        var emailError: String? = null

        @SerializedName("unauthorized")
        var unauthorized: String? = null

        @SerializedName("phone_number")
        var phoneNumber: String? = null

        @SerializedName("otp")
        var otp: String? = null

        @SerializedName("oauth2")
        var oauth2: String? = null

        override fun toString(): String {
            return "ErrorServer(user=$user, productIdError=$productIdError, unauthorized=$unauthorized, phoneNumber=$phoneNumber, otp=$otp, oauth2=$oauth2)"
        }
    }

    /**
     * A Gson model of a whole error response: a numeric code, the error entries and a data string.
     */
    class ErrorResponse {
        @SerializedName("code")
        var code: Int? = null

        @SerializedName("error")
        var error: List<ErrorServer>? = null

        @SerializedName("data")
        var data: String? = null

        override fun toString(): String {
            return "ErrorResponse(code=$code, error=$error, data=$data)"
        }
    }
}
