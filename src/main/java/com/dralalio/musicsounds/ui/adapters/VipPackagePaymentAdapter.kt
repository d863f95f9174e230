package com.dralalio.musicsounds.ui.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.databinding.ItemSubscriptionPackageBinding
import com.dralalio.musicsounds.extensions.gone
import com.dralalio.musicsounds.extensions.visible
import com.dralalio.musicsounds.model.remote.VipPaymentPackage

/**
 * The VIP packages of GiftActivity as tiles: name, price (the store's once it answered, else the
 * backend's), the crossed-out display price when any package has one, and the sale percent.
 * The tile at selectedPosition is marked; a tap reports the position. [packageType] is the type of
 * the user's current package ("free" for none): a tile of that type reads as the current plan.
 */
class VipPackagePaymentAdapter(
    private val mPackages: List<VipPaymentPackage>,
    private val packageType: String
) : RecyclerView.Adapter<VipPackagePaymentAdapter.Holder>() {
    /**
     * Index of the marked tile, starting at the first package. It is not checked against the list
     * size.
     */
    var selectedPosition: Int = 0
    private var mHasDisplayPrice = false
    private var mOnItemViewClick: ((View, Int) -> Unit)? = null

    class Holder(val binding: ItemSubscriptionPackageBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemViewClick(listener: (View, Int) -> Unit) {
        mOnItemViewClick = listener
    }

    /**
     * Takes effect only on tiles bound afterwards, since each bind reads the flag.
     */
    fun setHasDisplayPrice(hasDisplayPrice: Boolean) {
        mHasDisplayPrice = hasDisplayPrice
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemSubscriptionPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = mPackages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = mPackages[position]
        val context = holder.itemView.context
        with(holder.binding) {
            shimmerViewContainer.gone()
            // A package whose type equals packageType reads as the current plan. With "free"
            // passed, only a package of that type does.
            tvTriAl.text = if (item.type == packageType) context.getString(R.string.format_current_package, item.name) else item.name
            // The store's price comes formatted; the backend's is a number in the package's currency.
            val price = item.price ?: ""
            // A plain number such as "49000" gets the currency through format_package_price.
            // Anything else, a null price included, is shown unchanged; null shows as "". trim
            // removes any blank left at either end, for example when the currency is empty.
            tvPrice.text = if (price.toBigDecimalOrNull() != null) {
                context.getString(R.string.format_package_price, price, item.currency ?: "").trim()
            } else price
            // The crossed-out price needs both the adapter-wide flag and a non-empty price on this
            // package.
            if (mHasDisplayPrice && item.displayPrice.isNotEmpty()) {
                tvOriginalPrice.visible()
                tvOriginalPrice.text = item.displayPrice
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvOriginalPrice.gone()
            }
            // A null, zero or negative sale percent hides the saving badge.
            val salePercent = item.salePercent ?: 0
            if (salePercent > 0) {
                cstSaving.visible()
                tvPercentYear.text = context.getString(R.string.format_sale_percent, salePercent)
            } else {
                cstSaving.gone()
            }
            tvPricePerMonth.text = item.description
            cstSubPackage.isSelected = position == selectedPosition
            root.setOnClickListener { view ->
                val clicked = holder.bindingAdapterPosition
                if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = clicked
                // Every tile is redrawn so the previously marked one loses its mark. The listener
                // then gets the tapped view and its position.
                notifyDataSetChanged()
                mOnItemViewClick?.invoke(view, clicked)
            }
        }
    }
}
