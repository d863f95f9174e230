/*
 * Sets up the home tab's pager. It pairs four page fragments, made in initValue, by index with
 * four title strings. The pages are shown through a FragmentPagerAdapter over the child fragment
 * manager, and the tab layout mirrors them. Tapping the search field opens the search screen in
 * the activity's rlContainer.
 */
package com.dralalio.musicsounds.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.base.BaseViewModel;
import com.dralalio.musicsounds.databinding.FragmentHomeParentBinding;
import com.dralalio.musicsounds.ui.home.audio_book.HomeCategoryTypeOneFragmentStarter;
import com.dralalio.musicsounds.ui.home.book_summary.HomeCategoryTypeTwoFragmentStarter;
import com.dralalio.musicsounds.ui.home.podcast.PodcastCategoryFragment;
import com.dralalio.musicsounds.ui.search.SearchCategoryFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The home tab: the search field, bookmarks and the home sections in tabs (the home feed,
 * audio books, book summaries, podcasts). The category pages load when first shown, through the visible
 * hint their pager gives them.
 */
public class HomeParentFragment extends BaseFragment<BaseViewModel> {
    private FragmentHomeParentBinding mBinding;

    @Override
    public int getContentView() {
        return R.layout.fragment_home_parent;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // No view model: this screen only hosts the pages.
        return null;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHomeParentBinding.bind(view);
        // Made anew on each initValue call. getItem returns these instances, and
        // FragmentPagerAdapter calls it only for a page it has no fragment for yet.
        List<Fragment> pages = Arrays.asList(new HomeFragment(),
                HomeCategoryTypeOneFragmentStarter.newInstance("audio_book"),
                HomeCategoryTypeTwoFragmentStarter.newInstance("book_summary"),
                new PodcastCategoryFragment());
        // Must keep the same order and size as pages, since getPageTitle looks up titles by the
        // same index.
        List<Integer> titles = Arrays.asList(R.string.home_tab_feed, R.string.audio_book,
                R.string.book_summary_title, R.string.podcast);
        // Keeps every page alive once it is created, so switching tabs never destroys a page's
        // view.
        mBinding.viewPager.setOffscreenPageLimit(pages.size());
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles.get(position));
            }
        });
        // Builds one tab per page from getPageTitle and keeps the selected tab and the selected
        // page in step.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.layoutSearch.setOnClickListener(v -> getBaseActivity()
                .addFragment(new SearchCategoryFragment(), 0, R.id.rlContainer));
    }
}
