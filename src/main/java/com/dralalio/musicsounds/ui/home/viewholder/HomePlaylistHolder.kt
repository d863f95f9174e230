/*
 * Binds one home-screen row of playlists chosen by the holder's type string. Each type maps to one
 * of the home adapter's playlist lists and to a channel id kept for the "more" action. onBind
 * picks the list and hides or shows the row by whether that list is empty. It then sets the title
 * from titleResId and either creates the playlist adapter and RecyclerView on the first bind or
 * just notifies the existing adapter. Depending on type, the "more" click sends a coming-soon
 * category, a tinh_tam category or the channel id to the listener.
 */
package com.dralalio.musicsounds.ui.home.viewholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.extensions.goneByHeight
import com.dralalio.musicsounds.extensions.setOnDelayClickListener
import com.dralalio.musicsounds.extensions.visibleByHeight
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.adapters.PlayListAdapterK
import com.dralalio.musicsounds.ui.home.HomeAdapterK

/**
 * With the default type, the when in onBind falls to its else branch, and the "more" click takes
 * the coming-soon path.
 */
class HomePlaylistHolder(itemView: View,
                         private val type: String = "TYPE_COMING_SOON",
                         private val titleResId: Int,
                         private val homeAdapterK: HomeAdapterK,
                         private val homeAdapterListener: HomeAdapterListener? = null
) : BaseViewHolderK(itemView) {

    /**
     * Created on the first bind only; later binds reuse it.
     */
    private var mPlaylistAdapter: PlayListAdapterK? = null
    /**
     * Replaced on each bind by the list the type selects. Item clicks read this field at click
     * time, so they index the list of the latest bind.
     */
    private var listPlaylist: ArrayList<PlayList> = arrayListOf()
    /**
     * Set as a side effect in every branch of the when and read by the "more" click. TYPE_TINH_TAM
     * and unknown types leave it at 0.
     */
    private var channelId: Int = 0

    override fun onBind(position: Int) {
        super.onBind(position)
        // Each branch sets channelId before yielding its list, so both values always come from the
        // same type. For example, "TYPE_CHANNEL_KIM_DONG" sets 42, and a later "more" click calls
        // onClickPlaylistMore(42).
        listPlaylist = when (type) {
            "TYPE_CHANNEL_NNA" -> {
                channelId = 147
                homeAdapterK.nnaPlaylists
            }

            "TYPE_CHANNEL_PHUONG_NAM" -> {
                channelId = 153
                homeAdapterK.channelPhuongNamPlaylists
            }

            "TYPE_CHANNEL_NHA_NAM" -> {
                channelId = 133
                homeAdapterK.nhaNamPlaylists
            }

            "TYPE_CHANNEL_THE_TRUTH" -> {
                channelId = 206
                homeAdapterK.theTruthPlaylists
            }

            "TYPE_NXB_TONG_HOP_TP_HCM" -> {
                channelId = 10
                homeAdapterK.nxbTongHopTPHCMPlaylists
            }

            "TYPE_CHANNEL_ECOBLADER" -> {
                channelId = 87
                homeAdapterK.ecobladerPlaylists

            }
            "TYPE_CHANNEL_BACH_VIET" -> {
                channelId = 39
                homeAdapterK.bachVietPlaylists
            }

            "TYPE_TINH_TAM" -> {
                channelId = 0
                homeAdapterK.tinhTamPlaylists
            }
            "TYPE_CHANNEL_ALPHA_BOOKS" -> {
                channelId = 115
                homeAdapterK.alphaBooksPlaylists
            }
            "TYPE_CHANNEL_KIM_DONG" -> {
                channelId = 42
                homeAdapterK.kimDongPlaylists
            }
            "TYPE_CHANNEL_PACE_BOOKS" -> {
                channelId = 85
                homeAdapterK.paceBookPlaylists
            }
            "TYPE_CHANNEL_FIRST_NEWS" -> {
                channelId = 52
                homeAdapterK.firstNewsPlaylists
            }
            "TYPE_CHANNEL_QUANG_VAN" -> {
                channelId = 57
                homeAdapterK.quangVanPlaylists
            }

            else -> {
                channelId = 0
                homeAdapterK.comingSoonPlaylists
            }
        }
        // Unlike the category row, this row still gets its title and adapter when the list is
        // empty.
        if (listPlaylist.isEmpty()) {
            itemView.findViewById<ConstraintLayout?>(R.id.layoutItemHome)?.goneByHeight()
        } else {
            itemView.findViewById<ConstraintLayout?>(R.id.layoutItemHome)?.visibleByHeight()
        }
        itemView.findViewById<TextView?>(R.id.tvTitle)?.apply {
            text = itemView.context.getString(titleResId)
        }

        setupPlaylistAdapter(itemView)
        itemView.findViewById<TextView?>(R.id.tvMore)?.setOnDelayClickListener {
            homeAdapterListener?.apply {
                // Only these two types skip channelId. Every other type, unknown ones included,
                // hands channelId to onClickPlaylistMore.
                if (type == "TYPE_COMING_SOON") {
                    // A new CategoryChild is built on each click, with only type, code and
                    // homeName filled in.
                    val categoryChild = CategoryChild()
                    categoryChild.type = "audio_book"
                    categoryChild.code = "coming_soon"
                    categoryChild.homeName = itemView.context.getString(R.string.coming_soon_vi)
                    onClickMoreCategory(categoryChild)
                } else if (type == "TYPE_TINH_TAM") {
                    // This path fills name rather than homeName and sets no type.
                    val categoryChild = CategoryChild()
                    categoryChild.name = itemView.context.getString(R.string.tinh_tam)
                    categoryChild.code = "tinh_tam"
                    onClickMore(10, categoryChild)
                } else {
                    onClickPlaylistMore(channelId)
                }
            }
        }
    }

    private fun setupPlaylistAdapter(itemView: View) {
        val playlistAdapter = mPlaylistAdapter
        // On later binds only notifyDataSetChanged is called; mItems and the RecyclerView keep
        // what the first bind set.
        if (playlistAdapter != null) {
            playlistAdapter.notifyDataSetChanged()
        } else {
            mPlaylistAdapter = PlayListAdapterK(19)
            mPlaylistAdapter?.mItems = listPlaylist
            mPlaylistAdapter?.mAdapterListener = object : PlayListAdapterK.AdapterListener {
                // A null url is dropped, so the listener only receives a non-null string.
                override fun onClickThirdParty(url: String?) {
                    url?.let {
                        homeAdapterListener?.onClickThirdParty(url)
                    }
                }
            }
            mPlaylistAdapter?.onItemViewClick = { _, position ->
                homeAdapterListener?.apply {
                    onClickPlaylist(listPlaylist[position])
                }
            }
            // The RecyclerView is wired only alongside adapter creation, so this happens once per
            // holder.
            setupRecyclerView(itemView)
        }
    }

    private fun setupRecyclerView(itemView: View) {
        // A missing RecyclerView is skipped without error. The adapter still exists, and later
        // binds only notify it.
        itemView.findViewById<RecyclerView?>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mPlaylistAdapter
        }
    }
}
