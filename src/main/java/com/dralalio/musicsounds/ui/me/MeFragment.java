/*
 * Builds the me tab and keeps it showing the current user as PrefsHelper holds it. showUser
 * renders either the logged-in user (name, id, avatar, coins, logout) or the logged-out state. It
 * runs at start and on every LoginEvent or UserInfoChangedEvent from the app bus. Pull-to-refresh
 * asks MeViewModel for the user, which saves it, then posts UserInfoChangedEvent so the bus path
 * redraws; logout posts the same event. Rows that need an account go through checkLogin, which
 * opens the login screen instead. A QR scan started here comes back through onActivityResult to
 * QrCodeResultHandler.
 */
package com.dralalio.musicsounds.ui.me;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.databinding.FragmentMeBinding;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.model.remote.User;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.type.ShareType;
import com.dralalio.musicsounds.ui.me.playlist.PlaylistFragmentStarter;
import com.dralalio.musicsounds.ui.me.profile.ProfileUpdateActivity;
import com.dralalio.musicsounds.ui.me.scan_qr_code.ScanQRCodeActivity;
import com.dralalio.musicsounds.ui.me.scan_qr_code.ScanQRCodeActivityStarter;
import com.dralalio.musicsounds.ui.share.ShareSocialActivityStarter;
import com.dralalio.musicsounds.ui.welcome.gift.GiftActivityStarter;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.util.NavigationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import network.Api;

/**
 * The me tab: the user's info (UserInfoView), coins and VIP state, pull-to-refresh reloading them
 * from the backend, and the rows that open the account screens: login (when logged out), profile,
 * the user's playlists, the QR scanner, sharing, the VIP packages (GiftActivity), coins and logout.
 */
public class MeFragment extends BaseFragment<MeViewModel> {
    private FragmentMeBinding mBinding;
    /**
     * Set in initValue from the fragment-scoped ViewModelProvider.
     */
    private MeViewModel mViewModel;

    @Override
    public int getContentView() {
        return R.layout.fragment_me;
    }

    @Override
    protected MeViewModel createViewModel() {
        return mViewModel;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentMeBinding.bind(view);
        Application application = getBaseActivity().getApplication();
        // Scoped to this fragment; the factory passes the Application that MeViewModel's
        // constructor takes.
        mViewModel = ViewModelProviders.of(this, new MeViewModelFactory(application)).get(MeViewModel.class);
        mBinding.headerBar.setTitle(R.string.title_me);
        mBinding.pullRefreshLayout.setOnRefreshListener(this::refreshUser);
        handleEvents();
        // Only login and user-change events redraw; the hop to the main thread is needed because
        // showUser touches views, and the empty error handler swallows any failure of the stream.
        getCompositeDisposable().add(App.getInstance().bus().toObservable()
                .filter(event -> event instanceof Events.LoginEvent || event instanceof Events.UserInfoChangedEvent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> showUser(), throwable -> { }));
        // First render from what is stored, without waiting for an event.
        showUser();
    }

    private void handleEvents() {
        // The header row opens the profile when logged in and the login screen otherwise.
        mBinding.llInfoContainer.setOnClickListener(v -> {
            if (PrefsHelper.isLoggedIn()) {
                openProfile();
            } else {
                NavigationHelper.INSTANCE.showLogin(getBaseActivity());
            }
        });
        mBinding.tvPersonalInfo.setOnClickListener(v -> openProfile());
        mBinding.tvCreator.setOnClickListener(v -> {
            if (checkLogin()) {
                // The user's playlists are pushed over the pager into the main activity's
                // container.
                getBaseActivity().addFragment(PlaylistFragmentStarter.newInstance(), R.id.rlContainer);
            }
        });
        // The same request code is matched in onActivityResult.
        mBinding.tvScanQRCode.setOnClickListener(v -> startActivityForResult(
                ScanQRCodeActivityStarter.getIntent(requireContext()), ScanQRCodeActivity.SCAN_QR_CODE));
        mBinding.tvShare.setOnClickListener(v -> share(ShareType.MESSENGER));
        mBinding.tvInviteFriend.setOnClickListener(v -> share(ShareType.FACEBOOK));
        mBinding.viewSubscriptionPackage.tvPayment.setOnClickListener(v -> GiftActivityStarter.start(requireContext(), 0));
        mBinding.llCoin.setOnClickListener(v -> {
            if (checkLogin()) {
                NavigationHelper.INSTANCE.showCoinPayment(getBaseActivity());
            }
        });
        // Reuses the coin row's click, so the same login check applies.
        mBinding.tvBuyCoin.setOnClickListener(v -> mBinding.llCoin.performClick());
        mBinding.tvFeedback.setOnClickListener(v -> CommonUtil.openWebPage(getContext(), getString(R.string.url_page_messenger)));
        mBinding.tvOpenWebsite.setOnClickListener(v -> CommonUtil.openWebPage(getContext(), getString(R.string.url_app_website)));
        mBinding.tvTerm.setOnClickListener(v -> CommonUtil.openWebPage(getContext(), getString(R.string.url_term_and_condition)));
        // The store page link is filled in with this app's package name.
        mBinding.tvVote.setOnClickListener(v -> CommonUtil.openWebPage(getContext(),
                getString(R.string.format_store_page, requireContext().getPackageName())));
        mBinding.tvLogout.setOnClickListener(v -> logout());
    }

