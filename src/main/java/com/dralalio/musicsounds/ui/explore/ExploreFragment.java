package com.dralalio.musicsounds.ui.explore;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.base.BaseViewModel;
import com.dralalio.musicsounds.databinding.FragmentExploreBinding;

/**
 * The explore tab: reviews of playlists, with their likes and comments.
 */
public class ExploreFragment extends BaseFragment<BaseViewModel> {
    private FragmentExploreBinding mBinding;

    @Override
    public int getContentView() {
        return R.layout.fragment_explore;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentExploreBinding.bind(view);
    }
}
