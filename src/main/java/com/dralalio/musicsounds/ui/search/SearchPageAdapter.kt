/*
 * Supplies the four result tabs of the search screen to a ViewPager. Each tab is a search result
 * fragment that reports back to the owning SearchFragment through setSearchResultListener.
 * Fragments are created lazily by the state-saving pager base class. The adapter records each live
 * page in a SparseArray keyed by position, so the owner can reach the fragment currently attached
 * at a given tab.
 */
package com.dralalio.musicsounds.ui.search

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.ui.search.result.SearchAlbumResultFragmentStarter
import com.dralalio.musicsounds.ui.search.result.SearchAudioResultFragmentStarter
import com.dralalio.musicsounds.ui.search.result.SearchAuthorResultFragmentStarter
import com.dralalio.musicsounds.ui.search.result.SearchChannelResultFragmentStarter

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed, and neighbouring
 * pages stay at most started.
 */
class SearchPageAdapter(fragmentManager: FragmentManager, private val searchFragment: SearchFragment) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles: Array<String>
    /**
     * Filled in instantiateItem and emptied in destroyItem, so it holds only pages that are
     * currently attached.
     */
    val mFragments = SparseArray<Fragment>()

    override fun getCount(): Int {
        return TAB_COUNT
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            TAB_ALBUM -> {
                SearchAlbumResultFragmentStarter.newInstance().apply {
                    this.setSearchResultListener(searchFragment)
                }
            }
            TAB_AUDIO -> {
                SearchAudioResultFragmentStarter.newInstance().apply {
                    this.setSearchResultListener(searchFragment)
                }

            }
            TAB_AUTHOR -> {
                SearchAuthorResultFragmentStarter.newInstance().apply {
                    this.setSearchResultListener(searchFragment)
                }
            }

            TAB_CHANNEL -> {
                SearchChannelResultFragmentStarter.newInstance().apply {
                    this.setSearchResultListener(searchFragment)
                }
            }
            else -> SearchAudioResultFragmentStarter.newInstance()

        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Indexed by position, so the title array needs at least TAB_COUNT entries.
        return titles[position]
    }

    // Pages are always recreated when the data set changes
    override fun getItemPosition(`object`: Any): Int {
        // After notifyDataSetChanged, every page is destroyed and instantiated again, which also
        // refills mFragments.
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        mFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        mFragments.put(position, fragment)
        return fragment
    }

    internal fun getRegisteredFragment(position: Int): Fragment {
        // Only meaningful for a position that is currently instantiated, because destroyed pages
        // are removed from the map.
        return mFragments.get(position)
    }

    companion object {

        const val TAB_COUNT = 4

        private const val TAB_AUDIO = 1
        private const val TAB_AUTHOR = 2

        const val TAB_ALBUM = 0
        private const val TAB_CHANNEL = 3
    }

    init {
        // Fragment.resources needs a context, so the adapter must be built while searchFragment is
        // attached.
        titles = searchFragment.resources.getStringArray(R.array.search_result_tab_titles)
    }
}
