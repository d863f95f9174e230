/*
 * Binds a combo package card with an avatar, uppercase name, description or detail link, price and
 * purchase button. The layout is decided once at construction: when mIsComeFromPurchased is true,
 * the card gets rounded corners and the price row and purchase button are hidden. The click
 * listeners for the button and the whole card are also attached at construction, not in onBind.
 * onBind then fills the views from mItems at the given position, showing either the description or
 * an underlined detail link depending on whether onClickDetail was supplied.
 */
package com.dralalio.musicsounds.ui.adapters.purchase

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.extensions.underLineClickable
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.GlideUtil
import network.combopackage.model.ComboPackage
import java.util.Locale

class ComboMainSubsViewHolder(
    itemView: View,
    var mItems: ArrayList<ComboPackage>,
    var mIComboPackageAdapter: ComboPackageAdapter.IComboPackageAdapter,
    mIsComeFromPurchased: Boolean,
    private val onClickDetail: ((position: Int) -> Unit)? = null
) : BaseViewHolderK(itemView) {
    override fun onBind(position: Int) {
        super.onBind(position)
        // With an empty list nothing is bound, and the views keep whatever they showed before.
        if (mItems.isNotEmpty()) {
            mItems[position].avatar?.let {
                GlideUtil.loadNonCrop(it.originalUrl, itemView.findViewById<ImageView>(R.id.roundedImageView))
            }
            // Locale.ROOT makes the uppercasing independent of the device language.
            mItems[position].name?.let {
                itemView.findViewById<TextView>(R.id.tvName).text = it.uppercase(Locale.ROOT)
            }
            // Without a detail callback the description is shown, capped at two lines. With a
            // callback, tvDes shows the clickable note text instead, which calls back with the
            // position captured at bind time.
            if (onClickDetail == null) {
                mItems[position].description?.let {
                    with(itemView) {
                        findViewById<TextView>(R.id.tvDes).maxLines = 2
                        findViewById<TextView>(R.id.tvDes).text = it
                    }
                }
            } else {
                val wholeString = itemView.context.getString(R.string.note_purchase4)
                itemView.findViewById<TextView>(R.id.tvDes).underLineClickable(
                    wholeString, wholeString,
                    ContextCompat.getColor(itemView.context, R.color.VZ_Text_content)
                ) {
                    onClickDetail?.invoke(position)
                }
            }

            // The price is converted to Int before formatting, so the formatter receives a
            // whole-number string. Nothing is set when the price is null.
            mItems[position].price?.let {
                itemView.findViewById<TextView>(R.id.tvPrice).text =
                    CommonUtil.currencyFormatter(it.toInt().toString())
                        .plus(itemView.context.getString(R.string.vnd))
            }
            // Both branches set the button text, text color, card background and enabled state, so
            // a reused card picks up the current item's purchase state.
            if (mItems[position].isPurchase) {
                with(itemView) {
                    findViewById<TextView>(R.id.btnPurchaseCombo).text =
                        context.getString(R.string.purchased)
                    findViewById<TextView>(R.id.btnPurchaseCombo)
                        .setTextColor(ContextCompat.getColor(context, R.color.VZ_Text_content))
                    findViewById<CardView>(R.id.cvContainerButtonPurchase)
                        .setCardBackgroundColor(ContextCompat.getColor(context, R.color.vz_bg4))
                    findViewById<TextView>(R.id.btnPurchaseCombo).isEnabled = false
                }
            } else {
                with(itemView) {
                    findViewById<TextView>(R.id.btnPurchaseCombo).isEnabled = true
                    findViewById<TextView>(R.id.btnPurchaseCombo).text =
                        context.getString(R.string.mua)
                    findViewById<TextView>(R.id.btnPurchaseCombo)
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                    findViewById<CardView>(R.id.cvContainerButtonPurchase).setCardBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.primary
                        )
                    )
                }
            }
        }
    }

    init {
        if (mIsComeFromPurchased) {
            itemView.findViewById<CardView>(R.id.cvContainer)?.apply {
                // applyDimension turns 15 dp into pixels using the screen density, for example 30
                // px at density 2.0.
                radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    itemView.context.resources.displayMetrics
                )
            }
            itemView.findViewById<CardView>(R.id.cvContainerButtonPurchase).visibility =
                View.GONE
            itemView.findViewById<LinearLayout>(R.id.llPrice).visibility = View.GONE
        }
        with(itemView) {
            // These listeners are set once per holder and read adapterPosition at tap time, so
            // they act on whichever item the holder currently shows.
            findViewById<TextView>(R.id.btnPurchaseCombo).setOnClickListener {
                mIComboPackageAdapter.buyCombo(adapterPosition)
            }
            setOnClickListener {
                mIComboPackageAdapter.onClickComboPackage(adapterPosition)
            }
        }
    }
}
