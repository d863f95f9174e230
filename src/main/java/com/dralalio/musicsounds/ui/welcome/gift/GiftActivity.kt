/*
 * Shows a grid of VIP payment packages from the view model, fills in their store prices through
 * InAppBillingManager, and starts a Play Billing subscription or one-time product purchase for the
 * selected package. initValue connects billing; once the service is ready, loadPackage fetches
 * packages, builds the adapter and queries SKU details. Billing callbacks send acknowledged
 * subscriptions to the server through createPlayStoreOrder and consumed products through
 * createPlayStoreUserVipListeningPackage, and both paths end in paymentComplete. The last
 * subscription purchase is kept in PrefsHelper until the server confirms it, and
 * checkLastUserPurchase queries it again when the network comes back.
 */
package com.dralalio.musicsounds.ui.welcome.gift

import activitystarter.Arg
import activitystarter.MakeActivityStarter

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreOrderInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreUserVipListeningPackageInput
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.extensions.reset
import com.dralalio.musicsounds.extensions.underLine
import com.dralalio.musicsounds.extensions.gone
import com.dralalio.musicsounds.extensions.visible
import com.dralalio.musicsounds.extensions.safeClick
import com.dralalio.musicsounds.model.custom.UserPurchase
import com.dralalio.musicsounds.model.custom.UserPurchaseResult
import com.dralalio.musicsounds.model.event.Events
import com.dralalio.musicsounds.model.remote.Payment
import com.dralalio.musicsounds.model.remote.VipPaymentPackage
import com.dralalio.musicsounds.shared.Prefs
import com.dralalio.musicsounds.shared.PrefsHelper
import com.dralalio.musicsounds.ui.adapters.VipPackagePaymentAdapter
import com.dralalio.musicsounds.ui.payment.PaymentCompleteActivityStarter
import com.dralalio.musicsounds.ui.payment.PaymentFailedActivityStarter
import com.dralalio.musicsounds.ui.payment.in_app.InAppBillingListener
import com.dralalio.musicsounds.ui.payment.in_app.InAppBillingManager
import com.dralalio.musicsounds.ui.payment.in_app.SubscriptionQueryListener
import com.dralalio.musicsounds.ui.welcome.UserAccountViewModel
import com.dralalio.musicsounds.ui.welcome.UserAccountViewModelFactory
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.NavigationHelper
import com.dralalio.musicsounds.util.UserDialogHelper
import com.dralalio.musicsounds.util.analytics.AnalyticsBundleBuilder
import com.dralalio.musicsounds.util.decor.GridItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@MakeActivityStarter
class GiftActivity : BaseActivity<UserAccountViewModel>() {

    /**
     * Required launch argument; the close icon logs the skip analytics events only when this is 0.
     */
    @Arg
    var mode: Int = 0

    /**
     * When true, packages are requested with the sale flag and loadPackage moves the adapter's
     * selection to the last package.
     */
    @Arg(optional = true)
    var sale: Boolean = false

    /**
     * Created in initValue; the null checks in later methods keep them from acting before that.
     */
    private var mInAppBillingManager: InAppBillingManager? = null

    /**
     * Obtained from ViewModelProviders in initValue; createViewModel returns whatever this holds
     * when it is called.
     */
    private var mViewModel: UserAccountViewModel? = null
    private var mAdapter: VipPackagePaymentAdapter? = null

    /**
     * The list object never changes because it is a val; reset refills it, and the adapter is
     * built on this same list, so an index here matches an adapter position.
     */
    internal val mVipPaymentPackages = ArrayList<VipPaymentPackage>()

    /**
     * Starts as an empty default package and is replaced on each onPackageSelected call;
     * purchase() reads the adapter's selectedPosition instead.
     */
    private var mSelectedVipPaymentPackage = VipPaymentPackage()
    /**
     * Set to false only in the coin payment branch of handleEvents.
     */
    private var mEndConnection = true

    override fun createViewModel(): UserAccountViewModel? {
        return mViewModel
    }

    override fun getContentView(): Int {
        return R.layout.activity_upgrade_vip_package
    }

