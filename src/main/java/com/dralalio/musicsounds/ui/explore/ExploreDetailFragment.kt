/*
 * Shows one review page. initValue gets the view model and wires the list, the send button and the
 * text field. loadData asks for the review and, each time the review arrives, reloads the first
 * comment page. Comment pages and a sent comment are written straight into the adapter's list and
 * counts, and then the whole list is redrawn.
 */
package com.dralalio.musicsounds.ui.explore

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.databinding.FragmentExploreDetailBinding
import com.dralalio.musicsounds.model.event.DiscoveryEvent
import com.dralalio.musicsounds.model.event.RxEvent
import com.dralalio.musicsounds.model.remote.Comment

/**
 * A review with its comments, a page at a time ("more comments"), and the field to write one. An
 * empty comment cannot be sent; a sent comment shows first and the review's count goes up here and
 * in the explore list.
 */
class ExploreDetailFragment : BaseFragment<ExploreViewModel>() {

    /**
     * The review shown here; ExploreDetailFragmentStarter keeps it in the arguments.
     */
    var reviewId: Int = 0

    private var mViewModel: ExploreViewModel? = null
    private var mBinding: FragmentExploreDetailBinding? = null
    private val mAdapter = ExploreCommentAdapter()

    override fun getContentView(): Int = R.layout.fragment_explore_detail

    /**
     * Returns null until initValue has set mViewModel.
     */
    override fun createViewModel(): ExploreViewModel? = mViewModel

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
            .get(ExploreViewModel::class.java)
        val binding = FragmentExploreDetailBinding.bind(view)
        mBinding = binding
        binding.imgBack.setOnClickListener { baseActivity?.onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        mAdapter.onLoadMore = { loadComments(false) }
        // Stays off until the field holds non-blank text; the watcher below turns it on and off
        // with each change.
        binding.llBottom.tvSend.isEnabled = false
        binding.llBottom.edtComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.llBottom.tvSend.isEnabled = !s.isNullOrBlank()
            }
        })
        binding.llBottom.tvSend.setOnClickListener { sendComment() }
    }

    override fun loadData() {
        mViewModel?.getReviewDetail(reviewId)?.observe(viewLifecycleOwner, Observer { review ->
            mAdapter.review = review
            mAdapter.notifyDataSetChanged()
            // Each arrival of the review reloads the comments from the first page.
            loadComments(true)
        })
    }

    private fun loadComments(refresh: Boolean) {
        mViewModel?.getReviewComments(reviewId, refresh)?.observe(viewLifecycleOwner, Observer { page ->
            if (refresh) mAdapter.comments.clear()
            mAdapter.comments.addAll(page)
            // A full page may be followed by another: a page of 20 comments shows the more row,
            // and a page of 7 hides it.
            mAdapter.hasMore = page.size >= COMMENT_PAGE_SIZE
            mAdapter.notifyDataSetChanged()
        })
    }

    private fun sendComment() {
        val binding = mBinding ?: return
        val content = binding.llBottom.edtComment.text.toString().trim()
        if (content.isEmpty()) return
        // Kept off while the comment is sent. Clearing the field after success leaves it off, and
        // if no reply comes, only a change to the text turns it back on.
        binding.llBottom.tvSend.isEnabled = false
        mViewModel?.createReviewComment(reviewId, content)?.observe(viewLifecycleOwner, Observer { comment: Comment ->
            binding.llBottom.edtComment.setText("")
            // Placed at index 0 so the new comment shows first.
            mAdapter.comments.add(0, comment)
            val review = mAdapter.review
            if (review != null) {
                // The count is raised locally and sent through RxEvent so that the explore list
                // can update its own copy.
                review.commentCount = review.commentCount + 1
                RxEvent.send(DiscoveryEvent.OnChangeComment(reviewId, review.commentCount))
            }
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun onDestroyView() {
        // The binding belongs to the view, so it is dropped along with the view.
        mBinding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The stand-in and the server send comments in pages of this size.
         */
        const val COMMENT_PAGE_SIZE = 20
    }
}
