package com.dralalio.musicsounds.ui.listen;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.base.BaseViewModel;
import com.dralalio.musicsounds.databinding.FragmentListenBinding;

/**
 * The listen tab: the user's albums, liked audios, downloads and marked playlists in tabs.
 */
public class ListenFragment extends BaseFragment<BaseViewModel> {
    private FragmentListenBinding mBinding;

    @Override
    public int getContentView() {
        return R.layout.fragment_listen;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentListenBinding.bind(view);
    }
}
