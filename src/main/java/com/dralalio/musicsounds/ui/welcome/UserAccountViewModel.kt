/*
 * Provides the account screens with phone-number sign-in and OTP checks, Facebook and Google
 * sign-in, user profile updates, VIP package lists, Play Store orders and bookmarks. Most methods
 * start one repository request and hand back a LiveData for its result, while the loading and
 * error LiveData inherited from BaseViewModel are shared by every request. The Facebook flow runs
 * initLoginWithFacebook, then loginFacebookApp (whose result arrives through onActivityResult),
 * and yields an AuthSocialInput of the type loginWithFacebook takes. The Google client must be
 * built by initLoginWithGoogle before onStart, onStop, loginGoogleApp or disconnectGoogleApi run,
 * since those dereference it with !!.
 */
package com.dralalio.musicsounds.ui.welcome

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.dralalio.musicsounds.api.config.CallbackWrapper
import com.dralalio.musicsounds.api.graphql.input.AuthByPhoneNumberInput
import com.dralalio.musicsounds.api.graphql.input.AuthSocialInput
import com.dralalio.musicsounds.api.graphql.input.CheckPhoneNumberInput
import com.dralalio.musicsounds.api.graphql.input.CreateFreeTrialPlayStoreOrderInput
import com.dralalio.musicsounds.api.graphql.input.CreateListenNotesBookmarkInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreOrderInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreUserVipListeningPackageInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlaylistBookmarkInput
import com.dralalio.musicsounds.api.graphql.input.SkipVerifyPhoneNumberInput
import com.dralalio.musicsounds.api.graphql.input.SyncUserInput
import com.dralalio.musicsounds.api.graphql.input.UpdateUserInput
import com.dralalio.musicsounds.api.graphql.input.UpdateUserSocialInput
import com.dralalio.musicsounds.api.graphql.input.VerifyPhoneNumberOtpInput
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.custom.SyncUser
import com.dralalio.musicsounds.model.custom.UserPurchaseResult
import com.dralalio.musicsounds.model.remote.CountryCode
import com.dralalio.musicsounds.model.remote.Payment
import com.dralalio.musicsounds.model.remote.PlaylistBookmark
import com.dralalio.musicsounds.model.remote.User
import com.dralalio.musicsounds.model.remote.VipPackage
import com.dralalio.musicsounds.model.remote.VipPaymentPackage
import com.dralalio.musicsounds.model.repository.ListenNotesRepository
import com.dralalio.musicsounds.model.repository.OrderRepository
import com.dralalio.musicsounds.model.repository.PackageRepository
import com.dralalio.musicsounds.model.repository.PlayListRepository
import com.dralalio.musicsounds.model.repository.UserAccountRepository
import com.dralalio.musicsounds.shared.PrefsHelper

/**
 * Each call below makes a fresh MutableLiveData, starts one request through a repository singleton
 * and returns the LiveData at once. The value arrives later on the observer, and every
 * subscription is added to disposables() so it is disposed together with the view model.
 */
