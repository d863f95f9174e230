package com.dralalio.musicsounds.api.config

import com.dralalio.musicsounds.api.graphql.base.VariableBody
import com.dralalio.musicsounds.api.response.GraphResponse
import com.dralalio.musicsounds.shared.PrefsHelper
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import network.login.model.sharf.AccessToken
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The GraphQL client that the repositories use: ApiClient.call().query(text) posts
 * {"query": text} (and "variables" when given) to the GraphQL endpoint and emits the answer with
 * its data parsed into BaseData. An answer carrying errors is emitted as a GraphQLException, and
 * HTTP and I/O failures as Retrofit's own errors; CallbackWrapper turns each into error(code,
 * message). Requests carry the same headers as the REST client of network/Api.kt.
 */
class ApiClient private constructor(baseUrl: String) {

    /**
     * Built once per ApiClient with the base URL read at that moment; Hosts.interceptor still
     * redirects each request to the current host.
     */
    private val service: GraphQLService = Retrofit.Builder()
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttp())
        .baseUrl(baseUrl)
        .build()
        .create(GraphQLService::class.java)

    private interface GraphQLService {
        @POST(PATH)
        fun post(@Body body: VariableBody): Observable<GraphResponse>
    }

    fun query(query: String): Observable<GraphResponse> = query(query, null)

    /**
     * variables fills the variables that the text declares (see Variables), for example
     * mapOf("password" to password).
     */
    fun query(query: String, variables: Any?): Observable<GraphResponse> =
        service.post(VariableBody(query, variables)).map { checked(it) }

    private fun checked(response: GraphResponse): GraphResponse {
        // An empty or absent errors list passes the answer on; otherwise only the first error is
        // reported, even when data came back too.
        val error = response.errors?.firstOrNull() ?: return response
        // A code that is not a JSON number, such as a string, falls back to 400.
        val code = error.extensions?.get("code")
            ?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt ?: BAD_REQUEST
        // Thrown inside map, so RxJava delivers it to the subscriber's onError instead of onNext.
        throw GraphQLException(code, error.message ?: "")
    }

    companion object {
        const val URL = "https://api.audiobooks.example/"
        const val PATH = "graphql"
        const val BAD_REQUEST = 400
        /**
         * Applied to connect, read and write separately, so one call can take longer than 60
         * seconds in all.
         */
        private const val TIMEOUT_SECONDS = 60L

        /**
         * Same naming rule as network/Api.kt: a Kotlin field imageUrl matches the key image_url.
         */
        @JvmField
        val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setLenient()
            .create()

        @Volatile
        private var client: ApiClient? = null

        fun call(): ApiClient {
            // Double-checked locking: @Volatile lets the unlocked read see a fully built client,
            // and the second check inside the lock keeps two threads from building two.
            return client ?: synchronized(this) {
                client ?: ApiClient(Hosts.url(URL)).also { client = it }
            }
        }

        private fun okHttp(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                // The token is read per request, so a login or logout applies to the next call.
                AccessToken().accessKey?.let { builder.header("X-Authorization", it) }
                builder.header("X-Currency", PrefsHelper.getCurrency())
                builder.header("voizPlatform", "android")
                builder.header("voizVersion", "12.2.24")
                // Hosts.interceptor is added after this one, so it receives the request with these
                // headers already set and only changes its URL.
                chain.proceed(builder.build())
            }
            .addInterceptor(Hosts.interceptor())
            .build()
    }
}