    override fun initValue(savedInstanceState: Bundle?) {

        CommonUtil.setActivityFullScreenOn(this)

        mViewModel = ViewModelProviders.of(
            this,
            UserAccountViewModelFactory(application)
        ).get(UserAccountViewModel::class.java)

        UserDialogHelper.skipAllDialogSession()

        mInAppBillingManager = InAppBillingManager(this)

        // If billing is already connected, packages load at once; otherwise
        // startDataSourceConnections begins connecting and loadPackage runs later from
        // onBillingSetupFinished in the listener registered by billingClientListenEvent.
        if (mInAppBillingManager != null) {
            if (mInAppBillingManager!!.isServiceConnected) {
                loadPackage()
            } else {
                mInAppBillingManager?.startDataSourceConnections()
            }
        }

        billingClientListenEvent()

        initTextViews()

        handleEvents()

        listenBusEvent()

        // Refreshes the stored user only for a logged-in user.
        fetchData()

        syncAnalytics(R.string.screen_gift)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initTextViews() {
        val tvSupport = findViewById<TextView>(R.id.tvSupport)
        tvSupport.underLine()

        val tvTerm = findViewById<TextView>(R.id.tvTerm)
        tvTerm.underLine()

        val tvPolicy = findViewById<TextView>(R.id.tvPolicy)
        tvPolicy.underLine()
    }

    /**
     * Does nothing for a logged-out user. Otherwise each emission of the user LiveData is stored
     * under "USER" in Prefs, the grid is redrawn if the adapter exists yet, and
     * UserInfoChangedEvent is posted on the app bus.
     */
    private fun fetchData() {
        if (!PrefsHelper.isLoggedIn()) return
        mViewModel?.getUserInfo()?.observe(this, Observer { user ->

            run {
                Prefs.getInstance().put("USER", user)
                if (mAdapter != null) mAdapter!!.notifyDataSetChanged()

                App.getInstance().bus().send(Events.UserInfoChangedEvent())
            }
        })
    }

    /**
     * The subscription to the app-wide bus is held in compositeDisposable, and events are
     * delivered on the main thread. Only a NetworkStateEvent that reports a connection while this
     * activity is visible leads to checkLastUserPurchase; all other events and all errors are
     * dropped.
     */
    private fun listenBusEvent() {
        compositeDisposable!!.add(App.getInstance().bus().toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { event ->
                run {
                    if (event is Events.NetworkStateEvent) {
                        if (event.isNetworkConnected && isActivityVisible) {
                            checkLastUserPurchase()
                        }
                    }
                }
            }, Consumer { throwable: Throwable -> /* bus errors are ignored */ }))

    }

    /**
     * A saved purchase counts only if it has a non-empty sku and a package id other than 0. For a
     * logged-in non-VIP user the manager queries subscription purchases again; for a logged-out or
     * already VIP user the saved record is cleared. With nothing saved, nothing happens.
     */
    private fun checkLastUserPurchase() {
        val lastUserPurchase = PrefsHelper.getLastSubscriptionPurchase()
        if (lastUserPurchase != null && !TextUtils.isEmpty(lastUserPurchase.sku) && lastUserPurchase.vipPaymentPackage.id != 0) {
            if (PrefsHelper.isLoggedIn() && !PrefsHelper.isCurrentVipUser()) {
                mInAppBillingManager?.querySubscriptionPurchasesAsync()
            } else {
                PrefsHelper.clearLastSubscriptionPurchase()
            }
        }
    }

