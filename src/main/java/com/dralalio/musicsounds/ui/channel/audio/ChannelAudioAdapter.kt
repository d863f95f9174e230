/*
 * Shows a list of audios that the fragment fills and notifies. Each AudioHolder binds one row from
 * mAudios by its position. A tap looks the audio up by the holder's current position and passes it
 * to onAudioClick through BaseViewHolderK.throttle.
 */
package com.dralalio.musicsounds.ui.channel.audio

import android.view.View
import android.view.ViewGroup
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapterK
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.databinding.ItemAudioChannelBinding
import com.dralalio.musicsounds.extensions.inflate
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.model.remote.Audio

/**
 * A channel's audios, one row each (picture, name, author, length, listens, date); a tap reports
 * the audio.
 */
class ChannelAudioAdapter : BaseAdapterK<BaseViewHolderK>() {

    /**
     * The adapter shows this list itself; changes to it show after a notify call.
     */
    val mAudios = ArrayList<Audio>()
    /**
     * While this is null, taps do nothing.
     */
    var onAudioClick: ((Audio) -> Unit)? = null

    override fun getItemCount(): Int = mAudios.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK =
        AudioHolder(parent.inflate(R.layout.item_audio_channel))

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        holder.onBind(position)
    }

    inner class AudioHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val binding = ItemAudioChannelBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // The position is checked against the list, because a row can be tapped after the
                // list has been cleared or has shrunk.
                val position = currentPosition
                if (position in mAudios.indices) BaseViewHolderK.throttle { onAudioClick?.invoke(mAudios[position]) }
            }
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            val audio = mAudios[position]
            binding.tvName.text = audio.name
            binding.tvAuthor.text = audio.author ?: ""
            // The duration is split into minutes and zero-padded seconds. For example, 125 becomes
            // "2:05", and minutes are not capped, so 3725 becomes "62:05".
            binding.tvDuration.text = String.format("%d:%02d", audio.duration / 60, audio.duration % 60)
            binding.tvListeningCount.text = audio.listeningCount.toString()
            binding.tvUpdatedAt.text = audio.updatedAt ?: ""
            binding.imgAvatar.loadFromUrl(audio.imageUrl)
            // Only the last row hides its bottom line; INVISIBLE keeps the row's height unchanged.
            binding.viewLineBottom.visibility = if (position == mAudios.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }
}
