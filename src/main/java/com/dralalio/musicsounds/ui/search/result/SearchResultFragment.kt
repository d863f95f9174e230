/*
 * Drives one paged result list for the search screen, while subclasses supply the query, the row
 * layout, the row binding and the tap action. initValue builds the view model and the endless
 * list. loadData starts a fresh list, and load asks for the next page at offset mItems.size. Each
 * page is appended and decides whether the list may ask for more. A tap first tells the listener
 * through onResultChosen and then runs the subclass action.
 */
package com.dralalio.musicsounds.ui.search.result

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.ui.search.SearchViewModel
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView

/**
 * Base of the search result pages (albums, audios, authors, channels): asks for the results of the
 * search screen's keyword a page at a time as the list reaches its end, and says so when there are
 * none. A page without a keyword shows nothing.
 */
abstract class SearchResultFragment<T> : BaseFragment<SearchViewModel>() {

    /**
     * Set by setSearchResultListener; without it the keyword is empty and nothing loads.
     */
    private var mListener: SearchResultListener? = null
    protected var mViewModel: SearchViewModel? = null
    protected val mItems = ArrayList<T>()
    private var mRecyclerView: EndlessRecyclerView? = null
    private var mNotFound: TextView? = null
    private var mProgress: View? = null

    fun setSearchResultListener(listener: SearchResultListener) {
        mListener = listener
    }

    protected abstract fun search(keyword: String, offset: Int, limit: Int): MutableLiveData<List<T>>

    protected abstract fun rowLayout(): Int

    protected abstract fun bindRow(row: View, item: T)

    protected abstract fun onClickItem(item: T)

    override fun getContentView(): Int = R.layout.fragment_search_tab_result

    override fun createViewModel(): SearchViewModel? = mViewModel

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
            .get(SearchViewModel::class.java)
        mNotFound = view.findViewById(R.id.tvSearchNotFound)
        mProgress = view.findViewById(R.id.layoutProgress)
        mRecyclerView = view.findViewById<EndlessRecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ResultAdapter()
            setOnLoadMoreListener(object : EndlessRecyclerView.OnLoadMoreListener {
                override fun onLoadMore(view: EndlessRecyclerView) {
                    load()
                }
            })
        }
    }

    override fun loadData() {
        // Clears the list so the next request starts from offset 0 for the current keyword.
        mItems.clear()
        mRecyclerView?.adapter?.notifyDataSetChanged()
        load()
    }

    private fun load() {
        val keyword = mListener?.searchKeyword?.trim().orEmpty()
        mNotFound?.visibility = View.GONE
        if (keyword.isEmpty()) {
            mProgress?.visibility = View.GONE
            // DONE when there is no keyword, so scrolling asks for nothing more.
            mRecyclerView?.setLoading(EndlessRecyclerView.ScrollType.DONE)
            return
        }
        // The full-screen progress shows only for the first page; later pages load while the list
        // stays visible.
        mProgress?.visibility = if (mItems.isEmpty()) View.VISIBLE else View.GONE
        // The offset is the number of items already held, so after two full pages the next request
        // asks from 40. Each call observes a new LiveData tied to the view's lifecycle.
        search(keyword, mItems.size, PAGE_SIZE).observe(viewLifecycleOwner, Observer { page ->
            mProgress?.visibility = View.GONE
            mItems.addAll(page)
            mRecyclerView?.adapter?.notifyDataSetChanged()
            // The not-found text shows only when every page so far, and so the first one, came
            // back empty.
            mNotFound?.visibility = if (mItems.isEmpty()) View.VISIBLE else View.GONE
            // A full page may have more after it, while a short one ends the list; for example,
            // pages of 20, 20 and 7 stop at 47 items.
            mRecyclerView?.setLoading(
                if (page.size >= PAGE_SIZE) EndlessRecyclerView.ScrollType.IN_PROGRESS else EndlessRecyclerView.ScrollType.DONE
            )
        })
    }

    private inner class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(rowLayout(), parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The item is taken at bind time and used for this row's tap.
            val item = mItems[position]
            bindRow(holder.itemView, item)
            holder.itemView.setOnClickListener {
                // The listener hears of the choice before the subclass navigates.
                mListener?.onResultChosen()
                onClickItem(item)
            }
        }

        override fun getItemCount(): Int = mItems.size
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
