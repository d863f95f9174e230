package com.dralalio.musicsounds.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.dralalio.musicsounds.util.analytics.AnalyticsTrackers;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments: inflates {@link #getContentView()}, fills the fields from the
 * screen's Starter, binds its views, calls {@link #initValue(View, Bundle)}, then the first loads
 * ({@link #loadData()}, {@link #afterLoadData()}); shows the view model's loading state through its
 * activity.
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Unbinder mUnbinder;

    public abstract int getContentView();

    public abstract void initValue(@NonNull View view, @Nullable Bundle savedInstanceState);

    protected abstract VM createViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per instance, before any view, so initValue reads filled fields and a
        // re-created view keeps them.
        Starters.call(this, "fill");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getContentView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to this view each time one is created; the binding is undone in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        initValue(view, savedInstanceState);
        VM viewModel = createViewModel();
        if (viewModel != null) {
            // Owned by the view's lifecycle, so observers of an earlier view go with it and a
            // re-created view does not double them.
            viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
                if (Boolean.TRUE.equals(loading)) {
                    showLoading();
                } else {
                    hideLoading();
                }
            });
        }
        // Runs every time the view is created, including when the fragment comes back from the
        // back stack.
        loadData();
        afterLoadData();
    }

    /**
     * The first load of the screen, once its views and view model are set up.
     */
    public void loadData() {
    }

    /**
     * Called after {@link #loadData()}: screens that load or wire more once set up do it here.
     */
    protected void afterLoadData() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only a fragment started with arguments has something for its Starter to keep.
        if (getArguments() != null) {
            Starters.call(this, "save");
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Clear keeps the composite usable, since the fragment outlives its view and may add again
        // when the view returns.
        mCompositeDisposable.clear();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    public BaseActivity<?> getBaseActivity() {
        // Null while detached; the cast throws when the host is not a BaseActivity.
        return (BaseActivity<?>) getActivity();
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public void trackScreen(@StringRes int screenName) {
        AnalyticsTrackers.getInstance().sendScreen(screenName);
    }

    public void setScreenName(@StringRes int screenName) {
        trackScreen(screenName);
    }

    public void logEvent(@StringRes int eventName, @Nullable Bundle bundle) {
        AnalyticsTrackers.getInstance().sendEvent(eventName, bundle);
    }

    public void showLoading() {
        // Does nothing while detached.
        if (getBaseActivity() != null) {
            getBaseActivity().showLoading();
        }
    }

    public void hideLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideLoading();
        }
    }
}
