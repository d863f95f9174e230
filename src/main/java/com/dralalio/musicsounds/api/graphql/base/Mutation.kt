package com.dralalio.musicsounds.api.graphql.base

/**
 * Wraps a mutation field in an anonymous mutation operation, the counterpart of Query.request.
 * For example, request("likeAudio(audio_id:5){liked,}") gives "mutation {likeAudio(audio_id:5){liked,}}".
 */
object Mutation {
    /**
     * Builders of mutations whose result is a scalar end in an empty selection "{}", which GraphQL
     * does not allow, so a trailing "{}" is dropped: "destroyLikedAudio(audio_ids:[1]){}" is sent as
     * "mutation {destroyLikedAudio(audio_ids:[1])}".
     */
    fun request(request: String): String = "mutation {${request.trimEnd().removeSuffix("{}")}}"

    /**
     * With variable declarations from Variables, for example
     * request("(\$password:String!,)", "syncUser(email:\"a@b.c\",password:\$password){id,}").
     */
    fun request(variables: String, request: String): String =
        "mutation $variables {${request.trimEnd().removeSuffix("{}")}}"
}