open class UserAccountViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Read permissions passed to the Facebook login in loginFacebookApp; lazy, so the list is
     * built on first use only.
     */
    private val mPermissionNeeds by lazy { listOf("public_profile", "email") }
    /**
     * Stays null until initLoginWithGoogle runs; onStart, onStop, loginGoogleApp and
     * disconnectGoogleApi all use it with !! and throw NullPointerException before that.
     */
    private var mGoogleApiClient: GoogleApiClient? = null

    /**
     * Created by initLoginWithFacebook and replaced on each call; loginFacebookApp and
     * onActivityResult dereference it with !!, so that init must come first.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Set to true by onStart; being a public var, other code may read or change it.
     */
    var isShowing: Boolean = false

    /**
     * Signs in by phone number. As in the other loading calls here, loading is cleared only by
     * complete or error, not by next, so the spinner stays on until the stream ends.
     */
    fun authByPhoneNumber(input: AuthByPhoneNumberInput): MutableLiveData<User> {
        val authByPhoneNumberResult = MutableLiveData<User>()
        val repository = UserAccountRepository.getInstance()
        // loading is one LiveData shared by all requests: with two calls in flight, the first to
        // finish sets it false while the other is still running. Setting a LiveData value this way
        // has to happen on the main thread, so these methods are called from it.
        loading.value = true
        disposables().add(repository.authByPhoneNumberObservable(input)
                .subscribeWith(object : CallbackWrapper<User>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    // Each emission replaces the previous value, so an observer sees only the
                    // latest User if several arrive before it is active.
                    override fun next(response: User) {
                        authByPhoneNumberResult.value = response
                    }

                }))
        return authByPhoneNumberResult
    }

    /**
     * Same flow as authByPhoneNumber, but with an OTP input and a repository call of its own.
     */
    fun authByPhoneNumberWithOtp(input: VerifyPhoneNumberOtpInput): MutableLiveData<User> {
        val authByPhoneNumberResult = MutableLiveData<User>()
        val repository = UserAccountRepository.getInstance()
        loading.value = true
        disposables().add(repository.authByPhoneNumberWithOtpObservable(input)
                .subscribeWith(object : CallbackWrapper<User>() {

                    override fun complete() {
                        loading.value = false
                    }

                    // Worked case: code 400 gives observers of the result a null User and leaves
                    // error untouched; code 500 sets error to BaseError(500, message), and the
                    // result LiveData never gets a value, so its observers are not called.
                    override fun error(code: Int, message: String) {
                        loading.value = false
                        // a 400 answer is passed on as an empty result instead of an error
                        if (code == 400) {
                            authByPhoneNumberResult.value = null
                        } else {
                            error.value = BaseError(code, message)
                        }
                    }

                    override fun next(response: User) {
                        authByPhoneNumberResult.value = response
                    }

                }))
        return authByPhoneNumberResult
    }

    /**
     * Asks the repository about a phone number and passes on the Boolean it returns.
     */
    fun checkPhoneNumber(checkPhoneNumberInput: CheckPhoneNumberInput): MutableLiveData<Boolean> {
        val checkPhoneNumberResult = MutableLiveData<Boolean>()
        val repository = UserAccountRepository.getInstance()
        loading.value = true
        disposables().add(repository.checkPhoneNumberObservable(checkPhoneNumberInput)
                .subscribeWith(object : CallbackWrapper<Boolean?>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: Boolean?) {
                        checkPhoneNumberResult.value = response
                    }

                }))
        return checkPhoneNumberResult
    }

    /**
     * Starts a free-trial Play Store order and passes on the Payment; a failure reaches observers
     * only through the shared error LiveData.
     */
    fun createFreeTrialPlayStoreOrder(createFreeTrialPlayStoreOrderInput: CreateFreeTrialPlayStoreOrderInput): MutableLiveData<Payment> {
        val input = MutableLiveData<Payment>()
        val repository = OrderRepository.getInstance()
        loading.value = true
        disposables().add(repository.createFreeTrialPlayStoreOrderObservable(createFreeTrialPlayStoreOrderInput)
                .subscribeWith(object : CallbackWrapper<Payment>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: Payment) {
                        input.value = response
                    }

                }))
        return input
    }

    /**
     * Creates a ListenNotes bookmark. Unlike most calls here it does not touch loading, and its
     * error callback is empty: on failure data gets no value and error is not set, so observers
     * hear nothing.
     */
    fun createListenNotesBookmark(createListenNotesBookmarkInput: CreateListenNotesBookmarkInput): MutableLiveData<PlaylistBookmark> {
        val data = MutableLiveData<PlaylistBookmark>()
        disposables().add(ListenNotesRepository.getInstance().createListenNotesBookmark(createListenNotesBookmarkInput)
                .subscribeWith(object : CallbackWrapper<PlaylistBookmark>() {
                    override fun complete() {}

                    override fun error(code: Int, message: String) {}

                    override fun next(response: PlaylistBookmark) {
                        data.value = response
                    }

                }))
        return data
    }

    /**
     * Places a Play Store order and wraps the outcome in a UserPurchaseResult, so observers get a
     * value on both success and failure. Example: a Payment p gives UserPurchaseResult(true, p);
     * an error with code 402 sets error to BaseError(402, message) and then gives a
     * UserPurchaseResult built with its default arguments.
     */
    fun createPlayStoreOrder(createPlayStoreOrderInput: CreatePlayStoreOrderInput): MutableLiveData<UserPurchaseResult> {
        val userPurchaseResult = MutableLiveData<UserPurchaseResult>()
        val repository = OrderRepository.getInstance()
        loading.value = true
        disposables().add(repository.createPlayStoreOrderObservable(createPlayStoreOrderInput)
                .subscribeWith(object : CallbackWrapper<Payment>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                        // Runs after error is set, so active observers of error are called before
                        // observers of this result.
                        userPurchaseResult.value = UserPurchaseResult()
                    }

                    override fun next(response: Payment) {
                        userPurchaseResult.value = UserPurchaseResult(true, response)
                    }

                }))
        return userPurchaseResult
    }

    /**
     * Creates a Play Store VIP listening package purchase and passes on the Payment; failures go
     * only to the shared error.
     */
    fun createPlayStoreUserVipListeningPackage(input: CreatePlayStoreUserVipListeningPackageInput): MutableLiveData<Payment> {
        val paymentResult = MutableLiveData<Payment>()
        val repository = OrderRepository.getInstance()
        loading.value = true
        disposables().add(repository.createPlayStoreVipListeningPackageObservable(input)
                .subscribeWith(object : CallbackWrapper<Payment>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: Payment) {
                        paymentResult.value = response
                    }

                }))
        return paymentResult
    }

    /**
     * Same shape as createListenNotesBookmark, but through PlayListRepository: no loading change,
     * and failures give neither a value nor an error.
     */
    fun createPlaylistBookmark(createPlaylistBookmarkInput: CreatePlaylistBookmarkInput): MutableLiveData<PlaylistBookmark> {
        val data = MutableLiveData<PlaylistBookmark>()
        disposables().add(PlayListRepository.getInstance().createPlaylistBookmark(createPlaylistBookmarkInput)
                .subscribeWith(object : CallbackWrapper<PlaylistBookmark>() {
                    override fun complete() {}

                    override fun error(code: Int, message: String) {}

                    override fun next(response: PlaylistBookmark) {
                        data.value = response
                    }

                }))
        return data
    }

    /**
     * Undoes the enableAutoManage binding made in initLoginWithGoogle for the given activity and
     * then disconnects; throws NullPointerException if the client was never built.
     */
    fun disconnectGoogleApi(activity: BaseActivity<*>) {
        mGoogleApiClient!!.stopAutoManage(activity)
        mGoogleApiClient!!.disconnect()
    }

    /**
     * Gives access to the CallbackManager; it is null until initLoginWithFacebook runs.
     */
    fun getCallbackManager(): CallbackManager? {
        return callbackManager
    }

    /**
     * Loads the country code list for phone-number entry; failures go to the shared error.
     */
    fun getCountryCodes(): MutableLiveData<List<CountryCode>> {
        val countryCodesResult = MutableLiveData<List<CountryCode>>()
        val repository = UserAccountRepository.getInstance()
        loading.value = true
        disposables().add(repository.countryCodesObservable()
                .subscribeWith(object : CallbackWrapper<List<CountryCode>>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: List<CountryCode>) {
                        countryCodesResult.value = response
                    }

                }))
        return countryCodesResult
    }

    /**
     * Loads the OTP notice text as a String and passes it on unchanged.
     */
    fun getOtpNotice(): MutableLiveData<String> {
        val otpNoticeResult = MutableLiveData<String>()
        val repository = UserAccountRepository.getInstance()
        loading.value = true
        disposables().add(repository.getOtpNoticeObservable()
                .subscribeWith(object : CallbackWrapper<String>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: String) {
                        otpNoticeResult.value = response
                    }

                }))
        return otpNoticeResult
    }

    /**
     * Loads the signed-in user's info through the repository and passes on the User.
     */
    fun getUserInfo(): MutableLiveData<User> {
        val userResult = MutableLiveData<User>()
        val repository = UserAccountRepository.getInstance()
        loading.value = true
        disposables().add(repository.userInfoObservable()
                .subscribeWith(object : CallbackWrapper<User>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: User) {
                        userResult.value = response
                    }

                }))
        return userResult
    }

    /**
     * Loads the VIP package list from PackageRepository.
     */
    fun getVipPackages(): MutableLiveData<List<VipPackage>> {
        val vipPackagesResult = MutableLiveData<List<VipPackage>>()
        val repository = PackageRepository.getInstance()
        loading.value = true
        disposables().add(repository.vipPackagesObservable()
                .subscribeWith(object : CallbackWrapper<List<VipPackage>>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: List<VipPackage>) {
                        vipPackagesResult.value = response
                    }

                }))
        return vipPackagesResult
    }

    /**
     * isSale defaults to false and is passed unchanged to the repository, which picks the package
     * list it returns.
     */
    fun getVipPaymentPackages(isSale: Boolean = false): MutableLiveData<List<VipPaymentPackage>> {
        val vipPaymentPackagesResult = MutableLiveData<List<VipPaymentPackage>>()
        val repository = PackageRepository.getInstance()
        loading.value = true
        disposables().add(repository.vipPaymentPackagesObservable(isSale)
                .subscribeWith(object : CallbackWrapper<List<VipPaymentPackage>>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: List<VipPaymentPackage>) {
                        vipPaymentPackagesResult.value = response
                    }

                }))
        return vipPaymentPackagesResult
    }

    /**
     * Initialises the Facebook SDK with its own application context only if it is not set up yet,
     * then always makes a new CallbackManager. A callback registered by an earlier
     * loginFacebookApp stays with the previous manager, which onActivityResult no longer feeds.
     */
    fun initLoginWithFacebook() {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext())
        }
        callbackManager = CallbackManager.Factory.create()
    }

    /**
     * Builds the Google client with default sign-in plus the email scope. The activity is cast to
     * BaseActivity<*>, so any other Activity type throws ClassCastException. enableAutoManage ties
     * the client to that activity's lifecycle.
     */
    fun initLoginWithGoogle(activity: Activity) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()

        // A client that is already connected is kept. A null one, or one disconnected by onStop,
        // is replaced, so calling this again after a stop builds a fresh client.
        if (mGoogleApiClient == null || !mGoogleApiClient!!.isConnected) {
            mGoogleApiClient = GoogleApiClient.Builder(activity)
                    .enableAutoManage(activity as BaseActivity<*>, object : GoogleApiClient.OnConnectionFailedListener{
                        override fun onConnectionFailed(connectionResult: ConnectionResult) {
                            if (!connectionResult.isSuccess) {
                                // Reported with the same code 4 and message key that Facebook
                                // cancel and error use, so observers cannot tell which provider
                                // failed.
                                error.value = BaseError(4, "SOCIAL_ERROR_MESSAGE")
                            }
                        }
                    })
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build()
        }
    }

    /**
     * Starts the Facebook login and returns a LiveData that later carries the profile data as an
     * AuthSocialInput. The result reaches the registered callback only after the login activity
     * returns and onActivityResult forwards it to callbackManager, so registering after starting
     * the login still catches it. Throws NullPointerException if initLoginWithFacebook was not
     * called.
     */
    fun loginFacebookApp(activity: Activity): MutableLiveData<AuthSocialInput> {
        val authSocialInput = MutableLiveData<AuthSocialInput>()
        // Logging out first drops any current Facebook token, so each call begins a new login
        // instead of reusing the last session.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(activity, mPermissionNeeds)
        LoginManager.getInstance().registerCallback(callbackManager!!, object : FacebookCallback<LoginResult> {

            override fun onSuccess(loginResult: LoginResult) {
                // Fetches the user's own profile with the new token. Fields absent from the JSON
                // become empty strings. Example: a reply holding only first_name "A" gives email
                // "", firstName "A" and lastName "", while username always comes from the token's
                // user id, not the JSON.
                val request = GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, _ ->
                    try {
                        val email: String = if (jsonObject.has("email")) jsonObject.getString("email") else ""
                        val username = loginResult.accessToken.userId
                        val firstName: String = if (jsonObject.has("first_name")) jsonObject.getString("first_name") else ""
                        val lastName: String = if (jsonObject.has("last_name")) jsonObject.getString("last_name") else ""
                        // Fills the %s in FB_AVATAR_URL with the Facebook user id to form the
                        // picture URL.
                        val profilePicture = String.format(FB_AVATAR_URL, loginResult.accessToken.userId)
                        // Device token read from the app's preferences and sent along with the
                        // profile.
                        val deviceToken = PrefsHelper.getDeviceToken(activity)
                        // The last two arguments are fixed literals, the platform name and a
                        // version string, not read from the device.
                        val input = AuthSocialInput(
                                email,
                                username,
                                firstName,
                                lastName,
                                profilePicture,
                                deviceToken,
                                "android",
                                "9.6.2")
                        authSocialInput.value = input
                    } catch (e: Exception) {
                        e.printStackTrace()
                        error.value = BaseError(3, "Login Facebook fail!")
                    }
                }

                // The fields parameter limits the Graph reply to the three fields read above;
                // executeAsync returns at once and the callback fills authSocialInput later.
                val parameters = Bundle()
                parameters.putString("fields", "email,first_name,last_name")
                request.parameters = parameters
                request.executeAsync()
            }

            // Cancel and failure both map to BaseError(4, "SOCIAL_ERROR_MESSAGE"), the same code
            // used for a failed Google connection.
            override fun onCancel() {
                error.value = BaseError(4, "SOCIAL_ERROR_MESSAGE")
            }

            override fun onError(exception: FacebookException) {
                error.value = BaseError(4, "SOCIAL_ERROR_MESSAGE")
            }
        })

        // Returned before any login has happened; it gets a value only after the login and the
        // Graph request both succeed.
        return authSocialInput
    }

    /**
     * Opens the Google sign-in screen under the given request code. The result goes back to the
     * activity, and the onActivityResult below does not handle it because it forwards only
     * Facebook request codes.
     */
    fun loginGoogleApp(activity: Activity, code: Int) {
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
        activity.startActivityForResult(signInIntent, code)
    }

    /**
     * Sends the Facebook profile data to the server and passes on the signed-in User.
     */
    fun loginWithFacebook(authSocialInput: AuthSocialInput): MutableLiveData<User> {
        val authSocialResult = MutableLiveData<User>()
        val repository = UserAccountRepository.getInstance()
        loading.value = true
        disposables().add(repository.loginWithFacebookObservable(authSocialInput)
                .subscribeWith(object : CallbackWrapper<User>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: User) {
                        authSocialResult.value = response
                    }

                }))
        return authSocialResult
    }

    /**
     * Sends the Google profile data through authGoogleObservable and passes on the signed-in User.
     */
    fun loginWithGoogle(authSocialInput: AuthSocialInput): MutableLiveData<User> {
        val authSocialResult = MutableLiveData<User>()
        val repository = UserAccountRepository.getInstance()
        loading.value = true
        disposables().add(repository.authGoogleObservable(authSocialInput)
                .subscribeWith(object : CallbackWrapper<User>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: User) {
                        authSocialResult.value = response
                    }

                }))
        return authSocialResult
    }

    /**
     * Only request codes the Facebook SDK claims are forwarded, so other results are ignored here.
     * When a Facebook code arrives before initLoginWithFacebook, the !! throws.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Marks the screen as showing and connects the Google client; throws NullPointerException if
     * initLoginWithGoogle was not called first.
     */
    fun onStart() {
        isShowing = true
        mGoogleApiClient!!.connect()
    }

    /**
     * Disconnects only a connected client, so calling it twice is harmless, but it still needs the
     * client to exist.
     */
    fun onStop() {
        if (mGoogleApiClient!!.isConnected) {
            mGoogleApiClient!!.disconnect()
        }
    }

    /**
     * Skips phone verification and passes on the User the server returns.
     */
    fun skipVerifyPhoneNumber(skipVerifyPhoneNumberInput: SkipVerifyPhoneNumberInput): MutableLiveData<User> {
        val skipVerifyPhoneNumberResult = MutableLiveData<User>()
        val repository = UserAccountRepository.getInstance()
        loading.value = true
        disposables().add(repository.skipVerifyPhoneNumberObservable(skipVerifyPhoneNumberInput)
                .subscribeWith(object : CallbackWrapper<User>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: User) {
                        skipVerifyPhoneNumberResult.value = response
                    }

                }))
        return skipVerifyPhoneNumberResult
    }

    /**
     * Syncs the user and wraps the outcome in SyncUser so a 400 can carry its message. Example: a
     * User u gives SyncUser(u, ""); a 400 with message "m" gives SyncUser(null, "m"); any other
     * code sets only the shared error.
     */
    fun syncUser(input: SyncUserInput): MutableLiveData<SyncUser> {
        val syncUserResult = MutableLiveData<SyncUser>()
        val repository = UserAccountRepository.getInstance()
        loading.value = true
        disposables().add(repository.syncUserObservable(input)
                .subscribeWith(object : CallbackWrapper<User>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        // a 400 answer carries its message in the result instead of an error
                        if (code == 400) {
                            syncUserResult.value = SyncUser(null, message)
                        } else {
                            error.value = BaseError(code, message)
                        }
                    }

                    override fun next(response: User) {
                        syncUserResult.value = SyncUser(response, "")
                    }

                }))
        return syncUserResult
    }

    /**
     * Updates the user through the email path and passes on the updated User.
     */
    fun updateUserByEmail(input: UpdateUserInput): MutableLiveData<User> {
        val updateUserResult = MutableLiveData<User>()
        val repository = UserAccountRepository.getInstance()
        loading.value = true
        disposables().add(repository.updateUserByEmail(input)
                .subscribeWith(object : CallbackWrapper<User>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: User) {
                        updateUserResult.value = response
                    }

                }))
        return updateUserResult
    }

    /**
     * Updates the user's Facebook-linked data and passes on the updated User.
     */
    fun updateUserByFacebook(input: UpdateUserSocialInput): MutableLiveData<User> {
        val updateUserResult = MutableLiveData<User>()
        val repository = UserAccountRepository.getInstance()
        loading.value = true
        disposables().add(repository.updateUserByFacebook(input)
                .subscribeWith(object : CallbackWrapper<User>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: User) {
                        updateUserResult.value = response
                    }

                }))
        return updateUserResult
    }

    /**
     * Same as updateUserByFacebook, but through the repository's updateUserByGoole call.
     */
    fun updateUserByGoogle(input: UpdateUserSocialInput): MutableLiveData<User> {
        val updateUserResult = MutableLiveData<User>()
        val repository = UserAccountRepository.getInstance()
        loading.value = true
        disposables().add(repository.updateUserByGoole(input)
                .subscribeWith(object : CallbackWrapper<User>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun next(response: User) {
                        updateUserResult.value = response
                    }

                }))
        return updateUserResult
    }

    /**
     * Verifies the phone number with an OTP. It takes the same input type as
     * authByPhoneNumberWithOtp but calls verifyPhoneNumberObservable, and it also turns a 400 into
     * a null result.
     */
    fun verifyPhoneNumber(input: VerifyPhoneNumberOtpInput): MutableLiveData<User> {
        val verifyPhoneNumberResult = MutableLiveData<User>()
        val repository = UserAccountRepository.getInstance()
        loading.value = true
        disposables().add(repository.verifyPhoneNumberObservable(input)
                .subscribeWith(object : CallbackWrapper<User>() {

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        // a 400 answer is passed on as an empty result instead of an error
                        if (code == 400) {
                            verifyPhoneNumberResult.value = null
                        } else {
                            error.value = BaseError(code, message)
                        }
                    }

                    override fun next(response: User) {
                        verifyPhoneNumberResult.value = response
                    }

                }))
        return verifyPhoneNumberResult
    }

    companion object {
        /**
         * Format string with one %s, filled with the Facebook user id in loginFacebookApp.
         */
        private const val FB_AVATAR_URL = "http://graph.facebook.com/%s/picture?type=large"
    }
}
