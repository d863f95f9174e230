/*
 * The view model is obtained from ViewModelProvider in initValue, and every other call here goes
 * through it, so initValue must run before loadData. Each loadReviews call observes a fresh
 * LiveData from getReviews, and showReviews writes the result into the adapter's list. Like and
 * comment counts flow the other way: changes are sent as DiscoveryEvents, and the callbacks set on
 * the view model pass each change to the adapter's updateCounts.
 */
package com.dralalio.musicsounds.ui.explore;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.databinding.FragmentExploreBinding;
import com.dralalio.musicsounds.model.event.DiscoveryEvent;
import com.dralalio.musicsounds.model.event.RxEvent;
import com.dralalio.musicsounds.model.remote.Review;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

import java.util.List;

import kotlin.Unit;

/**
 * The explore tab: reviews of playlists, with their likes and comments. Pull to refresh loads the
 * first page again, the end of the list the next one; a like changes the review's count, a review
 * opens its comments (ExploreDetailFragment).
 */
public class ExploreFragment extends BaseFragment<ExploreViewModel> {
    private FragmentExploreBinding mBinding;
    private ExploreViewModel mViewModel;
    private final ExploreReviewAdapter mAdapter = new ExploreReviewAdapter();

    @Override
    public int getContentView() {
        return R.layout.fragment_explore;
    }

    @Override
    protected ExploreViewModel createViewModel() {
        // Null until initValue has set mViewModel.
        return mViewModel;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentExploreBinding.bind(view);
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(
                requireActivity().getApplication())).get(ExploreViewModel.class);
        mBinding.headerBar.setTitle(R.string.explore_title);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Reaching the end of the list asks for the next page, and pulling down asks for the first
        // page.
        mBinding.recyclerView.setOnLoadMoreListener(v -> loadReviews(false));
        mBinding.pullToRequestLayout.setOnRefreshListener(() -> loadReviews(true));
        // Any error stops the refresh spinner and marks the list's loading as failed.
        mViewModel.getError().observe(getViewLifecycleOwner(), error -> {
            mBinding.pullToRequestLayout.setRefreshing(false);
            mBinding.recyclerView.setLoading(EndlessRecyclerView.ScrollType.ERROR);
        });
        // The callback is a Kotlin function, so the Java lambda must return Unit.INSTANCE. Each
        // callback passes only the count it carries and null for the other one.
        mViewModel.setOnChangeLike((reviewId, likes) -> {
            mAdapter.updateCounts(reviewId, likes, null);
            return Unit.INSTANCE;
        });
        mViewModel.setOnChangeComment((reviewId, comments) -> {
            mAdapter.updateCounts(reviewId, null, comments);
            return Unit.INSTANCE;
        });
        mAdapter.setMListener(new ExploreReviewAdapter.Listener() {
            @Override
            public void onClickReview(@NonNull Review review) {
                // A review without an id opens nothing.
                if (review.getId() != null) {
                    getBaseActivity().addFragment(ExploreDetailFragmentStarter.newInstance(review.getId()),
                            0, R.id.rlContainer);
                }
            }

            @Override
            public void onClickLike(@NonNull Review review, int position) {
                if (review.getId() == null) {
                    return;
                }
                int reviewId = review.getId();
                mViewModel.likeReview(reviewId).observe(getViewLifecycleOwner(), counter -> {
                    // Flips the local liked flag once the server answers; a null flag counts as
                    // not liked, so it becomes liked.
                    review.setLiked(!Boolean.TRUE.equals(review.isLiked()));
                    // Takes the server's count, or the review's current count if the server sent
                    // none.
                    int likes = counter.getLikesCount() != null ? counter.getLikesCount() : review.getLikeCount();
                    // The new count is sent out as an event, and the adapter is not updated
                    // directly.
                    RxEvent.send(new DiscoveryEvent.OnChangeLike(reviewId, likes));
                });
            }
        });
    }

    @Override
    public void loadData() {
        loadReviews(true);
    }

    private void loadReviews(boolean refresh) {
        mViewModel.getReviews(refresh).observe(getViewLifecycleOwner(), reviews -> showReviews(reviews, refresh));
    }

    private void showReviews(List<Review> reviews, boolean refresh) {
        mBinding.pullToRequestLayout.setRefreshing(false);
        // A refresh replaces the list, and a later page is appended.
        if (refresh) {
            mAdapter.getMReviews().clear();
        }
        mAdapter.getMReviews().addAll(reviews);
        mAdapter.notifyDataSetChanged();
        // An empty page marks the list DONE; any other page keeps it IN_PROGRESS so that more can
        // load.
        mBinding.recyclerView.setLoading(reviews.isEmpty()
                ? EndlessRecyclerView.ScrollType.DONE : EndlessRecyclerView.ScrollType.IN_PROGRESS);
    }
}
