/*
 * Shows one channel from ChannelAdapterK: its name, picture, follow state and a sideways row of
 * its playlists. Each holder owns its own playlist adapter, which is set up once in init and
 * refilled from the channel on every onBind. Taps go to the listener: follow by adapter position,
 * opening the channel by id, a playlist by numeric id, and third-party links by url.
 */
package com.dralalio.musicsounds.ui.channel.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.databinding.ItemFollowedChannelBinding
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.ui.adapters.PlayListAdapterK
import com.dralalio.musicsounds.ui.channel.ChannelAdapterK

/**
 * A recommended channel with its follow button and a row of its playlists. A tap on the name or
 * picture opens the channel, on a playlist opens the playlist, on the button follows or unfollows.
 */
class FeaturedChannelHolder(
    itemView: View,
    private val adapter: ChannelAdapterK,
    private val listener: ChannelAdapterK.ChannelListener?
) : BaseViewHolderK(itemView) {

    private val binding = ItemFollowedChannelBinding.bind(itemView)
    /**
     * Private to each holder, so two channel rows never share one playlist list.
     */
    private val playListAdapter = PlayListAdapterK(PlayListAdapterK.HOME_PLAYLIST_HORIZONTAL)

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = playListAdapter
        playListAdapter.setOnItemViewClick { _, position ->
            playListAdapter.mItems[position].id?.toIntOrNull()?.let { listener?.onClickPlaylist(it) }
        }
        playListAdapter.mAdapterListener = object : PlayListAdapterK.AdapterListener {
            override fun onClickThirdParty(url: String?) {
                listener?.onClickThirdParty(url)
            }
        }
        // Both buttons report the same position, and the listener decides what the tap means.
        val follow = View.OnClickListener { BaseViewHolderK.throttle { listener?.onClickFollow(currentPosition) } }
        binding.layoutFollow.tvFollow.setOnClickListener(follow)
        binding.layoutFollow.tvUnFollow.setOnClickListener(follow)
        val open = View.OnClickListener {
            // Looked up at tap time, so a recycled holder opens the channel it now shows.
            adapter.getItem(currentPosition)?.let { listener?.onClickChannel(it.id) }
        }
        binding.tvName.setOnClickListener(open)
        binding.cvChannelAvatar.setOnClickListener(open)
    }

    override fun onBind(position: Int) {
        super.onBind(position)
        val channel = adapter.getItem(position) ?: return
        binding.tvName.text = channel.name
        binding.cvChannelAvatar.loadFromUrl(channel.imageUrl)
        // Exactly one of the two buttons is visible.
        binding.layoutFollow.tvFollow.visibility = if (channel.isFollowed) View.GONE else View.VISIBLE
        binding.layoutFollow.tvUnFollow.visibility = if (channel.isFollowed) View.VISIBLE else View.GONE
        // Cleared first so a recycled holder drops the previous channel's playlists. A null list
        // leaves the row empty.
        playListAdapter.mItems.clear()
        channel.playLists?.let { playListAdapter.mItems.addAll(it) }
        playListAdapter.notifyDataSetChanged()
    }
}
