package com.dralalio.musicsounds.ui.adapters.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseViewHolderK
import network.combopackage.model.ComboPackage

/**
 * Combo packages (playlists sold together) as rows: [TYPE_LIST] rows (ComboListViewHolder,
 * item_list_combo, a shimmer while a combo has no id) or cards of the subscription screen
 * (ComboMainSubsViewHolder; item_commbo_purchased when [isComeFromPurchased], which hides price and
 * buy button). Buying and opening a combo go to [listener]; [onClickDetail] opens a combo's details.
 */
class ComboPackageAdapter(
    private val mItems: ArrayList<ComboPackage>,
    private val listener: IComboPackageAdapter,
    private val viewType: Int = TYPE_MAIN_SUBS,
    private val isComeFromPurchased: Boolean = false,
    private val onClickDetail: ((position: Int) -> Unit)? = null
) : RecyclerView.Adapter<BaseViewHolderK>() {

    /** What a combo row asks of its screen. */
    interface IComboPackageAdapter {
        fun buyCombo(position: Int)

        fun onClickComboPackage(position: Int)
    }

    companion object {
        const val TYPE_LIST = 0
        const val TYPE_MAIN_SUBS = 1
    }

    override fun getItemViewType(position: Int): Int = viewType

    override fun getItemCount(): Int = mItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_LIST) {
            ComboListViewHolder(inflater.inflate(R.layout.item_list_combo, parent, false), mItems, listener, onClickDetail)
        } else {
            val layout = if (isComeFromPurchased) R.layout.item_commbo_purchased else R.layout.item_commbo_purchase
            ComboMainSubsViewHolder(inflater.inflate(layout, parent, false), mItems, listener, isComeFromPurchased, onClickDetail)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        holder.onBind(position)
    }
}
