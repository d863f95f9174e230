/*
 * Central factory for the app's Retrofit service interfaces. On first access the object builds one
 * shared Gson and three Retrofit instances, each over its own OkHttp client; every client adds
 * auth, currency and platform headers and uses one shared disk cache. Each service getter calls
 * Retrofit.create on demand, either through buildApiHost, which picks the carrier host or the main
 * host from the current user at that moment, or through buildApiHostDownload for downloads. Public
 * wrappers hand the new proxy to a caller lambda and wrap the Observable it returns in a
 * RequestDelegate.
 */
package network

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.api.config.Hosts
import com.dralalio.musicsounds.shared.PrefsHelper
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import network.author.ApiAuthor
import network.bookmark.ApiPlaylistBookmark
import network.bookrequest.ApiBookRequest
import network.combopackage.ApiComboPackage
import network.download.ApiDownload
import network.ebook.ApiEbook
import network.history.ApiHistory
import network.home.ApiCategories
import network.home.ApiChannel
import network.home.ApiComments
import network.home.ApiDiscoveries
import network.home.ApiHome
import network.home.ApiHomeKnowledge
import network.home.ApiPlaylistsAnalyses
import network.home.ApiRanking
import network.inapp.ApiInapp
import network.login.ApiAuthVerification
import network.login.ApiCountryCode
import network.login.ApiLoginByPhone
import network.login.ApiLoginSocialNetwork
import network.login.ApiUpdateUser
import network.login.model.sharf.AccessToken
import network.playlist.ApiAudio
import network.playlist.ApiPlayList
import network.radio.ApiRadio
import network.search.ApiSearch
import network.survey.ApiSurvey
import network.voicer.ApiVoicer
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Kotlin initializes this object on first access to any member, running the property initializers
 * and the init block once, in source order; App.getInstance() must be ready by then, because init
 * builds the clients and so touches the lazy cache.
 */
object Api {
    /**
     * These three are assigned only in init and never reassigned, so reading them after the object
     * exists cannot hit an uninitialized lateinit.
     */
    private lateinit var mRetrofit: Retrofit
    private lateinit var mRetrofitMobifone: Retrofit
    private lateinit var mRetrofitDownload: Retrofit

    /**
     * Declared above init so it is already set when the converters capture it; moved below, init
     * would pass a null Gson. A field named trackId maps to the JSON key track_id, and lenient
     * mode accepts JSON that strict parsing rejects. Reassigning this var later does not affect
     * the three converters, which already hold the instance built here.
     */
    var gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setLenient()
            .create()

    private val CONNECT_TIMEOUT_MILLS: Long = 5000

    private val mCache: Cache by lazy {
        Cache(App.getInstance().applicationContext.cacheDir, (10 * 1024 * 1024).toLong())
    }

    init {
        // Main host, built on a non-download client, so request and response bodies are not
        // logged.
        mRetrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getOkHttp(false))
                .baseUrl(Hosts.url("https://api.audiobooks.example/"))
                .build()

