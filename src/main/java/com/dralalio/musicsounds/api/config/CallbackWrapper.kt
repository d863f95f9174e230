package com.dralalio.musicsounds.api.config

import io.reactivex.observers.DisposableObserver
import java.io.IOException
import java.net.SocketTimeoutException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Observer that view models subscribe to repository calls with: each item goes to next, the end
 * to complete, and any failure to error(code, message). Codes: the HTTP status for an HTTP
 * failure, the code of a GraphQL error (see GraphQLException), or the local codes that
 * network/SimpleApiObserver also uses: 1 timeout, 2 other I/O failure, 3 anything else.
 */
abstract class CallbackWrapper<T> : DisposableObserver<T>() {

    abstract fun next(t: T)

    abstract fun error(code: Int, message: String)

    abstract fun complete()

    override fun onNext(t: T) {
        next(t)
    }

    override fun onError(e: Throwable) {
        // Order matters: SocketTimeoutException is an IOException, so it must be matched before
        // the general IOException branch.
        when (e) {
            is GraphQLException -> error(e.code, e.message ?: "")
            is HttpException -> error(e.code(), httpMessage(e))
            is SocketTimeoutException -> error(TIMEOUT, "Network Timeout")
            is IOException -> error(NETWORK, "Network Error")
            else -> error(OTHER, e.message ?: "Data Parse Error")
        }
    }

    override fun onComplete() {
        complete()
    }

    /**
     * The server's own message when the body holds one ({"error":["..."]}, {"errors":[{"message":..}]}
     * or {"message":..}), else the HTTP reason.
     */
    private fun httpMessage(e: HttpException): String {
        // Reading the error body can fail part way; that is treated as no body, and the HTTP
        // reason phrase is used.
        val body = try {
            e.response()?.errorBody()?.string()
        } catch (io: IOException) {
            null
        }
        if (!body.isNullOrEmpty()) {
            try {
                val json = JSONObject(body)
                // Formats are tried in order: errors[0].message, then the error array, then
                // message. {"error":["a","b"]} gives "ab", since elements are joined with no
                // separator.
                json.optJSONArray("errors")?.optJSONObject(0)?.optString("message")
                    ?.takeIf { it.isNotEmpty() }?.let { return it }
                json.optJSONArray("error")?.let { array ->
                    val text = (0 until array.length()).joinToString("") { array.opt(it).toString() }
                    if (text.isNotEmpty()) return text
                }
                // optString returns "" for a missing key, so an empty result moves on to the
                // status line.
                json.optString("message").takeIf { it.isNotEmpty() }?.let { return it }
            } catch (ignored: Exception) {
                // not JSON: fall back to the status line
            }
        }
        // The HTTP reason phrase, which may be empty.
        return e.message()
    }

    companion object {
        const val TIMEOUT = 1
        const val NETWORK = 2
        const val OTHER = 3
    }
}
