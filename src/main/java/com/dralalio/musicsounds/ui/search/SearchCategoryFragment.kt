/*
 * Shows a search category screen with a wrapping row of category tabs and, below it, a list or
 * grid of the sub-items of the tapped tab. Data comes from the categories LiveData of
 * SearchViewModel. Each emission is split into tabs shown under their own code plus one grouped
 * tab that holds everything else. Tapping a tab rebuilds the lower RecyclerView with a new
 * adapter. Tapping a sub-item opens a playlist, a grouped playlist or the radio screen, then logs
 * an analytics event. The tab adapter is created in initViews, and calls made on it through ?. do
 * nothing while it is still null.
 */
package com.dralalio.musicsounds.ui.search

import activitystarter.MakeActivityStarter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.extensions.getValue
import com.dralalio.musicsounds.extensions.setMargins
import com.dralalio.musicsounds.extensions.setOnDelayClickListener
import com.dralalio.musicsounds.model.remote.Category
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.ui.adapters.SearchCategoryAdapter
import com.dralalio.musicsounds.ui.adapters.SearchCategoryChildAdapter
import com.dralalio.musicsounds.ui.adapters.bookmark.CategoryNameAdapter
import com.dralalio.musicsounds.ui.radio.RadioActivity
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.NavigationHelper
import com.dralalio.musicsounds.util.analytics.AnalyticsBundleBuilder

@MakeActivityStarter
class SearchCategoryFragment : BaseFragment<SearchViewModel>() {

    /**
     * Assigned in initValue and returned to the base class by createViewModel, so createViewModel
     * yields null until initValue has run.
     */
    private var mSearchViewModel: SearchViewModel? = null
    private var mCategoryNameAdapter: CategoryNameAdapter? = null
    /**
     * Replaced by a new instance each time the grouped tab is tapped.
     */
    private var mSearchCategoryAdapter: SearchCategoryAdapter? = null
    /**
     * Replaced on each tap of a non-grouped tab, and emptied when an empty category list arrives.
     */
    private var searchCategoryChildAdapter: SearchCategoryChildAdapter? = null
    /**
     * Categories whose code is not audio_book, podcast or story_book collect here and are listed
     * together under the "khac" tab. It is cleared and refilled on every categories
     * emission.
     */
    private val anotherList = ArrayList<Category>()

