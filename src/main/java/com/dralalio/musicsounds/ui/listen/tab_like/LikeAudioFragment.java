/*
 * Shows the user's liked audios in a paged list that supports pull-to-refresh, tap-to-play,
 * unliking a single item and bulk deletion. initValue obtains ListenViewModel, wires the views and
 * listeners, and then loads the first page. Pages of 20 are requested by offset; the refresh
 * callback, the load-more callback and the result handler share mOffset and the mAudios list.
 * Every removal first passes through a ConfirmDialog, which is shown through the activity's safe
 * transaction. The list and the delete-all bar change only after the view model reports that the
 * removal succeeded.
 */
package com.dralalio.musicsounds.ui.listen.tab_like;

import activitystarter.MakeActivityStarter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.api.graphql.input.DestroyLikedAudioInput;
import com.dralalio.musicsounds.api.graphql.input.LikeAudioInput;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.model.custom.AudioDestroyLike;
import com.dralalio.musicsounds.model.custom.AudioPlayData;
import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.ui.adapters.AudioAdapter;
import com.dralalio.musicsounds.ui.audio.AudioPlayerActivityStarter;
import com.dralalio.musicsounds.ui.dialog.DialogListener;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialog;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialogStarter;
import com.dralalio.musicsounds.ui.listen.ListenViewModel;
import com.dralalio.musicsounds.ui.listen.ListenViewModelFactory;
import com.dralalio.musicsounds.util.AppUtil;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.view.DeleteAllViewCustom;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@MakeActivityStarter
public class LikeAudioFragment extends BaseFragment<ListenViewModel> {
    // region View
    @BindView(R.id.recyclerView)
    EndlessRecyclerView mEndlessRecyclerView;
    @BindView(R.id.headerBar)
    HeaderBarCustom mHeaderBarCustom;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout mPullRefreshLayout;
    @BindView(R.id.deleteAllView)
    DeleteAllViewCustom mDeleteAllView;
    // endregion

    // region Variable
    ListenViewModel mListenViewModel;
    /**
     * This is the same list object that the adapter displays and that is handed to the player, so
     * in-place changes followed by notifyDataSetChanged update the screen.
     */
    List<Audio> mAudios;
    AudioAdapter mAudioAdapter;
    //region Variable pagination
    private int mOffset;
    /**
     * Toggled by select-all, and reset to false whenever delete mode is toggled.
     */
    private boolean mIsSelectAll;
    //endregion
    // endregion

    // region Lifecycle
    @Override
    public int getContentView() {
        return R.layout.fragment_listen_like;
    }

    @Override
    public void initValue(View rootView, Bundle savedInstanceState) {
        // The view model is built with the application passed to ListenViewModelFactory and is
        // scoped to this fragment.
        mListenViewModel = ViewModelProviders.of(this, new ListenViewModelFactory(Objects.requireNonNull(getBaseActivity().getApplication()))).get(ListenViewModel.class);
        setUpViews();
        handleEvents();
        loadLikeAudios(mOffset, false);
    }
    // endregion

    // region Created ViewModel
    @Override
    protected ListenViewModel createViewModel() {
        // Returns the instance created in initValue; the field is null until initValue has run.
        return mListenViewModel;
    }
    // endregion

