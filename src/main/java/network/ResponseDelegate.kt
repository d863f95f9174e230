/*
 * A callback pair that receives either a parsed result or an error code with a message.
 */
package network

abstract class ResponseDelegate<in T> {
    abstract fun onError(code: Int, message: String)
    abstract fun onResponse(response: T?)
}
