/*
 * Shows a list of channels in a RecyclerView, with one row kind for the whole adapter chosen by
 * the constructor string: "home" or "home_recommended", while any other value throws when the
 * first row is created. New data goes through updateData, and each holder gets the adapter itself
 * and binds by position. The listener reaches featured rows only if set before their holders are
 * created.
 */
package com.dralalio.musicsounds.ui.channel

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapterK
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.extensions.inflate
import com.dralalio.musicsounds.extensions.reset
import com.dralalio.musicsounds.model.remote.Channel
import com.dralalio.musicsounds.ui.channel.viewholder.ChannelHomeHolder
import com.dralalio.musicsounds.ui.channel.viewholder.FeaturedChannelHolder

import io.reactivex.disposables.CompositeDisposable

class ChannelAdapterK(private val mChannelViewType: String) : BaseAdapterK<BaseViewHolderK>() {
    var mListener: ChannelListener? = null
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    val mChannels: ArrayList<Channel> = ArrayList()

    /**
     * An empty list gives null, but a position past the end of a non-empty list still throws.
     */
    fun getItem(position: Int): Channel? {
        return if (!mChannels.isEmpty()) {
            mChannels[position]
        } else null

    }

    override fun getItemCount(): Int {
        return mChannels.size
    }

    fun getListChannel(): ArrayList<Channel> {
        return mChannels
    }

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK {
        // The kind comes from the constructor, so the viewType argument is used only in the error
        // message.
        if (mChannelViewType == "home") {
            return ChannelHomeHolder(parent.inflate(R.layout.item_channel_home), this)
        } else if (mChannelViewType == "home_recommended") {
            // mListener is read now, so a later setListener call does not reach holders already
            // built.
            return FeaturedChannelHolder(parent.inflate(R.layout.item_followed_channel),
                    this, mListener)
        }
        throw RuntimeException(
                "there is no type that matches the type " + viewType + " + make sure your using types correctly")
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear() disposes held subscriptions but keeps the container usable if the adapter is
        // attached again.
        mCompositeDisposable.clear()
    }

    fun setListener(mListener: ChannelListener?) {
        this.mListener = mListener
    }

    fun updateData(list: ArrayList<Channel>) {
        mChannels.reset(list)
        // Every row redraws, since no change diff is computed.
        notifyDataSetChanged()
    }

    interface ChannelListener {

        fun onClickPlaylist(playlistId: Int)
        /**
         * Empty default body, so implementers need not override it.
         */
        fun onClickChannel(id: Int) {

        }

        fun onClickFollow(position: Int)

        fun onClickThirdParty(url: String?) {

        }
    }
}