    override fun getContentView(): Int = R.layout.fragment_search_category

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so it outlives configuration changes but is not shared with the
        // host activity.
        mSearchViewModel = ViewModelProviders.of(this)[SearchViewModel::class.java]
        initViews()
        trackScreen(R.string.screen_search)
    }

    override fun loadData() {
        fetchData()
    }

    override fun createViewModel(): SearchViewModel? {
        return mSearchViewModel
    }

    private fun fetchData() {
        // Placeholder items shown until the real categories arrive
        mCategoryNameAdapter?.updateData(arrayListOf(
                Category(categoriesChild = arrayListOf(
                        CategoryChild(), CategoryChild(), CategoryChild(), CategoryChild(), CategoryChild(),
                        CategoryChild(), CategoryChild(), CategoryChild(), CategoryChild(), CategoryChild()
                ), code = "audio_book")
        ))

        // With the fragment as lifecycle owner, emissions arrive only while it is at least
        // started, and the observer is removed when the fragment is destroyed.
        mSearchViewModel?.categories?.observe(this) { categories ->
            categories.handleCategories()
        }
    }

    /**
     * Splits one emission into tabs. For example, codes [podcast, music, news] give the tabs
     * [podcast, khac], and anotherList becomes [music, news]. Input order is kept within each
     * group.
     */
    private fun ArrayList<Category>.handleCategories() {
        val data = ArrayList<Category>()
        anotherList.clear()
        this.forEach {category ->
            when(category.code) {
                "audio_book", "podcast", "story_book" -> data.add(category)
                else -> anotherList.add(category)
            }
        }
        // All remaining categories are grouped under a single "khac" tab
        if (anotherList.isNotEmpty()) {
            data.add(Category(name = getString(R.string.another), code = "khac"))
        }
        mCategoryNameAdapter?.updateData(data)

        // An empty input leaves both groups empty, so this also clears the sub-item list. Without
        // it, that list would keep showing the children of the last tapped tab.
        if (this.isEmpty()) {
            searchCategoryChildAdapter?.updateData(ArrayList())
            mCategoryNameAdapter?.updateData(ArrayList())
        }

    }

    private fun initViews() {
        requireView().findViewById<ImageView>(R.id.imgBack)?.setOnClickListener {
            // Goes through the back dispatcher so that any registered back callbacks still run.
            getBaseActivity()?.onBackPressedDispatcher?.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.tvSearch)?.run {
            setOnDelayClickListener {
                // Adds the search input screen into rlContainer of the host activity.
                getBaseActivity()?.addFragment(SearchFragmentStarter.newInstance(), 0, R.id.rlContainer)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvTabCategoryName)?.run {
            // Tabs flow left to right, wrap onto new lines when a row is full and are spread with
            // space between them.
            val layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.SPACE_BETWEEN
                flexWrap = FlexWrap.WRAP
            }
            this.layoutManager = layoutManager
            mCategoryNameAdapter = CategoryNameAdapter(onCategoryItemClick = {
                setupRecyclerViewData(it)
            })
            this.adapter = mCategoryNameAdapter
        }
    }

    /**
     * Runs on every tab tap. It swaps both the layout manager and the adapter of the shared
     * RecyclerView, so the previous tab's adapter is dropped.
     */
    private fun setupRecyclerViewData(b: Category) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let { rcv ->
            if (b.code == "khac") {
                rcv.setMargins(0,0,0,0)
                rcv.layoutManager = LinearLayoutManager(getBaseActivity())
                mSearchCategoryAdapter = SearchCategoryAdapter(onSearchCategoryItemClick = {category, categoryChild: CategoryChild ->
                    handleItemClick(category, categoryChild)
                })
                rcv.adapter = mSearchCategoryAdapter
                mSearchCategoryAdapter?.updateData(anotherList)
            } else {
                // Any other tab shows only the children of the tapped category, in a two-column
                // grid with side margins.
                rcv.setMargins(8,0,8,0)
                searchCategoryChildAdapter = SearchCategoryChildAdapter(onItemSearchCategoryClick = {
                    handleItemClick(b, it)
                })
                rcv.layoutManager = GridLayoutManager(rcv.context, 2)
                rcv.adapter = searchCategoryChildAdapter
                searchCategoryChildAdapter?.updateData(b.categoriesChild!!)
            }
        }
    }

    /**
     * Chooses a destination from the child code. Children coded thieu_nhi or summary_book, and
     * children for which findCategoryChild finds no group, open a plain child playlist. A child
     * coded tin_tuc opens the radio screen. All others open the level-1 group playlist for the
     * parent category and the child.
     */
    private fun handleItemClick(category: Category, categoryChild: CategoryChild) {
        val group = CommonUtil.findCategoryChild(categoryChild.code.getValue())
        if (categoryChild.code.getValue() == "thieu_nhi" || categoryChild.code.getValue() == "summary_book" || group == null) {
            NavigationHelper.showPlaylistCategoryChild(getBaseActivity(), categoryChild)
        } else if (categoryChild.code == "tin_tuc") {
            RadioActivity.startRadioScreen(requireActivity())
        } else {
            getBaseActivity()?.let { activity ->
                NavigationHelper.showPlaylistCategoryGroupLevel1(activity, category, categoryChild)
            }
        }
        // Logged after every branch, whichever screen was opened.
        val bundle = AnalyticsBundleBuilder.buildSearchCategoryBundle(categoryChild.code)
        logEvent(R.string.Engagement_SearchCategory, bundle)
    }
}