    // region Private Methods
    private void setUpViews() {
        mPullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_MATERIAL);
        mPullRefreshLayout.setOnRefreshListener(() -> {
            // The reload starts 1000 ms after the pull. The null check covers the case where
            // unbind has cleared the layout field before the delay ends.
            new Handler().postDelayed(() -> {
                mOffset = 0;
                loadLikeAudios(mOffset, true);
                if(mPullRefreshLayout != null) {
                    mPullRefreshLayout.setRefreshing(false);
                }
            }, 1000);
        });
        mAudios = new ArrayList<>();
        // The adapter is given mAudios itself, not a copy.
        mAudioAdapter = new AudioAdapter(getBaseActivity(), mAudios, 6);
        mEndlessRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mEndlessRecyclerView.setAdapter(mAudioAdapter);
    }

    private void loadLikeAudios(int offset, boolean hasPullToRefresh) {
        // Each call observes a fresh LiveData result for this offset with a page size of 20.
        mListenViewModel.getLikeAudios(offset, 20).observe(this, audiosResult -> {
            // On refresh the current rows are cleared before the new page is appended, so the list
            // is replaced rather than extended. An empty refresh also hides the delete-all bar.
            if (hasPullToRefresh) {
                mAudios.clear();
                mAudioAdapter.notifyDataSetChanged();
                if (audiosResult.size() == 0) {
                    mDeleteAllView.setVisibility(View.INVISIBLE);
                }
            }

            EndlessRecyclerView.ScrollType scrollType = EndlessRecyclerView.ScrollType.DONE;
            if (audiosResult.size() > 0) {
                // mOffset has not been advanced yet at this point, so this branch runs only when
                // items arrive for the first page.
                if (mOffset == 0) {
                    mDeleteAllView.setVisibility(View.VISIBLE);
                }
                int audiosResultCount = audiosResult.size();
                mAudios.addAll(audiosResult);
                mAudioAdapter.notifyDataSetChanged();
                // Example: 20 results at offset 0 move mOffset to 20 and keep the list IN_PROGRESS
                // for more loading. 7 results at offset 20 move mOffset to 27, and the list stays
                // DONE.
                if (audiosResultCount >= 20) {
                    mOffset += 20;
                    scrollType = EndlessRecyclerView.ScrollType.IN_PROGRESS;
                } else {
                    mOffset += audiosResultCount;
                }
            }
            // The state is DONE for an empty or short page and IN_PROGRESS only after a full page
            // of 20.
            mEndlessRecyclerView.setLoading(scrollType);
        });
    }

    private void handleEvents() {
        // Load-more appends the page that starts at the current mOffset.
        mEndlessRecyclerView.setOnLoadMoreListener(view -> loadLikeAudios(mOffset, false));

        mAudioAdapter.setOnItemClickListener((view, position) -> {
            // The player receives the whole loaded list plus the tapped index.
            AudioPlayData audioPlayData = new AudioPlayData();
            audioPlayData.setAudios(mAudios);
            audioPlayData.setCurrentPosition(position);
            startActivity(AudioPlayerActivityStarter.getIntent(getBaseActivity(), audioPlayData, 12));
        });

        mHeaderBarCustom.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
            @Override
            public void onClickImgLeft() {
                getBaseActivity().onBackPressed();
            }
        });

        mAudioAdapter.setListener(new AudioAdapter.AudioListener() {
            @Override
            public void onClickDelete(int position) {
                unlikeAudio(position);
            }
        });

        mDeleteAllView.setDeleteAllListener(new DeleteAllViewCustom.DeleteAllListener() {
            @Override
            public void onSelectAll() {
                // Each tap flips the chosen flag on every loaded audio at once.
                mIsSelectAll = !mIsSelectAll;
                AppUtil.setAllAudiosChosenStatus(mAudios, mIsSelectAll);
                mAudioAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteAll() {
                // Switches the adapter's delete mode on or off. Because select-all is reset, the
                // next select-all tap selects everything.
                mIsSelectAll = false;
                mAudioAdapter.setHasShowDelete(!mAudioAdapter.isHasShowDelete());
                mAudioAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                // Collects the chosen audios together with their ids, which the destroy request
                // needs.
                AudioDestroyLike audioDestroyLike = AppUtil.getAudioDestroyLike(mAudios);
                if (audioDestroyLike.getAudios().size() > 0) {
                    getBaseActivity().getSafeTransaction().registerTransition(fragmentManager -> {
                        ConfirmDialog confirmDialog = ConfirmDialogStarter.newInstance(getString(R.string.delete_audios_confirm));
                        confirmDialog.setDialogListener(new DialogListener() {
                            @Override
                            public void onPositive() {
                                mListenViewModel.destroyLikedAudio(new DestroyLikedAudioInput(audioDestroyLike.getIds())).observe(LikeAudioFragment.this, destroyResult -> {
                                    if (destroyResult) {
                                        // Only the audios sent for deletion are removed. The
                                        // adapter then leaves delete mode, and the bar hides once
                                        // the list is empty.
                                        mAudios.removeAll(audioDestroyLike.getAudios());
                                        mAudioAdapter.setHasShowDelete(false);
                                        mAudioAdapter.notifyDataSetChanged();
                                        mDeleteAllView.setVisibility(mAudios.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                                    } else {
                                        getBaseActivity().showToast(R.string.error_occur);
                                    }
                                    // Runs after both success and failure, so the delete-all
                                    // control is restored either way.
                                    mDeleteAllView.setShowDeleteAll(true);
                                });
                            }
                        });
                        confirmDialog.show(fragmentManager);
                    });
                } else {
                    // When nothing is chosen, no request is sent; delete mode is simply toggled
                    // back.
                    mDeleteAllView.setShowDeleteAll(true);
                    mAudioAdapter.setHasShowDelete(!mAudioAdapter.isHasShowDelete());
                    mAudioAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Unliking sends a like request for the audio at this position and removes the row only when
     * the response reports the audio as no longer liked. The same position is used for both the id
     * lookup and the removal.
     */
    private void unlikeAudio(int position) {
        getBaseActivity().getSafeTransaction().registerTransition(fragmentManager -> {
            ConfirmDialog confirmDialog = ConfirmDialogStarter.newInstance(getString(R.string.message_delete_audio_confirm));
            confirmDialog.setDialogListener(new DialogListener() {
                @Override
                public void onPositive() {
                    mListenViewModel.likeAudio(new LikeAudioInput(CommonUtil.parseInt(mAudios.get(position).getId()))).observe(LikeAudioFragment.this, likeAudio -> {
                        if (!likeAudio.getLiked()) {
                            mAudios.remove(position);
                            mAudioAdapter.notifyDataSetChanged();
                            mDeleteAllView.setVisibility(mAudios.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                        }
                    });
                }
            });
            confirmDialog.show(fragmentManager);
        });
    }

    // endregion
}
