/*
 * Shows a header titled like the listen tab's downloads tab, and a pager whose tabs come from one
 * title list. That list has one entry, so the pager holds a single DownloadPlaylistFragment page.
 */
package com.dralalio.musicsounds.ui.listen.tab_download;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.base.BaseViewModel;
import com.dralalio.musicsounds.databinding.FragmentDownloadBinding;

/**
 * The listen tab's downloads page: its tabs (the downloaded playlists) in a pager.
 */
public class DownloadFragment extends BaseFragment<BaseViewModel> {
    /**
     * One entry per page; getCount reads its length.
     */
    private static final int[] TAB_TITLES = {R.string.listen_download_tab_playlists};

    @Override
    public int getContentView() {
        return R.layout.fragment_download;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FragmentDownloadBinding binding = FragmentDownloadBinding.bind(view);
        binding.headerBar.setTitle(R.string.listen_tab_downloads);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Every position gets a new DownloadPlaylistFragment, so a second title would add
                // a second copy of the same page, not a new kind.
                return new DownloadPlaylistFragment();
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }
        });
        // Tab labels come from getPageTitle, that is, from TAB_TITLES.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