        // Same converter and client setup as the main host; only the base URL passed to Hosts.url
        // differs.
        mRetrofitMobifone = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getOkHttp(false))
                .baseUrl(Hosts.url("https://carrier.audiobooks.example/"))
                .build()

        // Same base URL as the main host, but built on the download client whose logging level is
        // BODY; only buildApiHostDownload reads this instance.
        mRetrofitDownload = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getOkHttp(true))
                .baseUrl(Hosts.url("https://api.audiobooks.example/"))
                .build()
    }

    /**
     * apiAudioDetail and apiAudioFile build the same ApiAudio service on the same host; they
     * differ only in which public entry calls them.
     */
    private fun apiAudioDetail(): ApiAudio {
        return buildApiHost { it.create(ApiAudio::class.java) }
    }

    private fun apiAudioFile(): ApiAudio {
        return buildApiHost { it.create(ApiAudio::class.java) }
    }

    private fun apiAuthor(): ApiAuthor {
        return buildApiHost { it.create(ApiAuthor::class.java) }
    }

    private fun apiBookRequest(): ApiBookRequest {
        return buildApiHost { it.create(ApiBookRequest::class.java) }
    }

    private fun apiCategories(): ApiCategories {
        return buildApiHost { it.create(ApiCategories::class.java) }
    }

    private fun apiChannel(): ApiChannel {
        return buildApiHost { it.create(ApiChannel::class.java) }
    }

    private fun apiComboPackage(): ApiComboPackage {
        return buildApiHost { it.create(ApiComboPackage::class.java) }
    }

    private fun apiComment(): ApiComments {
        return buildApiHost { it.create(ApiComments::class.java) }
    }

    private fun apiDiscoveries(): ApiDiscoveries {
        return buildApiHost { it.create(ApiDiscoveries::class.java) }
    }

    /**
     * The only private getter that skips the subscription check; it always uses the download
     * Retrofit.
     */
    private fun apiDownload(): ApiDownload {
        return buildApiHostDownload { it.create(ApiDownload::class.java) }
    }

    private fun apiEbook(): ApiEbook {
        return buildApiHost { it.create(ApiEbook::class.java) }
    }

    private fun apiHistory(): ApiHistory {
        return buildApiHost { it.create(ApiHistory::class.java) }
    }

    private fun apiHome(): ApiHome {
        return buildApiHost { it.create(ApiHome::class.java) }
    }

    private fun apiHomeKnowledge(): ApiHomeKnowledge {
        return buildApiHost { it.create(ApiHomeKnowledge::class.java) }
    }

    private fun apiInapp(): ApiInapp {
        return buildApiHost { it.create(ApiInapp::class.java) }
    }

    private fun apiPlaylistBookmark(): ApiPlaylistBookmark {
        return buildApiHost { it.create(ApiPlaylistBookmark::class.java) }
    }
    private fun apiPlaylistDetail(): ApiPlayList {
        return buildApiHost { it.create(ApiPlayList::class.java) }
    }

    private fun apiPlaylistsAnalyses(): ApiPlaylistsAnalyses {
        return buildApiHost { it.create(ApiPlaylistsAnalyses::class.java) }
    }

    private fun apiRadio(): ApiRadio {
        return buildApiHost { it.create(ApiRadio::class.java) }
    }

    private fun apiRanking(): ApiRanking {
        return buildApiHost { it.create(ApiRanking::class.java) }
    }

    private fun apiSearch(): ApiSearch {
        return buildApiHost { it.create(ApiSearch::class.java) }
    }

    private fun apiSurvey(): ApiSurvey {
        return buildApiHost { it.create(ApiSurvey::class.java) }
    }

    private fun apiVoicer(): ApiVoicer {
        return buildApiHost { it.create(ApiVoicer::class.java) }
    }

    // Users with a VIP data subscription go through the carrier host.
    private fun <T : Any> buildApiHost(service: (Retrofit) -> T ) : T {
        // The check runs on every call, so a change to the stored user applies to the next service
        // created, while proxies already handed out keep their host. A null user falls to the else
        // branch and the main host.
        return when {
            PrefsHelper.currentUser() != null && PrefsHelper.currentUser()!!.hasVipDataSubscription() -> {
                return service(mRetrofitMobifone)
            }
            else -> service(mRetrofit)
        }
    }

    private fun <T : Any> buildApiHostDownload(service: (Retrofit) -> T ) : T {
        // No host choice here; every download service comes from the body-logging download client.
        return service(mRetrofitDownload)

    }

    /**
     * Each call builds a separate client with its own default connection pool, so the three
     * Retrofit instances share only the cache and the interceptor setup.
     */
    private fun getOkHttp(isDownload: Boolean): OkHttpClient {
        val okHttpClient: OkHttpClient
        val builder = OkHttpClient.Builder()
        // The constant is in milliseconds and is applied with TimeUnit.MILLISECONDS, so each
        // timeout is 5 seconds; changing the unit here changes every client
        // built by this method.
        builder.connectTimeout(CONNECT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS)
        builder.readTimeout(CONNECT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS)
        builder.writeTimeout(CONNECT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS)

        val loggingInterceptor = HttpLoggingInterceptor()
        // Only the download client logs: BODY writes headers and full bodies, NONE writes nothing.
        loggingInterceptor.setLevel(if (isDownload)
            HttpLoggingInterceptor.Level.BODY
        else
            HttpLoggingInterceptor.Level.NONE)
        // Added before the header interceptor, so the logged request is the one the caller built,
        // without the X-Authorization, X-Currency and platform headers added below.
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor { chain ->
            val request = chain.request()
            // Rebuilds the request with its own method and body, so only the headers set below
            // change.
            val requestBuilder = request.newBuilder().method(request.method(), request.body())
            // AccessToken is constructed on every request, so accessKey is looked up per call
            // rather than fixed when the client is built; when it is null, X-Authorization is left
            // off.
            val authorization: String? = AccessToken().accessKey
            if (authorization != null) {
                // header replaces any X-Authorization already on the request, while the addHeader
                // calls below append, so a request that already carries X-Currency ends up with
                // two values.
                requestBuilder.header("X-Authorization", authorization)
            }
            requestBuilder.addHeader("X-Currency", PrefsHelper.getCurrency())
            requestBuilder.addHeader("voizPlatform", "android")
            requestBuilder.addHeader("voizVersion", "12.2.24")
            chain.proceed(requestBuilder.build())
        }
        // Added after the header interceptor, so it receives the request with all the headers
        // above already in place.
        builder.addInterceptor(Hosts.interceptor())

        // Lets OkHttp retry after connection-level failures, on top of the 5 second timeouts set
        // above.
        builder.retryOnConnectionFailure(true)
        // Every client built by this method uses the same single 10 MB cache (10 * 1024 * 1024 =
        // 10485760 bytes) over cacheDir, so only one cache owns the directory.
        builder.cache(mCache)
        okHttpClient = builder.build()
        return okHttpClient
    }

    /**
     * apiDiscoveries and apiComment take the service as the lambda's receiver, as their caller
     * ExploreViewModel writes them ({ getDiscoveries(page) }); the others pass it as the parameter.
     *
     * Each public entry creates a fresh service proxy and passes the Observable from apiMethod
     * into a RequestDelegate; apiMethod runs at once, inside this call.
     */
    fun <T> apiAudioDetail(apiMethod: (ApiAudio) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiAudioDetail()))
    }

    fun <T> apiAudioFile(apiMethod: (ApiAudio) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiAudioFile()))
    }

    fun <T> apiAuthor(apiMethod: (ApiAuthor) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiAuthor()))
    }

    fun <T> apiBookRequest(apiMethod: (ApiBookRequest) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiBookRequest()))
    }

    fun <T> apiCategories(apiMethod: (ApiCategories) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiCategories()))
    }

    fun <T> apiChannel(apiMethod: (ApiChannel) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiChannel()))
    }

    fun <T> apiComboPackage(apiMethod: (ApiComboPackage) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiComboPackage()))
    }

    fun <T> apiComment(apiMethod: ApiComments.() -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiComment()))
    }

    fun <T> apiDiscoveries(apiMethod: ApiDiscoveries.() -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiDiscoveries()))
    }

    fun <T> apiDownload(apiMethod: (ApiDownload) -> Observable<T>) : RequestDelegate<T> {
        // Goes through the download client, so these calls are logged with their bodies.
        return RequestDelegate(apiMethod(apiDownload()))
    }

    fun <T> apiEbook(apiMethod: (ApiEbook) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiEbook()))
    }

    fun <T> apiHistory(apiMethod: (ApiHistory) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiHistory()))
    }

    fun <T> apiHome(apiMethod: (ApiHome) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiHome()))
    }

    fun <T> apiHomeKnowledge(apiMethod: (ApiHomeKnowledge) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiHomeKnowledge()))
    }

    fun <T> apiInapp(apiMethod: (ApiInapp) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiInapp()))
    }

    fun <T> apiPlaylistBookmark(apiMethod: (ApiPlaylistBookmark) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiPlaylistBookmark()))
    }

    fun <T> apiPlaylistDetail(apiMethod: (ApiPlayList) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiPlaylistDetail()))
    }

    fun <T> apiPlaylistsAnalyses(apiMethod: (ApiPlaylistsAnalyses) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiPlaylistsAnalyses()))
    }

    fun <T> apiRadio(apiMethod: (ApiRadio) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiRadio()))
    }

    fun <T> apiRanking(apiMethod: (ApiRanking) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiRanking()))
    }

    fun <T> apiSearch(apiMethod: (ApiSearch) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiSearch()))
    }

    fun <T> apiSurvey(apiMethod: (ApiSurvey) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiSurvey()))
    }

    fun <T> apiVoicer(apiMethod: (ApiVoicer) -> Observable<T>) : RequestDelegate<T> {
        return RequestDelegate(apiMethod(apiVoicer()))
    }

    fun <T> authVerification(apiMethod: (ApiAuthVerification) -> Observable<T>): RequestDelegate<T> {
        return RequestDelegate(apiMethod(authVerification()))
    }
    /**
     * Also public on its own, returning the raw service for callers that subscribe to the
     * Observable themselves; the host is chosen when this is called.
     */
    fun authVerification(): ApiAuthVerification {
        return buildApiHost { it.create(ApiAuthVerification::class.java) }
    }

    fun <T> getCountryCode(apiMethod: (ApiCountryCode) -> Observable<T>): RequestDelegate<T> {
        return RequestDelegate(apiMethod(getCountryCode()))
    }
    fun getCountryCode(): ApiCountryCode {
        return buildApiHost { it.create(ApiCountryCode::class.java) }
    }

    /**
     * Always the main-host instance, even for users whose service calls buildApiHost sends to the
     * carrier host.
     */
    fun getRetrofit(): Retrofit {
        return mRetrofit
    }

    fun <T> loginByPhone(apiMethod: (ApiLoginByPhone) -> Observable<T>): RequestDelegate<T> {
        return RequestDelegate(apiMethod(loginByPhone()))
    }
    fun loginByPhone(): ApiLoginByPhone {
        return buildApiHost { it.create(ApiLoginByPhone::class.java) }
    }

    fun <T> loginSocialNetwork(apiMethod: (ApiLoginSocialNetwork) -> Observable<T>): RequestDelegate<T> {
        return RequestDelegate(apiMethod(loginSocialNetwork()))
    }
    fun loginSocialNetwork(): ApiLoginSocialNetwork {
        return buildApiHost { it.create(ApiLoginSocialNetwork::class.java) }
    }

    fun <T> updateProfile(apiMethod: (ApiUpdateUser) -> Observable<T>): RequestDelegate<T> {
        return RequestDelegate(apiMethod(updateProfile()))
    }
    /**
     * Like the other raw getters, each call creates a new proxy through Retrofit.create instead of
     * reusing a stored one.
     */
    fun updateProfile(): ApiUpdateUser {
        return buildApiHost { it.create(ApiUpdateUser::class.java) }
    }

}
