/*
 * Loads a podcast home page only once it is visible. initValue builds the HomeViewModel, then
 * calls init straight away if the page is visible, or defers it until setUserVisibleHint reports
 * visibility. mNeedToReLoad links those two entry points, and init clears it. init attaches the
 * recycler view and starts two LiveData observations: banners go into the adapter and refresh it,
 * and categories are stored in mCategories.
 */
package com.dralalio.musicsounds.ui.home.podcast

import activitystarter.MakeActivityStarter

import android.app.Application
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.exoplayer2.util.Log
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.query.CommonTypeListQueryInput
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.extensions.reset
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.ui.home.HomeViewModel
import com.dralalio.musicsounds.ui.home.HomeViewModelFactory
import com.dralalio.musicsounds.util.decor.LinearVerticalItemDecorationCustom
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView

import java.util.Objects

@MakeActivityStarter
class PodcastCategoryFragment : BaseFragment<HomeViewModel>() {
    /**
     * Assigned in initValue, so createViewModel returns null and loadBookCategories would throw if
     * either ran before initValue.
     */
    private var mHomeViewModel: HomeViewModel? = null
    /**
     * True only while initValue has run with the page hidden; the next visible hint then triggers
     * init.
     */
    private var mNeedToReLoad = false
    private var mIsFirstLoad = true
    override fun getContentView(): Int {
        return R.layout.fragment_home_category
    }

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        val application: Application = Objects.requireNonNull<Application>(baseActivity?.application)
        mHomeViewModel = ViewModelProviders.of(this, HomeViewModelFactory(application))[HomeViewModel::class.java]
        // Data is loaded on the first call if the page is already visible or has been made visible once
        if (mNeedToReLoad || userVisibleHint) {
            init()
        } else {
            mNeedToReLoad = true
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive before the view exists are skipped, because renderViews dereferences
        // view with !!.
        if (view != null) {
            if (isVisibleToUser and mNeedToReLoad) {
                init()
            }
        }
    }

    /**
     * Created with the fragment, so banner emissions have somewhere to land.
     */
    private var mAdapter: PodcastCategoryAdapterK = PodcastCategoryAdapterK();
    private fun init() {
        mNeedToReLoad = false
        Log.d("TAGGG", "init podcast")
        renderViews()
        fetchData()
    }

    private fun fetchData() {
        loadTopBanners()
        loadBookCategories()
    }

    /**
     * Each category emission replaces the list's contents through reset.
     */
    private val mCategories = ArrayList<CategoryChild>()
    private fun loadBookCategories() {
        mHomeViewModel!!.getCategory("podcast").observe(this, Observer {
            mCategories.reset(it.categoryChilds)
        })
    }

    private fun loadTopBanners() {
        // The fragment is the lifecycle owner, so the observer stops with it; every emission
        // replaces all banners and redraws the whole list.
        mHomeViewModel?.getHomeTopBanners(CommonTypeListQueryInput("home_top", 0, 6))
            ?.observe(this, Observer {
                mAdapter.banners.reset(it)
                mAdapter.notifyDataSetChanged()
            })
    }

    private fun renderViews() {
        val recyclerView = view!!.findViewById<EndlessRecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        // Item spacing comes from the dp_10 dimension, converted to pixels.
        recyclerView.addItemDecoration(
            LinearVerticalItemDecorationCustom(
                recyclerView.resources.getDimensionPixelOffset(R.dimen.dp_10),
                2
            )
        )

        recyclerView.adapter = mAdapter
    }

    override fun createViewModel(): HomeViewModel? {
        return mHomeViewModel;
    }

}
