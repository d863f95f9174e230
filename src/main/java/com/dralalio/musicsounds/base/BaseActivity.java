/*
 * Sets up every screen in a fixed order in onCreate: the transaction queue is attached, the
 * pushed-fragment callback is registered, the Starter fills the fields, then the layout is set,
 * views are bound, initValue runs and the view model is observed. Fragment pushes go through
 * SafeTransaction, which runs them at once or holds them until onResumeFragments replays them. The
 * Starter saves the fields again only for screens started with extras. The loading spinner is one
 * ProgressBar that is made on first use and then only shown or hidden.
 */
package com.dralalio.musicsounds.base;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databinding.DialogAnnouncementBinding;
import com.dralalio.musicsounds.databinding.DialogErrorMessageBinding;
import com.dralalio.musicsounds.ui.dialog.DialogListener;
import com.dralalio.musicsounds.ui.dialogs.NoPlayPermissionDialogs;
import com.dralalio.musicsounds.util.analytics.AnalyticsTrackers;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's activities: sets the layout that {@link #getContentView()} names, fills the
 * fields from the screen's Starter, binds its views, then calls {@link #initValue(Bundle)}; shows
 * the view model's loading state and errors; pushes fragments and runs fragment transactions
 * safely.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * Subclasses add their subscriptions through getCompositeDisposable(); onDestroy clears it, so
     * they end with the screen.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Attached in onCreate and flushed in onResumeFragments; every addFragment call goes through
     * it.
     */
    private final SafeTransaction mSafeTransaction = new SafeTransaction();
    private Unbinder mUnbinder;
    /**
     * Null until the first showLoading, which adds it centred over android.R.id.content.
     */
    private ProgressBar mLoadingView;

    public abstract int getContentView();

    public abstract void initValue(@Nullable Bundle savedInstanceState);

    protected abstract VM createViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached first, so transitions registered later in onCreate, for example from initValue,
        // find a fragment manager instead of going straight into the queue.
        mSafeTransaction.attach(getSupportFragmentManager());
        // With false as the recursive flag, only fragments of this activity's own manager are
        // seen, not child fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                              @NonNull View v, @Nullable Bundle savedInstanceState) {
                // A screen pushed onto rlContainer covers the page below it and takes its taps.
                if (f.getId() == R.id.rlContainer) {
                    // A fragment whose layout sets its own background keeps it; only a bare root
                    // gets the theme's colorBackground.
                    if (v.getBackground() == null) {
                        TypedValue background = new TypedValue();
                        getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
                        v.setBackgroundColor(background.data);
                    }
                    v.setClickable(true);
                }
            }
        }, false);
        // Runs before the layout and initValue, so the fields the screen was started with are
        // already set when initValue reads them.
        Starters.call(this, "fill");
        setContentView(getContentView());
        // Binding needs the views of the layout set just above, and initValue relies on the bound
        // fields.
        mUnbinder = ButterKnife.bind(this);
        initValue(savedInstanceState);
        // A subclass that returns null from createViewModel gets no loading or error handling.
        observeViewModel(createViewModel());
    }

    private void observeViewModel(@Nullable VM viewModel) {
        if (viewModel == null) {
            return;
        }
        viewModel.getLoading().observe(this, loading -> {
            // Both false and null hide the spinner; only TRUE shows it.
            if (Boolean.TRUE.equals(loading)) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        viewModel.getError().observe(this, error -> {
            // An error with no message shows nothing.
            if (error != null && error.getMessage() != null) {
                showToast(error.getMessage());
            }
        });
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // By now the state is no longer saved, so queued pushes run in the order they were
        // registered.
        mSafeTransaction.onResumed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Screens started without extras have nothing for their Starter to save.
        if (getIntent().getExtras() != null) {
            Starters.call(this, "save");
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        // Null only when onCreate did not reach the bind step.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public SafeTransaction getSafeTransaction() {
        return mSafeTransaction;
    }

    public void registerTransition(SafeTransaction.Transition transition) {
        mSafeTransaction.registerTransition(transition);
    }

    public void addFragment(Fragment fragment, int containerId) {
        addFragment(fragment, 0, containerId);
    }

    /**
     * Pushes the fragment onto the container and the back stack; a non-zero animation resource
     * is played as it enters.
     */
    public void addFragment(Fragment fragment, int animation, int containerId) {
        // Runs now while the state is not saved; otherwise it waits for the next resume.
        registerTransition(fragmentManager -> {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (animation != 0) {
                // Only the enter animation is set; exit and both back-stack animations are 0,
                // meaning none.
                transaction.setCustomAnimations(animation, 0, 0, 0);
            }
            // The class name is both the tag and the back-stack name, so findFragmentByTag(class
            // name) finds the last pushed fragment of that class.
            transaction.add(containerId, fragment, fragment.getClass().getName())
                    .addToBackStack(fragment.getClass().getName())
                    .commit();
        });
    }

    public void showToast(@StringRes int message) {
        showToast(getString(message));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void syncAnalytics(@StringRes int screenName) {
        AnalyticsTrackers.getInstance().sendScreen(screenName);
    }

    public void pushAnalyticsEvent(@StringRes int eventName) {
        pushAnalyticsEvent(eventName, null);
    }

    public void pushAnalyticsEvent(@StringRes int eventName, @Nullable Bundle bundle) {
        AnalyticsTrackers.getInstance().sendEvent(eventName, bundle);
    }

    /** An error message in a dialog; the listener hears onDismiss when it closes. */
    public void showErrorDialog(String message, @Nullable DialogListener listener) {
        // The dialog is shown directly, not through the fragment manager, so SafeTransaction does
        // not hold it.
        DialogErrorMessageBinding binding = DialogErrorMessageBinding.inflate(getLayoutInflater());
        binding.tvMessage.setText(message);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
        binding.tvOK.setOnClickListener(v -> dialog.dismiss());
        // Runs on every dismissal: the OK button, back, or a tap outside.
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        dialog.show();
    }

    /** A notice with one button. */
    public void showAnnounceDialog(String message) {
        DialogAnnouncementBinding binding = DialogAnnouncementBinding.inflate(getLayoutInflater());
        binding.tvMessage.setText(message);
        // Only the positive button is left.
        binding.tvNegotiation.setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
        binding.tvPositive.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The audio can't be played (message): OK opens the VIP offers; Cancel closes this screen when isFinish. */
    public void showNoPlayPermissionDialog(String message, boolean isFinish) {
        NoPlayPermissionDialogs.showNoPlayPermission(this, message, isFinish);
    }

    /** The audio's playlist is bought or unlocked with VIP: Buy opens the playlist, Subscribe the VIP offers. */
    public void showNoPlayPermissionOptionTypeOneDialog(int audioId, boolean isFinish) {
        NoPlayPermissionDialogs.showOptionTypeOne(this, audioId, isFinish);
    }

    /** The audio's playlist is bought with coins: Buy opens the playlist. */
    public void showNoPlayPermissionOptionTypeTwoDialog(int audioId, boolean isFinish) {
        NoPlayPermissionDialogs.showOptionTypeTwo(this, audioId, isFinish);
    }

    /** The screen-change animation after finish(): 3 and 4 let the closing screen slide down. */
    public void activityTransition(int type) {
        // Any other type leaves the default transition; for example, activityTransition(3) just
        // after finish() slides the closing screen out downwards.
        if (type == 3 || type == 4) {
            overridePendingTransition(0, R.anim.slide_bottom_out);
        }
    }

    /** Whether the screen is in front (resumed). */
    public boolean isActivityVisible() {
        // A screen that is started but not resumed, for example one partly covered, gives false.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public void showLoading() {
        // The content root is a FrameLayout, so FrameLayout params with centre gravity place the
        // spinner in the middle of the screen.
        if (mLoadingView == null) {
            mLoadingView = new ProgressBar(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            ((ViewGroup) findViewById(android.R.id.content)).addView(mLoadingView, params);
        }
        mLoadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (mLoadingView != null) {
            // The spinner is never removed, only hidden, and the next showLoading reuses it.
            mLoadingView.setVisibility(View.GONE);
        }
    }

    public boolean isLoading() {
        // False before the first showLoading.
        return mLoadingView != null && mLoadingView.getVisibility() == View.VISIBLE;
    }
}
