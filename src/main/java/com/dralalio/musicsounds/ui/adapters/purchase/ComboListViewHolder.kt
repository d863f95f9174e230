/*
 * Binds one combo package row, showing either a shimmer placeholder or the item's data depending
 * on whether the item has an id. Each bind reads mItems at the given position and writes into
 * views found on itemView. A row with data gets an avatar, name, underlined detail link, formatted
 * price and a buy button whose look follows isPurchase. Detail taps go to the optional
 * onClickDetail callback, and buy taps go to the adapter interface's buyCombo.
 */
package com.dralalio.musicsounds.ui.adapters.purchase

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.extensions.getValue
import com.dralalio.musicsounds.extensions.gone
import com.dralalio.musicsounds.extensions.setOnDelayClickListener
import com.dralalio.musicsounds.extensions.underLineClickable
import com.dralalio.musicsounds.extensions.visible
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.GlideUtil
import network.combopackage.model.ComboPackage

class ComboListViewHolder(
    itemView: View,
    var mItems: ArrayList<ComboPackage>,
    var mIComboPackageAdapter: ComboPackageAdapter.IComboPackageAdapter,
    private val onClickDetail: ((position: Int) -> Unit)? = null
) : BaseViewHolderK(itemView) {
    override fun onBind(position: Int) {
        super.onBind(position)
        with(itemView) {
            val itemRender = mItems[position]
            // An item without an id is treated as a loading placeholder: the shimmer runs and the
            // data container is hidden.
            if (itemRender.id == null) {
                findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)?.let {
                    it.visible()
                    it.startShimmer()
                }
                findViewById<ConstraintLayout>(R.id.cstContainerItemData)?.let {
                    it.gone()
                }
                // The hint avatar takes both its width and height from the ivAvatar height, so the
                // placeholder is square at the size the real avatar would use.
                findViewById<View>(R.id.cvHintAvatar)?.let {
                    it.layoutParams?.apply {
                        width = findViewById<AppCompatImageView>(R.id.ivAvatar)?.layoutParams?.height.getValue()
                        height = findViewById<AppCompatImageView>(R.id.ivAvatar)?.layoutParams?.height.getValue()
                    }
                }
            } else {
                // Both branches set the visibility of the shimmer and of the data container, so a
                // row last bound in the other state is switched over completely.
                findViewById<ConstraintLayout>(R.id.cstContainerItemData)?.let {
                    it.visible()
                }
                findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)?.let {
                    it.gone()
                    it.stopShimmer()
                }
                GlideUtil.loadNonCrop(
                    itemRender.avatar?.originalUrl.getValue(), findViewById<AppCompatImageView>(
                        R.id.ivAvatar
                    )
                )
                findViewById<AppCompatTextView>(R.id.tvName)?.text = itemRender.name

                // The whole note string is passed as both the text and the clickable part, so the
                // entire link text is underlined and tappable.
                val wholeString = context.getString(R.string.note_purchase4)
                findViewById<AppCompatTextView>(R.id.tvLinkDetail)?.underLineClickable(
                    wholeString, wholeString,
                    ContextCompat.getColor(context, R.color.VZ_Text_content)
                ) {
                    // This uses the position captured at bind time, whereas the buy listener below
                    // reads adapterPosition at the moment of the tap.
                    onClickDetail?.invoke(position)
                }
                findViewById<AppCompatTextView>(R.id.tvPrice)?.text =
                    CommonUtil.currencyFormatter(itemRender.price.toString())
                        .plus(context.getString(R.string.vnd))
                findViewById<AppCompatTextView>(R.id.tvBuy)?.apply {
                    // Both branches set the enabled state, text, background and text color, so a
                    // reused row shows the current item's purchase state and not the previous
                    // one's.
                    if (itemRender.isPurchase) {
                        isEnabled = false
                        text = context.getString(R.string.purchased)
                        background =
                            ContextCompat.getDrawable(context, R.drawable.bg_vz4_radius_4dp)
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.VZ_Text_content))
                    } else {
                        isEnabled = true
                        text = context.getString(R.string.mua)
                        background = ContextCompat.getDrawable(context, R.drawable.bg_primary_radius_4)
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    }

                    // The listener is attached again on every bind of a data row.
                    setOnDelayClickListener {
                        mIComboPackageAdapter.buyCombo(adapterPosition)
                    }
                }
            }
        }
    }
}
