/*
 * Builds the main screen from its layout binding: five bottom-bar tabs and five pages in a
 * ViewPager, matched by index. Any page change, whether by swipe or by showTab, reaches selectTab
 * through the page listener, which marks the one tab at that index. Tapping a tab goes through
 * showTab, which first pops every screen pushed onto the fragment back stack. initValue also
 * starts listening for user dialog events on rlContainer and runs IPFinderTask.
 */
package com.dralalio.musicsounds.ui.main;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.api.ip.IPFinderTask;
import com.dralalio.musicsounds.base.BaseActivity;
import com.dralalio.musicsounds.base.BaseViewModel;
import com.dralalio.musicsounds.databinding.ActivityMainBinding;
import com.dralalio.musicsounds.ui.explore.ExploreFragment;
import com.dralalio.musicsounds.ui.home.HomeParentFragment;
import com.dralalio.musicsounds.ui.listen.ListenFragment;
import com.dralalio.musicsounds.ui.me.MeFragment;
import com.dralalio.musicsounds.ui.play.PlayFragmentStarter;
import com.dralalio.musicsounds.util.UserDialogHelper;

import java.util.Arrays;
import java.util.List;

/**
 * The main screen: one page a bottom-bar tab (home, explore, play, listen, me) in a pager, the
 * container that screens are pushed onto with addFragment, and the mini player.
 */
public class MainActivity extends BaseActivity<BaseViewModel> {
    private ActivityMainBinding mBinding;
    private List<TextView> mTabs;

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // No view model is made for this screen.
        return null;
    }

    @Override
    public void initValue(@Nullable Bundle savedInstanceState) {
        // Binds to the layout root already placed in the content frame rather than inflating
        // another copy.
        mBinding = ActivityMainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Tab order must match the pages list below: tab i shows page i.
        mTabs = Arrays.asList(mBinding.bottomBar.tvTabDashboard, mBinding.bottomBar.tvTabDiscovery,
                mBinding.bottomBar.tvTabCenter, mBinding.bottomBar.tvTabLibrary, mBinding.bottomBar.tvTabAccount);
        List<Fragment> pages = Arrays.asList(new HomeParentFragment(), new ExploreFragment(),
                PlayFragmentStarter.newInstance(), new ListenFragment(), new MeFragment());
        // A limit equal to the page count keeps every page alive once created, so switching tabs
        // never makes the pager destroy one.
        mBinding.viewPager.setOffscreenPageLimit(pages.size());
        // With this behavior only the shown page is resumed; the others stay started.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The adapter asks for a page only when the fragment manager has none for that
                // position, so these fragments are made once in initValue.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < mTabs.size(); i++) {
            // A final copy of i for the click lambda.
            int position = i;
            mTabs.get(i).setOnClickListener(v -> showTab(position));
        }
        // The listener is not called for the first page, so tab 0 is marked here.
        selectTab(0);
        UserDialogHelper.listenUserDialogEvent(this, R.id.rlContainer);
        IPFinderTask.newInstance().execute();
    }

    /**
     * Shows the tab's page, closing the screens pushed over the pager.
     */
    public void showTab(int position) {
        getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        mBinding.viewPager.setCurrentItem(position, false);
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == position);
        }
    }
}
