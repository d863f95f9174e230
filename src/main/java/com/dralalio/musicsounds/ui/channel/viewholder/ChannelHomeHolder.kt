/*
 * Binds one channel from ChannelAdapterK to its picture and name, and sends a tap to the adapter's
 * mListener with that channel's id.
 */
package com.dralalio.musicsounds.ui.channel.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.ui.channel.ChannelAdapterK

/**
 * A channel tile of the home feed's channel row (picture and name); a tap opens the channel.
 */
class ChannelHomeHolder(itemView: View, private val adapter: ChannelAdapterK) : BaseViewHolderK(itemView) {

    init {
        // Set once. The channel is looked up by currentPosition at tap time, so a recycled holder
        // opens what it now shows. If there is no item, there is no call.
        itemView.setOnClickListener {
            adapter.getItem(currentPosition)?.let { channel ->
                BaseViewHolderK.throttle { adapter.mListener?.onClickChannel(channel.id) }
            }
        }
    }

    override fun onBind(position: Int) {
        super.onBind(position)
        val channel = adapter.getItem(position) ?: return
        // Views are looked up with ?. so that a missing one is simply skipped.
        itemView.findViewById<ImageView>(R.id.imgAvatar)?.loadFromUrl(channel.imageUrl)
        itemView.findViewById<TextView>(R.id.tvName)?.text = channel.name
    }
}