    /**
     * True when logged in; otherwise opens the login screen and returns false, so callers just
     * stop.
     */
    private boolean checkLogin() {
        if (!PrefsHelper.isLoggedIn()) {
            NavigationHelper.INSTANCE.showLogin(getBaseActivity());
            return false;
        }
        return true;
    }

    private void openProfile() {
        if (checkLogin()) {
            startActivity(new Intent(requireContext(), ProfileUpdateActivity.class));
        }
    }

    /** The user's invite link as a QR code, with the avatar and name, in one picture to share. */
    private void share(int shareType) {
        User user = PrefsHelper.currentUser();
        // Needs both a login and a stored user, since the link is built from the user's
        // introductory code.
        if (!checkLogin() || user == null) {
            return;
        }
        // The QR content is the invite link filled with the user's introductory code; the picture
        // also gets the avatar and display name.
        Intent intent = ShareSocialActivityStarter.getIntent(requireContext())
                .putExtra("KEY_INTENT_QR_CODE", getString(R.string.format_invite_link, user.getIntroductoryCode()))
                .putExtra("KEY_INTENT_IMAGE_URL", user.getAvatarUrl())
                .putExtra("KEY_INTENT_NAME", user.displayName())
                .putExtra("KEY_INTENT_SHARE_TYPE", shareType);
        startActivity(intent);
    }

    private void refreshUser() {
        // Logged out there is nothing to reload, so the spinner stops at once.
        if (!PrefsHelper.isLoggedIn()) {
            mBinding.pullRefreshLayout.setRefreshing(false);
            return;
        }
        // MeViewModel has already saved the fresh user when this runs; the event then reaches the
        // bus subscription in initValue, which calls showUser.
        mViewModel.getUserInfo().observe(this, user -> {
            mBinding.pullRefreshLayout.setRefreshing(false);
            App.getInstance().bus().send(new Events.UserInfoChangedEvent());
        });
        // A failed reload stops the spinner too, leaving the shown user as it was.
        mViewModel.getError().observe(this, error -> mBinding.pullRefreshLayout.setRefreshing(false));
    }

    /** Shows the logged-in user (info, coins, VIP state), or the logged-out state. */
    private void showUser() {
        // Null when logged out, or when no user is stored despite the login flag.
        User user = PrefsHelper.isLoggedIn() ? PrefsHelper.currentUser() : null;
        int loggedIn = user != null ? View.VISIBLE : View.GONE;
        mBinding.tvLogout.setVisibility(loggedIn);
        mBinding.tvPersonalInfo.setVisibility(loggedIn);
        mBinding.flCoin.setVisibility(loggedIn);
        // The subscription offer is hidden only for a VIP user; logged out it is shown.
        mBinding.viewSubscriptionPackage.getRoot().setVisibility(user != null && user.isVip() ? View.GONE : View.VISIBLE);
        // The name text lives inside UserInfoView and is reached by id.
        TextView name = mBinding.userInfoView.findViewById(R.id.tvName);
        if (user == null) {
            name.setText(R.string.login_or_register);
            mBinding.userInfoView.findViewById(R.id.tvUserId).setVisibility(View.GONE);
            // Clears the avatar left from a previous user.
            mBinding.imgAvatar.setImageDrawable(null);
            return;
        }
        mBinding.userInfoView.findViewById(R.id.tvUserId).setVisibility(View.VISIBLE);
        mBinding.userInfoView.setData();
        mBinding.tvCoin.setText(getString(R.string.format_coin, user.getCoin()));
        GlideUtil.load(getContext(), user.getAvatarUrl(), mBinding.imgAvatar);
    }

    /** Forgets the user and token here, then ends the token's session with the backend. */
    private void logout() {
        // The token is read before PrefsHelper.logout, which forgets the user, so the backend call
        // can still send it.
        User user = PrefsHelper.currentUser();
        String token = user == null ? null : user.getAccessToken();
        PrefsHelper.logout();
        // Makes this tab's own subscription redraw the logged-out state.
        App.getInstance().bus().send(new Events.UserInfoChangedEvent());
        getBaseActivity().showToast(R.string.message_logged_out);
        if (token != null) {
            // Passes no delegate, so the logout reply is not handled.
            getCompositeDisposable().add(Api.INSTANCE.authVerification(api -> api.logout(token)).execute(null));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's request code is handled here.
        if (requestCode == ScanQRCodeActivity.SCAN_QR_CODE) {
            QrCodeResultHandler.handle(getBaseActivity(), resultCode, data);
        }
    }
}
