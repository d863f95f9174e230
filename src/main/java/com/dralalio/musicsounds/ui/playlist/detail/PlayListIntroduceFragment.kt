/*
 * Fills the playlist info tab from a PlayList. It first uses the playlist passed as an argument,
 * then the detail that the view model loads. initValue builds the view model and the binding and
 * shows any passed playlist at once; loadData then observes the fetched detail. Both paths go
 * through show. show keeps a PlayListDetail in mPlayList, so a later view of the same fragment
 * starts from it. The binding is released in onDestroyView, and after that show does nothing.
 */
package com.dralalio.musicsounds.ui.playlist.detail

import activitystarter.Arg
import activitystarter.MakeActivityStarter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.databinding.FragmentPlaylistIntroduceBinding
import com.dralalio.musicsounds.model.remote.PlayListDetail
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.author.AuthorDetailFragmentStarter
import com.dralalio.musicsounds.view.TagGroup
import java.util.Locale

/**
 * The playlist detail's info tab: description, authors, channel, duration and ratings.
 */
@MakeActivityStarter
class PlayListIntroduceFragment : BaseFragment<PlayListDetailViewModel>() {
    /**
     * Filled from the arguments by PlayListIntroduceFragmentStarter.fill; it stays 0 when there
     * are no arguments.
     */
    @Arg
    var mPlayListId: Int = 0

    @Arg(optional = true)
    var mPlayList: PlayList? = null

    private var mViewModel: PlayListDetailViewModel? = null
    private var mBinding: FragmentPlaylistIntroduceBinding? = null

    override fun createViewModel(): PlayListDetailViewModel? = mViewModel

    override fun getContentView(): Int = R.layout.fragment_playlist_introduce

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProviders.of(this, PlayListDetailViewModelFactory(requireActivity().application))
                .get(PlayListDetailViewModel::class.java)
        val binding = FragmentPlaylistIntroduceBinding.bind(view)
        mBinding = binding
        // These four sections stay hidden in this tab whatever the playlist holds.
        listOf(binding.cstNewestComment, binding.layoutPrice, binding.tvReadMoreReviews, binding.voicerName.root)
                .forEach { it.visibility = View.GONE }
        mPlayList?.let { show(it) }
    }

    override fun loadData() {
        // A playlist whose isListenNotes() is true is shown only from the passed object, and no
        // detail is fetched for it.
        if (mPlayList?.isListenNotes() == true) return
        mViewModel?.getPlayListDetailIntroduce(mPlayListId)?.observe(viewLifecycleOwner) { show(it) }
    }

    private fun show(playList: PlayList) {
        // After onDestroyView the binding is null, so a result that arrives late is dropped.
        val binding = mBinding ?: return
        binding.tvDescription.text = playList.description
        val authors = playList.authors?.mapNotNull { it.name }.orEmpty()
        binding.llAuthor.visibility = if (authors.isEmpty()) View.GONE else View.VISIBLE
        binding.tagGroupAuthor.setTags(authors)
        binding.tagGroupAuthor.setOnTagClickListener(object : TagGroup.OnTagClickListener {
            override fun onTagClick(tag: String?) {
                // Only the tag text comes back, so the author is found by name; if two authors
                // share a name, the first one wins.
                val author = playList.authors?.firstOrNull { it.name == tag } ?: return
                baseActivity?.addFragment(AuthorDetailFragmentStarter.newInstance(author.id), 0, R.id.rlContainer)
            }

            override fun onAppendModeTagClick(tag: String?, selected: Boolean) {}
        })
        binding.llChannel.visibility = if (playList.channel == null) View.GONE else View.VISIBLE
        binding.tvChannelName.text = playList.channel?.name
        binding.llDuration.visibility = if (playList.duration > 0) View.VISIBLE else View.GONE
        // Seconds are shown as h:mm:ss in a fixed locale; for example, 3725 gives 1:02:05.
        binding.tvDuration.text = String.format(Locale.US, "%d:%02d:%02d",
                playList.duration / 3600, playList.duration / 60 % 60, playList.duration % 60)
        // The total is the mean of the two averages; for example, 4.0 and 3.0 show as 3.5.
        binding.tvTotalRating.text = String.format(Locale.US, "%.1f",
                (playList.contentAverageRating + playList.voiceAverageRating) / 2)
        binding.ratingContent.rating = playList.contentAverageRating
        binding.ratingVoice.rating = playList.voiceAverageRating
        binding.tvRatingCount.text = playList.totalRating.toString()
        // Only a full detail replaces the argument, so the next initValue shows it at once and
        // PlayListIntroduceFragmentStarter.save can store it.
        if (playList is PlayListDetail) {
            mPlayList = playList
        }
    }

    override fun onDestroyView() {
        // Dropped so that show stops touching views that no longer exist.
        mBinding = null
        super.onDestroyView()
    }
}
