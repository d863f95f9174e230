/*
 * Runs a coin purchase through the Play billing callbacks and then two backend calls. initValue
 * wires the views and the InAppBillingManager listener, then loads the packages into mPackages,
 * which the adapter reads. A tap on a package starts the store purchase. The listener shows the
 * loading view when processing starts and, once the item is consumed, hands the purchase to
 * createOrder. createOrder sends the order, then reloads the user, and only that reloaded user
 * updates PrefsHelper and the rest of the app.
 */
package com.dralalio.musicsounds.ui.welcome.coin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.config.CallbackWrapper
import com.dralalio.musicsounds.api.graphql.input.CreatePlayStoreCoinOrderInput
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.databinding.ActivityCoinPaymentBinding
import com.dralalio.musicsounds.databinding.ItemCoinPackageBinding
import com.dralalio.musicsounds.extensions.gone
import com.dralalio.musicsounds.extensions.safeClick
import com.dralalio.musicsounds.model.event.Events
import com.dralalio.musicsounds.model.remote.CoinPackage
import com.dralalio.musicsounds.model.remote.Payment
import com.dralalio.musicsounds.model.remote.User
import com.dralalio.musicsounds.model.repository.OrderRepository
import com.dralalio.musicsounds.model.repository.UserAccountRepository
import com.dralalio.musicsounds.shared.PrefsHelper
import com.dralalio.musicsounds.ui.payment.PaymentFailedActivityStarter
import com.dralalio.musicsounds.ui.payment.in_app.InAppBillingListener
import com.dralalio.musicsounds.ui.payment.in_app.InAppBillingManager
import com.dralalio.musicsounds.ui.playlist.PurchaseSuccessActivityStarter
import com.dralalio.musicsounds.util.CommonUtil
import network.Api
import network.ResponseDelegate
import network.login.model.BaseResponse

/**
 * Buys coins (GiftActivity's coin button, the me tab's coin row): the coin packages the backend
 * offers; a package is bought on the Play Store as a one-off product, then the order goes to the
 * backend, which adds the coins; PurchaseSuccessActivity shows then. An unpaid purchase shows
 * PaymentFailedActivity.
 */
class CoinPaymentActivity : BaseActivity<BaseViewModel>() {
    private lateinit var mBinding: ActivityCoinPaymentBinding
    private lateinit var mBillingManager: InAppBillingManager
    /**
     * The packages the list shows, read by the adapter by position; loadPackages replaces them as
     * a whole.
     */
    private val mPackages = ArrayList<CoinPackage>()

    override fun getContentView(): Int = R.layout.activity_coin_payment

    override fun createViewModel(): BaseViewModel? = null

    override fun initValue(savedInstanceState: Bundle?) {
        // The binding comes from the content view's first child, the root of the layout from
        // getContentView, so mBinding must be set before any other view access in this class.
        mBinding = ActivityCoinPaymentBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        mBinding.layoutBanner.root.gone()
        mBinding.layoutProductInfo.root.gone()
        mBinding.tvDescription.setText(R.string.guide_coin_payment)
        // The balance comes from the stored user; with no stored user, 0 shows.
        mBinding.tvCoinBalance.text = getString(R.string.format_coin, PrefsHelper.currentUser()?.coin ?: 0)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = CoinPackageAdapter()
        compositeDisposable.addAll(
            mBinding.imgBack.safeClick { finish() },
            mBinding.imgCancel.safeClick { finish() },
            mBinding.tvSupport.safeClick { CommonUtil.openWebPage(this, getString(R.string.url_page_messenger)) })

        // The listener is set before startDataSourceConnections, so it is in place when the
        // connection starts.
        mBillingManager = InAppBillingManager(this)
        mBillingManager.setInAppBillingListener(object : InAppBillingListener {
            override fun onBillingSetupFinished() {}
            override fun onServiceDisconnected() {}
            override fun onUserCancel() = hideLoading()
            // Only a consumed purchase goes to the backend; a consume error just hides the loading
            // view and no order is sent.
            override fun onItemConsumed(purchase: Purchase) = createOrder(purchase)
            override fun onItemConsumeError(purchase: Purchase) = hideLoading()
            override fun onNonConsumableAcknowledgeSuccess(purchase: Purchase) {}
            override fun onNonConsumableAcknowledgeError(purchase: Purchase) {}
            override fun onStartProcessingPurchase(purchase: Purchase) = showLoading()
            override fun onProcessPurchaseFailed() = hideLoading()
            // A failed purchase hides the loading view and opens the payment-failed screen, while
            // a cancel only hides the loading view.
            override fun onItemPurchaseError(errorMessage: String) {
                hideLoading()
                PaymentFailedActivityStarter.start(this@CoinPaymentActivity)
            }
        })
        mBillingManager.startDataSourceConnections()
        // Packages are asked for right after the billing connection starts, without waiting for
        // it.
        loadPackages()
        syncAnalytics(R.string.screen_coin_payment)
    }

