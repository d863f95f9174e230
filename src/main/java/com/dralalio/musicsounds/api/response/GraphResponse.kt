package com.dralalio.musicsounds.api.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * One GraphQL answer: data holds the root fields by response key (see BaseData), errors what the
 * server refused. ApiClient turns an answer with errors into a GraphQLException.
 */
class GraphResponse {
    /**
     * Null when the answer carries no data, as for a request refused as a whole.
     */
    @SerializedName("data") val data: BaseData? = null
    @SerializedName("errors") val errors: List<GraphError>? = null

    /**
     * One entry of "errors"; extensions.code, when a number, is the code the app reports.
     */
    class GraphError {
        @SerializedName("message") val message: String? = null
        /**
         * Path entries are field names or list indices as GraphQL sends them, so each is kept as
         * raw JSON.
         */
        @SerializedName("path") val path: List<JsonElement>? = null
        @SerializedName("extensions") val extensions: Map<String, JsonElement>? = null
    }
}
