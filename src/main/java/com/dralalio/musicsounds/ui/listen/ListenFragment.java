/*
 * Hosts four pages in a view pager with tabs, and starts the QR scanner from its icon. The pager
 * adapter builds each page from its position, and the tab strip takes its labels from the same
 * adapter. The scan result comes back through onActivityResult, which passes it to
 * QrCodeResultHandler along with the host activity.
 */
package com.dralalio.musicsounds.ui.listen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.base.BaseViewModel;
import com.dralalio.musicsounds.databinding.FragmentListenBinding;
import com.dralalio.musicsounds.ui.listen.tab_album.AlbumFragmentStarter;
import com.dralalio.musicsounds.ui.listen.tab_download.DownloadFragment;
import com.dralalio.musicsounds.ui.listen.tab_like.LikeAudioFragmentStarter;
import com.dralalio.musicsounds.ui.listen.tab_listen_notes_marked.ListenNotesMarkedPlaylistFragmentStarter;
import com.dralalio.musicsounds.ui.me.QrCodeResultHandler;
import com.dralalio.musicsounds.ui.me.scan_qr_code.ScanQRCodeActivity;
import com.dralalio.musicsounds.ui.me.scan_qr_code.ScanQRCodeActivityStarter;

/**
 * The listen tab: the user's albums, liked audios, downloads and marked playlists in tabs; its QR
 * icon opens the code scanner.
 */
public class ListenFragment extends BaseFragment<BaseViewModel> {
    /**
     * Titles by page position. Their order must match the cases in getItem, and their count sets
     * the number of pages.
     */
    private static final int[] TAB_TITLES = {R.string.listen_tab_albums, R.string.listen_tab_likes,
            R.string.listen_tab_downloads, R.string.listen_tab_marked};

    private FragmentListenBinding mBinding;

    @Override
    public int getContentView() {
        return R.layout.fragment_listen;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // No view model: this page makes no requests of its own.
        return null;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentListenBinding.bind(view);
        // The child fragment manager makes the pages belong to this fragment. With this behaviour
        // only the page on screen is resumed, and the others stay started.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return AlbumFragmentStarter.newInstance();
                    case 1:
                        return LikeAudioFragmentStarter.newInstance();
                    case 2:
                        return new DownloadFragment();
                    default:
                        // Position 3, and any position past the titles, gives the marked-playlists
                        // page. Adding a title without a case here gives another copy of that
                        // page.
                        return ListenNotesMarkedPlaylistFragmentStarter.newInstance();
                }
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
        // Builds the tabs from the adapter's page titles and keeps tab and page selection in step.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.ivQrCodeScan.setOnClickListener(v -> startActivityForResult(
                ScanQRCodeActivityStarter.getIntent(requireContext()), ScanQRCodeActivity.SCAN_QR_CODE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's answer is handled here; other request codes go to the superclass
        // alone.
        if (requestCode == ScanQRCodeActivity.SCAN_QR_CODE) {
            QrCodeResultHandler.handle(getBaseActivity(), resultCode, data);
        }
    }
}
