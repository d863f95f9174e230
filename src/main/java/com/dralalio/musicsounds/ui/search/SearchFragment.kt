/*
 * Runs the search screen, which is in one of two states: the history panel or the tabbed results.
 * search trims the keyword, stores it in searchKeyword and in the on-device history, then shows
 * the results panel and notifies the page adapter. showHistory clears searchKeyword, reloads the
 * history from the view model and shows the history panel. Result pages read searchKeyword through
 * SearchResultListener, so in the history state they have no keyword to load. The binding is
 * nulled in onDestroyView, and both state changes return early without it.
 */
package com.dralalio.musicsounds.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.databinding.FragmentHomeSearchBinding
import com.dralalio.musicsounds.databinding.ItemSearchHistoryBinding
import com.dralalio.musicsounds.ui.search.result.SearchResultListener
import com.dralalio.musicsounds.view.TagGroup

/**
 * Search: the keyword field, the recommended keywords and the keywords searched before; a search
 * shows its results in the album, audio, author and channel tabs (SearchPageAdapter). A blank
 * keyword is not searched: the field is cleared and the history stays.
 */
class SearchFragment : BaseFragment<SearchViewModel>(), SearchResultListener {

    private var mViewModel: SearchViewModel? = null
    private var mBinding: FragmentHomeSearchBinding? = null
    private var mPageAdapter: SearchPageAdapter? = null
    private val mHistory = ArrayList<String>()

    /**
     * Empty while the history shows; the trimmed keyword once a search runs.
     */
    override var searchKeyword: String = ""

    override fun getContentView(): Int = R.layout.fragment_home_search

    override fun createViewModel(): SearchViewModel? = mViewModel

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
            .get(SearchViewModel::class.java)
        val binding = FragmentHomeSearchBinding.bind(view)
        mBinding = binding
        binding.imgBack.setOnClickListener { baseActivity?.onBackPressed() }
        // Clearing the field also leaves the results and goes back to the history.
        binding.imgClearSearch.setOnClickListener {
            binding.edtSearch.setText("")
            showHistory()
        }
        // The Search and Done actions, and any key event with Enter, all search the field's text;
        // returning true consumes the event.
        binding.edtSearch.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search(v.text.toString())
                true
            } else false
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear button shows only while the field has text.
                binding.imgClearSearch.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.tagGroupRecommendKeywords.setOnTagClickListener(object : TagGroup.OnTagClickListener {
            override fun onTagClick(tag: String?) {
                tag?.let { search(it) }
            }

            override fun onAppendModeTagClick(tag: String?, selected: Boolean) {}
        })
        binding.recyclerViewSearchHistory.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewSearchHistory.adapter = HistoryAdapter()
        // These two views of the layout stay hidden on this screen.
        binding.rvTabCategoryName.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        // The adapter gets this fragment, whose searchKeyword the result pages read.
        val pageAdapter = SearchPageAdapter(childFragmentManager, this)
        mPageAdapter = pageAdapter
        binding.viewPagerSearchResult.adapter = pageAdapter
        // Keeps the result tabs alive, so none is destroyed when moving between tabs.
        binding.viewPagerSearchResult.offscreenPageLimit = SearchPageAdapter.TAB_COUNT
        binding.tabLayoutSearchResult.setupWithViewPager(binding.viewPagerSearchResult)
        showHistory()
    }

    override fun loadData() {
        mViewModel?.getRecommendKeywords()?.observe(viewLifecycleOwner, Observer {
            mBinding?.tagGroupRecommendKeywords?.setTags(it)
        })
    }

    /**
     * Searches for [keyword] in every result tab; a blank keyword only clears the field.
     */
    fun search(keyword: String) {
        val binding = mBinding ?: return
        val text = keyword.trim()
        if (text.isEmpty()) {
            binding.edtSearch.setText("")
            showHistory()
            return
        }
        // Rewrites the field only when it differs, so "  jazz " becomes "jazz"; an equal text is
        // left alone so the cursor is not moved.
        if (binding.edtSearch.text.toString() != text) binding.edtSearch.setText(text)
        // Set before the page adapter is notified, so pages that load next see the new keyword.
        searchKeyword = text
        // mHistory is not refreshed here; showHistory reads the stored list again the next time it
        // runs.
        mViewModel?.addSearchHistory(text)
        binding.llSearchHistory.visibility = View.GONE
        binding.llSearchResult.visibility = View.VISIBLE
        mPageAdapter?.notifyDataSetChanged()
    }

    private fun showHistory() {
        val binding = mBinding ?: return
        // With the keyword cleared, a result page's load shows nothing.
        searchKeyword = ""
        mHistory.clear()
        // The stored keywords are copied into mHistory, which the adapter reads after
        // notifyDataSetChanged.
        mViewModel?.getSearchHistory()?.let { mHistory.addAll(it) }
        binding.recyclerViewSearchHistory.adapter?.notifyDataSetChanged()
        // The empty-history text shows only when no keyword is stored.
        binding.tvEmptySearchHistory.visibility = if (mHistory.isEmpty()) View.VISIBLE else View.GONE
        binding.llSearchHistory.visibility = View.VISIBLE
        binding.llSearchResult.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Later callbacks such as tag clicks and history taps find no binding and return.
        mBinding = null
        super.onDestroyView()
    }

    /**
     * The keywords searched before; a tap searches again.
     */
    private inner class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_search_history, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val keyword = mHistory[position]
            ItemSearchHistoryBinding.bind(holder.itemView).tvSearchHistory.text = keyword
            // The keyword is captured at bind time; a tap searches it again, which moves it to the
            // top of the stored history.
            holder.itemView.setOnClickListener { search(keyword) }
        }

        override fun getItemCount(): Int = mHistory.size
    }
}