    private fun loadPackages() {
        compositeDisposable.add(Api.apiInapp { it.getListCoins() }.execute(object : ResponseDelegate<BaseResponse<List<CoinPackage>>>() {
            // A failed load shows the message and leaves the list as it was.
            override fun onError(code: Int, message: String) = showToast(message)

            override fun onResponse(response: BaseResponse<List<CoinPackage>>?) {
                // Clearing first makes a reload replace the list; a null response or null data
                // leaves it empty.
                mPackages.clear()
                mPackages.addAll(response?.data ?: emptyList())
                mBinding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }))
    }

    /** The store says the coins were paid: the backend checks the purchase and adds them. */
    private fun createOrder(purchase: Purchase) {
        // The first product of the purchase names the package; a purchase with none returns here
        // and no order is sent.
        val productId = purchase.skus.firstOrNull() ?: return
        // flatMap runs the user reload only after the order call emits, and its User replaces the
        // order's own result, so a failed order never reaches next.
        compositeDisposable.add(OrderRepository.getInstance()
            .createPlayStoreCoinOrderObservable(CreatePlayStoreCoinOrderInput(productId, purchase.purchaseToken))
            .flatMap { UserAccountRepository.getInstance().userInfoObservable() }
            .subscribeWith(object : CallbackWrapper<User>() {
                // The reloaded user carries the new coin balance: saving it and sending
                // UserInfoChangedEvent lets other screens read and redraw it before this screen
                // closes.
                override fun next(response: User) {
                    PrefsHelper.saveUser(response)
                    App.getInstance().bus().send(Events.UserInfoChangedEvent())
                    PurchaseSuccessActivityStarter.start(this@CoinPaymentActivity)
                    finish()
                }

                // An error from either the order or the user reload ends here with the
                // uncompleted-payment notice.
                override fun error(code: Int, message: String) {
                    hideLoading()
                    showAnnounceDialog(getString(R.string.message_uncompleted_payment))
                }

                override fun complete() = hideLoading()
            }))
    }

    private inner class CoinPackageAdapter : RecyclerView.Adapter<CoinPackageAdapter.Holder>() {
        inner class Holder(val binding: ItemCoinPackageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemCoinPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = mPackages.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = mPackages[position]
            with(holder.binding) {
                shimmerViewContainer.gone()
                // For example, coin 100 with bonusCoin 20 passes both numbers to
                // format_coin_bonus; with bonusCoin 0, only 100 goes to format_coin.
                tvPeriod.text = if (item.bonusCoin > 0) getString(R.string.format_coin_bonus, item.coin, item.bonusCoin)
                else getString(R.string.format_coin, item.coin)
                // A missing price or currency becomes an empty string, and trim drops the blanks
                // that leaves at the ends.
                tvPrice.text = getString(R.string.format_package_price, item.price ?: "", item.currency ?: "").trim()
                tvFee.text = item.name
                tvRecommend.gone()
                // A plain click listener, replaced on each bind; tapping a package without a
                // productId does nothing.
                tvBuyCoin.setOnClickListener { item.productId?.let { mBillingManager.makePurchaseINAPP(it) } }
            }
        }
    }
}
