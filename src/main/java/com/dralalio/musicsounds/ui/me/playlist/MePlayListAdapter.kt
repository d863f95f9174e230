/*
 * Binds a possibly null list of PlayList objects to rows inflated from item_me_playlist, with one
 * PlaylistHolder per row. The adapter reports zero items when the list is null, so onBind, which
 * reads the list with !!, is only reached when it is non-null. Row clicks go through the base
 * class's itemClickListener. Taps on each row's type view go out through mAdapterListener,
 * carrying that playlist's third-party link.
 */
package com.dralalio.musicsounds.ui.me.playlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapter
import com.dralalio.musicsounds.base.BaseViewHolder
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.util.GlideUtil
import com.dralalio.musicsounds.util.TextUtil

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.item_me_playlist.view.*

class MePlayListAdapter(
        context: Context,
        private val mUserPlayLists: List<PlayList>?
) :
    BaseAdapter<BaseViewHolder>(context) {
    // Optional receiver for third-party link taps; while it is null, such taps do nothing.
    var mAdapterListener: AdapterListener? = null
    private val mCompositeDisposable = CompositeDisposable()

    override fun getItemCount(): Int {
        // A null list counts as empty, so the RecyclerView requests no rows and onBind never
        // dereferences it.
        return mUserPlayLists?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return PlaylistHolder(
                LayoutInflater.from(context).inflate(R.layout.item_me_playlist, parent, false)
        )
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops any subscriptions held in mCompositeDisposable once the adapter leaves its
        // RecyclerView.
        mCompositeDisposable.clear()
    }

    interface AdapterListener {
        fun onClickThirdParty(url: String)
    }

    inner class PlaylistHolder(itemView: View) : BaseViewHolder(itemView) {
        init {
            // Set once when the holder is created; onBind fills in the text but never changes
            // visibility, so the count stays hidden while still keeping its space in the layout.
            itemView.tvListeningCount.visibility = View.INVISIBLE
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            val playList = mUserPlayLists!![position]
            itemView.tvName.text = playList.name
            itemView.tvListeningCount.text =
                    TextUtil.getDisplayCountNumber(playList.listeningCount)
            itemView.tvAudioCount.text = String.format(
                    context.getString(R.string.format_play_list_audio_number),
                    playList.audiosCount
            )
            GlideUtil.load(context, playList.imageUrl, itemView.imgAvatar)
            itemView.tvAuthor.text = playList.getAuthorName(itemView.context)
            itemView.playListTypeView.setUpViewType(playList)
            itemView.playListTypeView.setViewListener {
                // Only a non-null link reaches the listener; the lambda captures this row's
                // playlist, so each bind installs a fresh listener for the current item.
                playList.thirdPartyLink?.let {
                    mAdapterListener?.onClickThirdParty(it)
                }
            }

            // With 5 items, the row at position 4 hides its bottom divider line.
            if (position == itemCount - 1) {
                itemView.viewLineBottom.visibility = View.INVISIBLE
            }
        }

        override fun onItemClick(v: View) {
            super.onItemClick(v)
            itemClickListener?.onItemClick(itemView, currentPosition)
        }
    }
}
