package com.dralalio.musicsounds.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.base.BaseViewModel;
import com.dralalio.musicsounds.databinding.FragmentMeBinding;

/**
 * The me tab: the user's info, coins and VIP state, and the rows that open the account screens.
 */
public class MeFragment extends BaseFragment<BaseViewModel> {
    private FragmentMeBinding mBinding;

    @Override
    public int getContentView() {
        return R.layout.fragment_me;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentMeBinding.bind(view);
    }
}
