package com.dralalio.musicsounds.model.repository

import com.dralalio.musicsounds.api.config.ApiClient
import com.dralalio.musicsounds.api.graphql.base.GraphInput
import com.dralalio.musicsounds.api.graphql.base.Mutation
import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.Variables
import com.dralalio.musicsounds.api.graphql.input.AuthByPhoneNumberInput
import com.dralalio.musicsounds.api.graphql.input.AuthSocialInput
import com.dralalio.musicsounds.api.graphql.input.CheckPhoneNumberInput
import com.dralalio.musicsounds.api.graphql.input.RequestBookInput
import com.dralalio.musicsounds.api.graphql.input.SkipVerifyPhoneNumberInput
import com.dralalio.musicsounds.api.graphql.input.SyncUserInput
import com.dralalio.musicsounds.api.graphql.input.UpdateUserInput
import com.dralalio.musicsounds.api.graphql.input.UpdateUserSocialInput
import com.dralalio.musicsounds.api.graphql.input.VerifyPhoneNumberOtpInput
import com.dralalio.musicsounds.api.response.BaseData
import com.dralalio.musicsounds.api.response.GraphResponse
import com.dralalio.musicsounds.base.BaseRepository
import com.dralalio.musicsounds.model.remote.BookRequest
import com.dralalio.musicsounds.model.remote.CountryCode
import com.dralalio.musicsounds.model.remote.User
import com.dralalio.musicsounds.shared.PrefsHelper
import io.reactivex.Observable

/**
 * The user's account: login by phone number and one-time code or by a social profile, phone
 * verification, profile updates, and the user's book requests. An answer that carries a user
 * with an access token logs that user in (PrefsHelper.saveUser), so the next request carries the
 * token. One shared instance, reached through getInstance().
 */
class UserAccountRepository private constructor() : BaseRepository() {

    /**
     * getInstance is marked JvmStatic so Java callers can call UserAccountRepository.getInstance()
     * without going through Companion.
     */
    companion object {
        @JvmStatic
        fun getInstance(): UserAccountRepository = SingletonHelper.INSTANCE

        /** The user fields that the account screens and PrefsHelper read. */
        fun userType(): String =
            "{id,access_token,email,phone_number,first_name,last_name,full_name,username,avatar_url,gender," +
                    "birthday,year_of_birth,city,promotion,introductory_code,coin,coin_introduce,vip_listening_times," +
                    "vip_telecom,vip_data_subscription,verified_phone_number,current_vip_package,${planType()}" +
                    "user_vip_package,${planType()}user_resource,{remaining_seconds,total_seconds,}}"

        /**
         * This plan selection is inserted right after current_vip_package and user_vip_package in
         * userType, so it must keep its braces. Commas are ignored in GraphQL, so the trailing
         * commas do no harm.
         */
        private fun planType(): String = "{id,name,promotion,package_type,remaining_day,started_at,expired_at,}"

        /**
         * The book request selection includes the requesting user, with only id, full_name and
         * avatar_url.
         */
        private fun bookRequestType(): String =
            "{id,content,created_at,admin_name,admin_avatar_url,user,{id,full_name,avatar_url,}}"
    }

    /**
     * A Kotlin object is initialised on first access under JVM class-init locking, so only one
     * repository is ever built.
     */
    private object SingletonHelper {
        val INSTANCE = UserAccountRepository()
    }

