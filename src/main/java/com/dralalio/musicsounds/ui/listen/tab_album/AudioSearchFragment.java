/*
 * Lets the user search audios by title, mark some of them, and send the marked ids back over the
 * app bus. Typing is debounced and starts a fresh search of 20 results per request. Scrolling to
 * the end loads more for the same query, using the shared mCurrentSearchText and mOffset. Rows
 * whose id is in the chosenAudioIds argument start as chosen, and each add tap updates mAudioIds.
 * Done sends a SearchAlbumEvent with mAudioIds and navigates back.
 */
package com.dralalio.musicsounds.ui.listen.tab_album;

import activitystarter.Arg;
import activitystarter.MakeActivityStarter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.android.gms.common.util.ArrayUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.model.remote.FavoriteAudio;
import com.dralalio.musicsounds.ui.adapters.FavoriteAudioAdapter;
import com.dralalio.musicsounds.ui.listen.ListenViewModel;
import com.dralalio.musicsounds.ui.listen.ListenViewModelFactory;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.KeyboardUtil;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@MakeActivityStarter
public class AudioSearchFragment extends BaseFragment<ListenViewModel> {

    @BindView(R.id.llMain)
    LinearLayout mLinearLayout;

    @BindView(R.id.edtSearch)
    EditText mEdtSearch;

    @BindView(R.id.mEndlessRecyclerView)
    EndlessRecyclerView mEndlessRecyclerView;

    @BindView(R.id.tvDone)
    TextView mTvDone;

    private ListenViewModel mListenViewModel;
    private List<FavoriteAudio> mAudios;
    /**
     * Ids added in this screen; it starts empty, changes only in onClickAdd and is never filled
     * from chosenAudioIds.
     */
    private List<Integer> mAudioIds;
    private FavoriteAudioAdapter mAudioAdapter;
    private int mOffset;

    /**
     * Trimmed text of the last search; load-more reuses it so later pages match the first.
     */
    private String mCurrentSearchText = "";


    /**
     * Used only to mark search results as chosen when they arrive.
     */
    @Arg
    int[] chosenAudioIds;

    public AudioSearchFragment() {
        mAudioIds = new ArrayList<>();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_listen_search_audio;
    }

    @Override
    public void initValue(View view, Bundle savedState) {
        mListenViewModel = ViewModelProviders.of(this, new ListenViewModelFactory(Objects.requireNonNull(getBaseActivity().getApplication()))).get(ListenViewModel.class);
        KeyboardUtil.touchHideKeyboardClear(getBaseActivity(), mLinearLayout);
        initViews();
        handleEvents();
    }

    @Override
    protected ListenViewModel createViewModel() {
        return mListenViewModel;
    }

    private void handleEvents() {
        KeyboardUtil.showKeyboard(getBaseActivity(), mEdtSearch);
        // Load-more keeps the current query and offset and appends without reset.
        mEndlessRecyclerView.setOnLoadMoreListener(view ->
                searchAudios(mCurrentSearchText, mOffset, false));
        mAudioAdapter.setListener(new FavoriteAudioAdapter.FavoriteAudioAdapterListener() {
            @Override
            public void onItemClick(int part) {
                FavoriteAudioAdapter.FavoriteAudioAdapterListener.super.onItemClick(part);
            }

            @Override
            public void onItemDelete(int part) {
                FavoriteAudioAdapter.FavoriteAudioAdapterListener.super.onItemDelete(part);
            }

            @Override
            public void onClickAdd(int part) {
                // Goes by the row's chosen flag as it is when the callback runs: chosen adds the
                // id once, not chosen removes it. The Integer cast selects List.remove(Object), so
                // id 42 removes the value 42, not the element at index 42.
                FavoriteAudio favoriteAudio = mAudios.get(part);
                if (favoriteAudio.isChosen()) {
                    if (!mAudioIds.contains(favoriteAudio.getId())) {
                        mAudioIds.add(favoriteAudio.getId());
                    }
                } else {
                    if (mAudioIds.contains(favoriteAudio.getId())) {
                        mAudioIds.remove((Integer) favoriteAudio.getId());
                    }
                }
            }
        });

        // throttleFirst keeps only the first tap in each 1000 ms window, so rapid taps send one
        // event and go back once.
        getCompositeDisposable().add(RxView.clicks(mTvDone).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unit -> {
            App.getInstance().bus().send(new Events.SearchAlbumEvent(mAudioIds));
            getBaseActivity().onBackPressed();
        }, throwable -> {

        }));

        // debounce emits only after a 500 ms pause in typing and does so off the main thread, so
        // observeOn moves the handler to the main thread before views are touched; switchMap to
        // just passes each value through unchanged.
        RxTextView.textChanges(mEdtSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .switchMap(text -> Observable.just(text))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs -> {
                    // Work runs only while the field is bound and focused.
                    if (mEdtSearch != null && mEdtSearch.hasFocus()) {
                        if (cs != null) {
                            // Clearing the field empties and hides the list without a request; any
                            // other text resets the offset and searches with reset.
                            if (cs.toString().isEmpty()) {
                                mAudios.clear();
                                mAudioAdapter.notifyDataSetChanged();
                                mEndlessRecyclerView.setVisibility(View.GONE);
                            } else {
                                mCurrentSearchText = cs.toString().trim();
                                mOffset = 0;
                                searchAudios(mCurrentSearchText, mOffset, true);
                            }
                        }
                    }
                });
    }

    private void initViews() {
        mAudios = new ArrayList<>();
        mAudioAdapter = new FavoriteAudioAdapter(getBaseActivity(), mAudios, 1);
        mEndlessRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mEndlessRecyclerView.setAdapter(mAudioAdapter);
    }

    /**
     * Same paging rule as the album list: a full page of 20 moves mOffset by 20 and keeps
     * load-more on, while a shorter page moves it by its size and marks DONE. Each Audio is
     * wrapped in a FavoriteAudio and marked chosen when its id, parsed with CommonUtil.parseInt,
     * is in chosenAudioIds.
     */
    private void searchAudios(String title, int skip, boolean isReset) {
        mListenViewModel.searchAudios(title, skip, 20).observe(AudioSearchFragment.this, audios -> {
            if (isReset) {
                mAudios.clear();
            }
            if (audios.size() > 0) {
                int size = audios.size();
                List<FavoriteAudio> favoriteAudios = new ArrayList<>();
                for (Audio audio : audios) {
                    FavoriteAudio favoriteAudio = new FavoriteAudio(audio);
                    if (ArrayUtils.contains(chosenAudioIds, CommonUtil.parseInt(audio.getId()))) {
                        favoriteAudio.setChosen(true);
                    }
                    favoriteAudios.add(favoriteAudio);
                }
                mAudios.addAll(favoriteAudios);
                mAudioAdapter.notifyDataSetChanged();
                if (size >= 20) {
                    mOffset += 20;
                    mEndlessRecyclerView.setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS);
                } else {
                    mOffset += size;
                    mEndlessRecyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE);
                }
            } else {
                mEndlessRecyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE);
            }

            // Visibility follows the whole list, so an empty result after a reset hides the
            // recycler.
            if (mAudios.size() > 0) {
                mEndlessRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mEndlessRecyclerView.setVisibility(View.GONE);
            }
        });
    }
}
