/*
 * Shows one author, whose id is filled from the arguments into mAuthorId. initValue wires the
 * header, the app bar offset listener and the adapter. loadData then makes one request and fills
 * the top views and the adapter from the reply. The offset listener and the playlist click handler
 * both read mAuthorDetail, and each does nothing useful until that reply has arrived. The list is
 * marked finished after that single reply, since every playlist comes with it.
 */
package com.dralalio.musicsounds.ui.author;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.model.remote.AuthorDetail;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.NavigationHelper;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * An author: picture, name and number of playlists at the top, then the introduction and the
 * author's playlists (AuthorDetailAdapter); a playlist opens its detail. The header shows the
 * name once the top has collapsed.
 */
public class AuthorDetailFragment extends BaseFragment<AuthorDetailViewModel> {
    HeaderBarCustom mHeaderBar;
    EndlessRecyclerView mRecyclerView;
    RoundImageViewCustom mImgAvatar;
    ImageView mImgBackground;
    TextView mTvName;
    TextView mTvAlbumCount;
    AppBarLayout mAppBarLayout;
    /**
     * The header shows the name once the visible height left to scroll is at most this many
     * pixels; at 0 that means only full collapse.
     */
    int mOffsetCollapse;
    /**
     * Set from the arguments by AuthorDetailFragmentStarter.fill and passed unchanged to the
     * request.
     */
    int mAuthorId;

    private AuthorDetailViewModel mViewModel;
    private AuthorDetailAdapter mAdapter;
    /**
     * This stays null until loadData's reply arrives.
     */
    @Nullable
    private AuthorDetail mAuthorDetail;

    @Override
    public int getContentView() {
        return R.layout.fragment_author_detail;
    }

    @Override
    protected AuthorDetailViewModel createViewModel() {
        return mViewModel;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment and made by the standard Application factory.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(
                requireActivity().getApplication())).get(AuthorDetailViewModel.class);
        mHeaderBar.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
            @Override
            public void onClickImgLeft() {
                getBaseActivity().onBackPressed();
            }
        });
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 when expanded to minus the total scroll range when
            // collapsed. For example, with a range of 400 and an offset of -400 the sum is 0,
            // which is at most 0, so the fragment counts as collapsed.
            boolean collapsed = appBarLayout.getTotalScrollRange() + verticalOffset <= mOffsetCollapse;
            mHeaderBar.setTitle(collapsed && mAuthorDetail != null ? mAuthorDetail.getName() : "");
        });
        mAdapter = new AuthorDetailAdapter(requireContext());
        // Links the adapter reports are opened as web pages.
        mAdapter.setListener(link -> CommonUtil.openWebPage(getBaseActivity(), link));
        mAdapter.setOnItemClickListener((v, position) -> {
            // Taps before the reply arrives, or outside the playlists' range, are ignored.
            if (mAuthorDetail != null && mAuthorDetail.getPlayLists() != null
                    && position >= 0 && position < mAuthorDetail.getPlayLists().size()) {
                String id = mAuthorDetail.getPlayLists().get(position).getId();
                if (id != null) {
                    // The id must be numeric text, because Integer.parseInt throws on anything
                    // else.
                    NavigationHelper.INSTANCE.showPlaylistDetail(getBaseActivity(), Integer.parseInt(id), false);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadData() {
        mViewModel.getAuthorDetail(mAuthorId).observe(this, author -> {
            mAuthorDetail = author;
            mTvName.setText(author.getName());
            mTvAlbumCount.setText(getString(R.string.format_author_playlist_count, author.getPlayListCount()));
            // With no image URL, the avatar and background are left as they were.
            if (author.getImageUrl() != null) {
                Glide.with(this).load(author.getImageUrl()).into(mImgAvatar);
                Glide.with(this).load(author.getImageUrl()).into(mImgBackground);
            }
            mAdapter.setAuthorDetail(author);
            mAdapter.notifyDataSetChanged();
            // DONE stops load-more, because the reply already holds all of the author's playlists.
            mRecyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE);
        });
    }
}
