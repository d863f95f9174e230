/*
 * Lists the audios of one playlist and starts playback from that list. initValue creates the view
 * model and wires the list, refresh, play-all and sort controls, and loadData triggers the first
 * load. Every load goes through loadAudios, which uses one of two sources. Listen-notes playlists
 * page by the publish time of the last audio received; others page by offset, limit and order.
 * Each load returns a new LiveData; its result replaces mAudios on refresh or is appended to it.
 * mAudios feeds both the adapter and play(), and a page shorter than LIMIT tells the
 * EndlessRecyclerView the list has ended.
 */
package com.dralalio.musicsounds.ui.playlist.detail

import activitystarter.Arg
import activitystarter.MakeActivityStarter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.databinding.FragmentPlaylistContentBinding
import com.dralalio.musicsounds.databinding.ItemAudioPlaylistBinding
import com.dralalio.musicsounds.managements.audio_play.AudioPlayControlManager
import com.dralalio.musicsounds.model.custom.AudioPlayData
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.audio.AudioPlayerActivityStarter
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView
import java.util.Locale

/**
 * The playlist detail's audios tab: the audios in pages of 20 (pull to refresh, more on
 * scrolling), in the playlist's order or reversed by the sort button; a tap plays the playlist from
 * that audio, play-all from the first.
 */
@MakeActivityStarter
class PlayListContentFragment : BaseFragment<PlayListDetailViewModel>() {
    /**
     * Selects the playlist for the offset-paged source; the listen-notes source uses mPlayList's
     * own id instead.
     */
    @Arg
    var mPlayListId: Int = 0

    @Arg(optional = true)
    var mPlayList: PlayList? = null

    /**
     * Null until initValue runs; loadAudios does nothing while it is null.
     */
    private var mViewModel: PlayListDetailViewModel? = null
    private var mBinding: FragmentPlaylistContentBinding? = null
    private val mAudios = ArrayList<Audio>()
    /**
     * Starts from the playlist's isReverseAudio flag and is flipped by the sort button.
     */
    private var mReverse = false
    /**
     * Publish time in milliseconds of the last audio received, used as the listen-notes cursor;
     * other playlists ignore it.
     */
    private var mNextPubDate = ""
    private val mAdapter = AudioRowAdapter()

    override fun createViewModel(): PlayListDetailViewModel? = mViewModel

    override fun getContentView(): Int = R.layout.fragment_playlist_content

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProviders.of(this, PlayListDetailViewModelFactory(requireActivity().application))
                .get(PlayListDetailViewModel::class.java)
        val binding = FragmentPlaylistContentBinding.bind(view)
        mBinding = binding
        // Comparing with true makes a null playlist or flag mean the normal order.
        mReverse = mPlayList?.isReverseAudio == true
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.setOnLoadMoreListener(object : EndlessRecyclerView.OnLoadMoreListener {
            override fun onLoadMore(view: EndlessRecyclerView) {
                loadAudios(false)
            }
        })
        binding.pullToRequestLayout.setOnRefreshListener { loadAudios(true) }
        binding.tvPlayAll.setOnClickListener { play(0) }
        binding.imgPlayAll.setOnClickListener { play(0) }
        // The order changed, so loading restarts from the first page, because offsets in the old
        // order no longer match.
        binding.imgSort.setOnClickListener {
            mReverse = !mReverse
            loadAudios(true)
        }
    }

    override fun loadData() {
        loadAudios(true)
    }

    private fun loadAudios(refresh: Boolean) {
        val viewModel = mViewModel ?: return
        val playList = mPlayList
        // A listen-notes playlist with a null id is requested with "".
        val data = if (playList?.isListenNotes() == true) {
            viewModel.getListenNotesAudios(playList.id ?: "", if (refresh) "" else mNextPubDate)
        } else {
            // The offset is the count already loaded: after two full pages it is 40, and a refresh
            // starts at 0.
            viewModel.getPlayListDetailAudios(mPlayListId, if (refresh) 0 else mAudios.size, LIMIT, mReverse)
        }
        // Observed with the view's lifecycle; a result that arrives after onDestroyView finds
        // mBinding null and is dropped.
        data.observe(viewLifecycleOwner) { audios ->
            val binding = mBinding ?: return@observe
            binding.pullToRequestLayout.isRefreshing = false
            // The list is cleared only when new results arrive, so the old rows stay visible
            // during a refresh.
            if (refresh) mAudios.clear()
            mAudios.addAll(audios)
            // An empty page leaves the cursor where it was.
            audios.lastOrNull()?.let { mNextPubDate = it.pubDateMs.toString() }
            mAdapter.notifyDataSetChanged()
            // A short page ends loading more: 13 audios give DONE. Exactly 20 keeps loading, and
            // an empty next page then gives DONE.
            binding.recyclerView.setLoading(if (audios.size < LIMIT) EndlessRecyclerView.ScrollType.DONE
            else EndlessRecyclerView.ScrollType.IN_PROGRESS)
        }
    }

    private fun play(position: Int) {
        // Nothing to play until at least one page has loaded.
        if (mAudios.isEmpty()) return
        val playList = mPlayList
        // Audios without a playlist get this one; those that already have one keep it. This
        // changes the objects held in mAudios.
        mAudios.forEach { if (it.playList == null && playList != null) it.playList = playList }
        // A copy of the list is passed, so later refreshes or pages do not change the list handed
        // to the player.
        startActivity(AudioPlayerActivityStarter.getIntent(requireContext(),
                AudioPlayData(ArrayList(mAudios), position, playList), AudioPlayControlManager.FROM_PLAYLIST))
    }

    override fun onDestroyView() {
        // Releasing the binding stops pending load results from touching views of a destroyed
        // view.
        mBinding = null
        super.onDestroyView()
    }

    private inner class AudioRowAdapter : RecyclerView.Adapter<AudioRowAdapter.Holder>() {
        inner class Holder(val binding: ItemAudioPlaylistBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
                Holder(ItemAudioPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val audio = mAudios[position]
            holder.binding.tvIndex.text = (position + 1).toString()
            holder.binding.tvName.text = audio.name
            /**
             * Duration is treated as seconds and shown as m:ss, with minutes not wrapped into
             * hours: 125 gives "2:05" and 3725 gives "62:05". Locale.US keeps the digits ASCII.
             */
            holder.binding.tvDuration.text = String.format(Locale.US, "%d:%02d", audio.duration / 60, audio.duration % 60)
            holder.binding.downloadView.visibility = View.GONE
            holder.itemView.setOnClickListener {
                // The position is read at click time, because rows move after
                // notifyDataSetChanged. NO_POSITION means the row is no longer bound to the data.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) play(pos)
            }
        }

        override fun getItemCount(): Int = mAudios.size
    }

    companion object {
        /**
         * The page size requested for non-listen-notes playlists, and the size below which a page
         * ends the list.
         */
        private const val LIMIT = 20
    }
}
