package com.dralalio.musicsounds.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.base.BaseViewModel;
import com.dralalio.musicsounds.databinding.FragmentHomeParentBinding;

/**
 * The home tab: the search field, bookmarks and the home sections in tabs.
 */
public class HomeParentFragment extends BaseFragment<BaseViewModel> {
    private FragmentHomeParentBinding mBinding;

    @Override
    public int getContentView() {
        return R.layout.fragment_home_parent;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHomeParentBinding.bind(view);
    }
}