    /**
     * Runs on every emission of the package LiveData: it refills the list, rebuilds the adapter
     * and issues the store price queries, and queryVipPaymentPackagesInfo selects position 0.
     */
    private fun loadPackage() {
        mViewModel?.getVipPaymentPackages(sale)?.observe(this, Observer {
            reset(mVipPaymentPackages, it)
            initPackageViews()
            queryVipPaymentPackagesInfo()

            // In sale mode the adapter's selection then moves to the last package; for example, 3
            // packages give position 2.
            if (sale) {
                if (mVipPaymentPackages.size > 0) {
                    mAdapter?.selectedPosition = mVipPaymentPackages.size - 1
                    mAdapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Does nothing when no user is saved. The adapter is built with "free" for a user without a
     * VIP package, otherwise with that package's packageType; if packageType is null, mAdapter
     * becomes null and the grid is left unbound.
     */
    private fun initPackageViews() {
        PrefsHelper.currentUser()?.let { user ->
            mAdapter = when {
                user.userVipPackage == null -> {
                    VipPackagePaymentAdapter(mVipPaymentPackages, "free")
                }
                else -> {
                    user.userVipPackage?.packageType?.let { packageType ->
                        VipPackagePaymentAdapter(mVipPaymentPackages, packageType)
                    }
                }
            }

            mAdapter?.let { adapter ->

                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView?.let {
                    // Three columns per row.
                    it.layoutManager = GridLayoutManager(this, 3)
                    it.addItemDecoration(GridItemDecoration(it.resources.getDimensionPixelOffset(R.dimen.dp_7)))
                    it.adapter = adapter
                    // Nested scrolling is turned off, so the grid scrolls together with its parent
                    // rather than on its own.
                    ViewCompat.setNestedScrollingEnabled(it, false)
                }

                // A click updates the description texts for that position.
                adapter.setOnItemViewClick { _, position: Int -> onPackageSelected(position) }
            }
        }
    }

    /**
     * position must be a valid index into mVipPaymentPackages or the lookup throws. Each of the
     * three description views is shown with the package's text when that text is non-empty and
     * hidden otherwise.
     */
    private fun onPackageSelected(position: Int) {
        mSelectedVipPaymentPackage = mVipPaymentPackages[position]

        if (!TextUtils.isEmpty(mSelectedVipPaymentPackage.topDescriptionText)) {
            val tvDescriptionTop = findViewById<TextView>(R.id.tvDescriptionTop)
            tvDescriptionTop.visible()
            tvDescriptionTop.text = mSelectedVipPaymentPackage.topDescriptionText
        } else {
            val tvDescriptionTop = findViewById<TextView>(R.id.tvDescriptionTop)
            tvDescriptionTop.gone()
        }

        if (!TextUtils.isEmpty(mSelectedVipPaymentPackage.bottomDescriptionText)) {
            val tvDescriptionBottom = findViewById<TextView>(R.id.tvDescriptionBottom)
            tvDescriptionBottom.visible()
            tvDescriptionBottom.text = mSelectedVipPaymentPackage.bottomDescriptionText
        } else {
            val tvDescriptionBottom = findViewById<TextView>(R.id.tvDescriptionBottom)
            tvDescriptionBottom.gone()
        }

        if (!TextUtils.isEmpty(mSelectedVipPaymentPackage.middleDescriptionText)) {
            val tvDescriptionMiddle = findViewById<TextView>(R.id.tvDescriptionMiddle)
            tvDescriptionMiddle.visible()
            tvDescriptionMiddle.text = mSelectedVipPaymentPackage.middleDescriptionText
        } else {
            val tvDescriptionMiddle = findViewById<TextView>(R.id.tvDescriptionMiddle)
            tvDescriptionMiddle.gone()
        }

        // Colors apply only when given, and each must be a string Color.parseColor accepts, such
        // as "#RRGGBB", or it throws IllegalArgumentException. An empty color leaves the view's
        // previous color in place.
        if (!TextUtils.isEmpty(mSelectedVipPaymentPackage.topDescriptionColor)) {
            val tvDescriptionTop = findViewById<TextView>(R.id.tvDescriptionTop)
            tvDescriptionTop.setTextColor(Color.parseColor(mSelectedVipPaymentPackage.topDescriptionColor))
        }

        if (!TextUtils.isEmpty(mSelectedVipPaymentPackage.middleDescriptionColor)) {
            val tvDescriptionMiddle = findViewById<TextView>(R.id.tvDescriptionMiddle)
            tvDescriptionMiddle.setTextColor(Color.parseColor(mSelectedVipPaymentPackage.middleDescriptionColor))
        }

        if (!TextUtils.isEmpty(mSelectedVipPaymentPackage.bottomDescriptionColor)) {
            val tvDescriptionBottom = findViewById<TextView>(R.id.tvDescriptionBottom)
            tvDescriptionBottom.setTextColor(Color.parseColor(mSelectedVipPaymentPackage.bottomDescriptionColor))
        }
    }

    /**
     * Runs only while billing is connected. For each package of type "subscription" or "product",
     * it asks asynchronously for the SKU details of vipCode, and also of displayPriceVipCode when
     * that is set. Results write price or displayPrice into the package and redraw the grid, and a
     * failed query shows an error toast.
     */
    private fun queryVipPaymentPackagesInfo() {
        if (mInAppBillingManager != null) {
            if (mInAppBillingManager!!.isServiceConnected) {
                var displayPriceChange = false
                for (i in 0 until mVipPaymentPackages.size) {
                    val vipPaymentPackage = mVipPaymentPackages[i]
                    // Stays empty for a null or unknown type, which skips the store queries for
                    // that package.
                    var inAppType = ""
                    vipPaymentPackage.type?.let { type ->
                        inAppType = when (type) {
                            "subscription" -> BillingClient.SkuType.SUBS
                            "product" -> BillingClient.SkuType.INAPP
                            else -> ""
                        }
                    }

                    if (inAppType.isNotEmpty()) {
                        mInAppBillingManager?.querySkuDetailsAsync(
                            inAppType,
                            vipPaymentPackage.vipCode,
                            object : SubscriptionQueryListener {
                                override fun onQuerySuccess(skuDetails: SkuDetails) {
                                    vipPaymentPackage.price = skuDetails.price
                                    // vipPaymentPackage is the same object already held at index
                                    // i, so the new price is seen through the list.
                                    mVipPaymentPackages[i] = vipPaymentPackage
                                    mAdapter?.notifyDataSetChanged()
                                }

                                override fun onQueryFail() {
                                    showToast(R.string.error_occur)
                                }
                            })

                        if (vipPaymentPackage.displayPriceVipCode.isNotEmpty()) {
                            // Becomes true at the first package that has a display price code and
                            // then stays true.
                            displayPriceChange = if (!displayPriceChange) true else displayPriceChange
                            mInAppBillingManager?.querySkuDetailsAsync(
                                inAppType,
                                vipPaymentPackage.displayPriceVipCode,
                                object : SubscriptionQueryListener {
                                    override fun onQuerySuccess(skuDetails: SkuDetails) {
                                        vipPaymentPackage.displayPrice = skuDetails.price
                                        mVipPaymentPackages[i] = vipPaymentPackage
                                        mAdapter?.notifyDataSetChanged()
                                    }

                                    override fun onQueryFail() {
                                        showToast(R.string.error_occur)
                                    }
                                })
                        }
                    }

                    // Sent after each package, so the flag reflects every package seen so far; for
                    // example, packages [none, code, none] send false, true, true.
                    mAdapter?.setHasDisplayPrice(displayPriceChange)
                    mAdapter?.notifyDataSetChanged()
                }

                // The first package is selected and described as soon as the queries are issued,
                // before any price arrives.
                if (mAdapter != null && mVipPaymentPackages.isNotEmpty()) {
                    mAdapter?.selectedPosition = 0
                    onPackageSelected(0)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun handleEvents() {

        // Each click handler is wrapped by safeClick, and the returned disposables are held in
        // compositeDisposable.
        compositeDisposable?.addAll(
            safeClick(findViewById<TextView>(R.id.tvTerm))
            {
                CommonUtil.openWebPage(this, getString(R.string.url_term_and_condition))
                pushAnalyticsEvent(R.string.open_terms)
            },
            safeClick(findViewById<TextView>(R.id.tvPolicy))
            {
                CommonUtil.openWebPage(this, getString(R.string.url_security_policy))
                pushAnalyticsEvent(R.string.open_policy)
            },
            safeClick(findViewById<TextView>(R.id.tvSupport))
            {
                pushAnalyticsEvent(R.string.open_payment_support)
                CommonUtil.openWebPage(this, getString(R.string.url_page_messenger))
            },
            safeClick(findViewById<TextView>(R.id.tvRestore))
            {
                restoreSubscriptions()
            },
            safeClick(findViewById<TextView>(R.id.tvPayment))
            {
                purchase()
            },
            safeClick(findViewById<TextView>(R.id.tvCoinPayment))
            {
                // A user who has not seen the coin introduction goes to its first step; otherwise
                // to coin payment. The activity finishes in every case, even when no user is
                // saved.
                val user = PrefsHelper.currentUser()
                if (user != null) {
                    if (!user.coinIntroduce) {
                        NavigationHelper.showWelcomeCoinStepOne(this)
                    } else {
                        NavigationHelper.showCoinPayment(this)
                        mEndConnection = false
                    }
                }
                finish()
            }
        )

        // Logs the skip events only when mode is 0, then leaves through the same path as the back
        // button.
        val imgCancel = findViewById<ImageView>(R.id.imgCancel)
        imgCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mode == 0) {
                    pushAnalyticsEvent(R.string.skip_vip_subscription)
                    pushAnalyticsEvent(
                        R.string.skip_survey,
                        AnalyticsBundleBuilder.buildSkipSurveyBundle(getString(R.string.screen_gift))
                    )
                }
                finishGiftActivity()
            }
        })
    }

    /**
     * Logs the order id and sku with a true flag; a null purchase is ignored.
     */
    private fun saveAnalyticsOrder(info: Purchase?) {
        if (info != null) {
            val bundle = AnalyticsBundleBuilder.buildSaveOrderBundle(info.orderId, info.sku, true)
            pushAnalyticsEvent(R.string.save_order, bundle)
        }
    }

    private fun saveAnalyticsPurchaseFailure(subscriptionId: String) {
        val bundle = AnalyticsBundleBuilder.buildSubsTrialUndoneBundle(subscriptionId)
        pushAnalyticsEvent(R.string.Subs_TrialUndone, bundle)
    }

    /**
     * Turns billing callbacks into package loading, server orders and screen changes. Purchases
     * are matched to packages by comparing vipCode with the purchase sku.
     */
    private fun billingClientListenEvent() {
        if (mInAppBillingManager != null) {
            mInAppBillingManager?.setInAppBillingListener(object : InAppBillingListener {
                override fun onBillingSetupFinished() {
                    loadPackage()
                }

                // For each package whose vipCode equals the sku, the order is logged, saved as the
                // last purchase, and sent to the server. The saved record lets
                // checkLastUserPurchase try again if the server step does not succeed.
                override fun onNonConsumableAcknowledgeSuccess(purchase: Purchase) {
                    for (vipPaymentPackage in mVipPaymentPackages) {
                        if (vipPaymentPackage.vipCode == purchase.sku) {
                            saveAnalyticsOrder(purchase)
                            saveLastUserPurchase(vipPaymentPackage, purchase)
                            createSubscriptionStoreOrder(vipPaymentPackage, purchase.sku, purchase.purchaseToken)
                        }
                    }
                }

                // The uncompleted payment message appears only when offline; online, only the
                // loading indicator is hidden.
                override fun onNonConsumableAcknowledgeError(purchase: Purchase) {
                    hideLoading()
                    if (!CommonUtil.isNetworkConnected(this@GiftActivity)) {
                        val string = getString(R.string.message_uncompleted_payment)
                        showAnnounceDialog(string)
                    }
                }

                // Saves the purchase before processing, so it is still there if a later step
                // fails.
                override fun onStartProcessingPurchase(purchase: Purchase) {
                    for (vipPaymentPackage in mVipPaymentPackages) {
                        if (vipPaymentPackage.vipCode == purchase.sku) {
                            saveLastUserPurchase(vipPaymentPackage, purchase)
                        }
                    }
                }

                override fun onProcessPurchaseFailed() {
                    hideLoading()
                }

                override fun onServiceDisconnected() {}

                override fun onUserCancel() = hideLoading()

                override fun onItemConsumeError(purchase: Purchase) = hideLoading()

                // Any purchase error opens the failure screen and closes this one.
                override fun onItemPurchaseError(errorMessage: String) = paymentFail()

                // A consumed product is recorded on the server with the matching package's price.
                override fun onItemConsumed(purchase: Purchase) {
                    for (vipPaymentPackage in mVipPaymentPackages) {
                        if (vipPaymentPackage.vipCode == purchase.sku) {
                            createProductStoreOrder(
                                vipPaymentPackage,
                                purchase.sku,
                                purchase.purchaseToken
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Cleared by createSubscriptionStoreOrder on success, or by checkLastUserPurchase for a
     * logged-out or VIP user.
     */
    private fun saveLastUserPurchase(vipPaymentPackage: VipPaymentPackage, purchase: Purchase) {
        PrefsHelper.saveLastSubscriptionPurchase(
            UserPurchase(
                purchase.sku,
                purchase.purchaseToken,
                vipPaymentPackage
            )
        )
    }

    /**
     * On success, the saved record is cleared and the payment completes. On failure, if online and
     * visible, checkLastUserPurchase queries subscriptions again; otherwise a message is shown and
     * the record is kept for another try after reconnecting.
     */
    private fun createSubscriptionStoreOrder(
        vipPaymentPackage: VipPaymentPackage,
        sku: String,
        token: String
    ) {
        mViewModel?.createPlayStoreOrder(
            CreatePlayStoreOrderInput(
                sku,
                token
            )
        )?.observe(this, Observer<UserPurchaseResult> { result ->
            if (result.isSuccess) {
                PrefsHelper.clearLastSubscriptionPurchase()
                paymentComplete(vipPaymentPackage, result.payment)
            } else {
                if (CommonUtil.isNetworkConnected(this) && isActivityVisible) {
                    checkLastUserPurchase()
                } else {
                    val s = getString(R.string.message_uncompleted_payment)
                    showAnnounceDialog(s)
                }
            }
        })
    }

    private fun restoreSubscriptions() {

    }

    /**
     * Buys the package at the adapter's selectedPosition. Nothing happens when the list is empty,
     * the adapter is missing, or the type is neither "subscription" nor "product".
     */
    private fun purchase() {
        if (mVipPaymentPackages.isEmpty() || mAdapter == null) {
            return
        }

        val selectedPackage = mVipPaymentPackages[mAdapter!!.selectedPosition]
        selectedPackage.type?.let {
            when (it) {
                "subscription" -> {
                    makeSubscriptionPurchase(selectedPackage.vipCode)
                }
                "product" -> {
                    makeProductPurchase(selectedPackage.vipCode)
                }
            }
        }
    }


    /**
     * Passes the code to the manager without checking the connection, unlike
     * makeSubscriptionPurchase.
     */
    private fun makeProductPurchase(vipCode: String) {
        mInAppBillingManager?.makePurchaseINAPP(vipCode)
    }

    /**
     * Starts the subscription flow only while the billing service is connected.
     */
    private fun makeSubscriptionPurchase(vipCode: String) {
        if (mInAppBillingManager != null && mInAppBillingManager?.isServiceConnected!!) {
            mInAppBillingManager?.makePurchaseSUBS(vipCode)
        }
    }

    /**
     * On each user emission, this stores the user, removes the survey counter map for a VIP user,
     * posts UserInfoChangedEvent, opens the completion screen with the package and payment, and
     * finishes this activity.
     */
    private fun paymentComplete(vipPaymentPackage: VipPaymentPackage, payment: Payment) {
        mViewModel?.getUserInfo()?.observe(this, Observer { user ->
            run {
                Prefs.getInstance().put("USER", user)
                if (user.isVip) {
                    PrefsHelper.removeUserSurveyCounterMap(user)
                }
                App.getInstance().bus().send(Events.UserInfoChangedEvent())

                PaymentCompleteActivityStarter.start(this, vipPaymentPackage, payment)
                finish()
            }
        })
    }

    /**
     * Opens the failure screen and closes this one.
     */
    private fun paymentFail() {
        PaymentFailedActivityStarter.start(this)
        finish()
    }

    private fun createProductStoreOrder(
        vipPaymentPackage: VipPaymentPackage,
        sku: String,
        purchaseToken: String
    ) {
        // vipPaymentPackage.price holds the store-formatted price once its SKU query has succeeded
        // in queryVipPaymentPackagesInfo.
        mViewModel?.createPlayStoreUserVipListeningPackage(
            CreatePlayStoreUserVipListeningPackageInput(
                sku,
                purchaseToken,
                vipPaymentPackage.price
            )
        )?.observe(this@GiftActivity, Observer { payment ->
            paymentComplete(vipPaymentPackage, payment)
        })
    }

    /**
     * The back button and the close icon both end here, so both apply the same transition before
     * finishing.
     */
    private fun finishGiftActivity() {
        activityTransition(4)
        finish()
    }

    override fun onBackPressed() {
        finishGiftActivity()
    }
}