    /**
     * Sends one request and emits the user that pick finds in its answer; with login true a user
     * holding an access token is saved as the logged-in user.
     */
    private fun user(request: Observable<GraphResponse>, login: Boolean, pick: (BaseData) -> User?): Observable<User> {
        // The chain is built anew for each subscriber. Network work runs on the io scheduler and
        // results are delivered on the ui scheduler.
        return Observable.defer {
            // An answer without data, or without the user that pick finds, is dropped rather than
            // turned into an error, so the subscriber then sees no item. doOnNext comes before
            // observeOn, so the user is saved on the io thread before any subscriber receives it.
            request
                .filter { it.data != null && pick(it.data) != null }
                .map { pick(it.data!!)!! }
                .doOnNext { if (login && !it.accessToken.isNullOrEmpty()) PrefsHelper.saveUser(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * The text is the field name, its argument text and the selection, joined with no separator.
     * Callers that need no user pass their own selection.
     */
    private fun mutation(field: String, arguments: String, selection: String = userType()) =
        ApiClient.call().query(Mutation.request("$field$arguments$selection"))

    /** Asks the server to send a one-time code to the number. */
    fun authByPhoneNumberObservable(input: AuthByPhoneNumberInput): Observable<User> =
        user(mutation("authByPhoneNumber", GraphInput.authByPhoneNumber(input)), false) { it.authByPhoneNumber }

    /** Logs in with the number and the code that it received. */
    fun authByPhoneNumberWithOtpObservable(input: VerifyPhoneNumberOtpInput): Observable<User> =
        user(mutation("authByPhoneNumberWithOtp", GraphInput.verifyPhoneNumberOtp(input)), true) { it.authByPhoneNumberWithOtp }

    /** Verifies the logged-in user's phone number with the code that it received. */
    fun verifyPhoneNumberObservable(input: VerifyPhoneNumberOtpInput): Observable<User> =
        user(mutation("verifyPhoneNumber", GraphInput.verifyPhoneNumberOtp(input)), true) { it.verifyPhoneNumber }

    /**
     * The returned user is saved only if it carries an access token.
     */
    fun skipVerifyPhoneNumberObservable(input: SkipVerifyPhoneNumberInput): Observable<User> =
        user(mutation("skipVerifyPhoneNumber", GraphInput.skipVerifyPhoneNumber(input)), true) { it.skipVerifyPhoneNumber }

    fun loginWithFacebookObservable(input: AuthSocialInput): Observable<User> =
        user(mutation("authByFacebook", GraphInput.authSocial(input)), true) { it.authByFacebook }

    fun authGoogleObservable(input: AuthSocialInput): Observable<User> =
        user(mutation("authByGoogle", GraphInput.authSocial(input)), true) { it.authByGoogle }

    /**
     * The updated profile replaces the stored user only when the answer still carries an access
     * token. Otherwise nothing is saved.
     */
    fun updateUserByEmail(input: UpdateUserInput): Observable<User> =
        user(mutation("updateUserByEmail", GraphInput.updateUserByEmail(input)), true) { it.updateUserByEmail }

    fun updateUserByFacebook(input: UpdateUserSocialInput): Observable<User> =
        user(mutation("updateUserByFacebook", GraphInput.updateUserSocial(input)), true) { it.updateUserByFacebook }

    fun updateUserByGoole(input: UpdateUserSocialInput): Observable<User> =
        user(mutation("updateUserByGoogle", GraphInput.updateUserSocial(input)), true) { it.updateUserByGoogle }

    /**
     * Logs in with an email and password; the password is sent as the \$password variable.
     */
    fun syncUserObservable(input: SyncUserInput): Observable<User> {
        // The password goes in the variables map, not in the query text. The map key names the
        // $password variable that the request declares.
        val text = Mutation.request(Variables.syncUser(), "syncUser${GraphInput.syncUser(input)}${userType()}")
        return user(ApiClient.call().query(text, mapOf("password" to input.password)), true) { it.synceUser }
    }

    /** The logged-in user as the server knows it now. */
    fun userInfoObservable(): Observable<User> =
        user(ApiClient.call().query(Query.request("${Query.USER_INFOR}{user,${userType()}}")), false) { it.userInfor?.user }

    /** Whether the number already belongs to an account. */
    fun checkPhoneNumberObservable(input: CheckPhoneNumberInput): Observable<Boolean?> {
        return Observable.defer {
            // There is no selection set because the field is a scalar. An answer without data
            // emits nothing.
            ApiClient.call().query(Mutation.request("checkPhoneNumber${GraphInput.checkPhoneNumber(input)}"))
                .filter { it.data != null }
                .map<Boolean?> { it.data!!.isCheckPhoneNumber }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    fun countryCodesObservable(): Observable<List<CountryCode>> {
        return Observable.defer {
            // An answer without the list is dropped, so the subscriber sees no item rather than an
            // empty list.
            ApiClient.call().query(Query.request("${Query.COUNTRY_CODES}{name,code,dial_code,}"))
                .filter { it.data?.countryCodes != null }
                .map { it.data!!.countryCodes!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /** The notice shown while the user waits for the one-time code. */
    fun getOtpNoticeObservable(): Observable<String> {
        return Observable.defer {
            // OTP_NOTICE is sent without a selection set; the notice is a plain string.
            ApiClient.call().query(Query.request(Query.OTP_NOTICE))
                .filter { it.data?.otpNotice != null }
                .map { it.data!!.otpNotice!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /** The user's book requests. */
    fun bookRequest(): Observable<List<BookRequest>> {
        return Observable.defer {
            // An answer without the list emits nothing.
            ApiClient.call().query(Query.request("${Query.BOOK_REQUESTS}${bookRequestType()}"))
                .filter { it.data?.bookRequests != null }
                .map { it.data!!.bookRequests!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /** Asks for a book in the user's words; emits the request as stored. */
    fun requestBookByCommentObservable(input: RequestBookInput): Observable<BookRequest> {
        return Observable.defer {
            // The stored request comes back with the same selection as the request list.
            ApiClient.call().query(Mutation.request("createBookRequestByComment${GraphInput.createBookRequestByComment(input)}${bookRequestType()}"))
                .filter { it.data?.createBookRequestByComment != null }
                .map { it.data!!.createBookRequestByComment!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }
}
