/*
 * Binds a player screen to AudioPlayerService. initValue either hands a new list to the service or
 * shows the list the service saved, and showAudios fills a pager with one info page per audio.
 * Commands go out as bus events or, while the service is bound, as direct calls. The service's
 * status, loading, track and speed events come back on the same bus and update the controller and
 * the pager. mAudios, mCurrentPosition and mAudioDetail are the shared state: a track change moves
 * the pager and reloads the detail, and each network reply checks that it still belongs to the
 * audio on screen before touching the views.
 */
package com.dralalio.musicsounds.ui.audio;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.api.graphql.input.CreateCommentInput;
import com.dralalio.musicsounds.api.graphql.input.CreateListenNoteMarkInput;
import com.dralalio.musicsounds.api.graphql.input.LikeCommentInput;
import com.dralalio.musicsounds.api.graphql.input.SubscribePlayListInput;
import com.dralalio.musicsounds.base.BaseActivity;
import com.dralalio.musicsounds.managements.audio_play.AudioPlayControlManager;
import com.dralalio.musicsounds.model.custom.AudioPlayData;
import com.dralalio.musicsounds.model.custom.DownloadAudioInput;
import com.dralalio.musicsounds.model.event.AudioPlayError;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.model.event.RxEvent;
import com.dralalio.musicsounds.model.event.UpdatePlaylistEvent;
import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.model.remote.AudioDetail;
import com.dralalio.musicsounds.model.remote.Comment;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.shared.audio.AudioSharf;
import com.dralalio.musicsounds.ui.audio.bottom_playlist.AddToAlbumListener;
import com.dralalio.musicsounds.ui.audio.bottom_playlist.BottomFavoritePlayListFragment;
import com.dralalio.musicsounds.ui.audio.bottom_playlist.BottomFavoritePlayListFragmentStarter;
import com.dralalio.musicsounds.ui.audio.bottom_playlist.BottomPlayListFragmentStarter;
import com.dralalio.musicsounds.ui.audio.download.DownloadService;
import com.dralalio.musicsounds.ui.audio.driver.DriverAudioPlayerActivityStarter;
import com.dralalio.musicsounds.ui.audio.info.AudioPlayInfoFragmentStarter;
import com.dralalio.musicsounds.ui.comment.CommentActivityStarter;
import com.dralalio.musicsounds.ui.comment.CommentViewModel;
import com.dralalio.musicsounds.util.AppUtil;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.NavigationHelper;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.LockableScrollView;
import com.dralalio.musicsounds.view.PlayerControllerCustom;
import com.dralalio.musicsounds.view.indicator.CirclePageIndicator;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gw.swipeback.SwipeBackLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import activitystarter.Arg;
import activitystarter.MakeActivityStarter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.Constants;

/**
 * The player: one page per audio of the list that plays (swiping picks another), the controls that
 * drive AudioPlayerService through the event bus, and the audio's playlist, comments and comment
 * field below. Started with a list (or one audio's id) it starts the service; started empty it shows
 * what plays now.
 */
@MakeActivityStarter
public class AudioPlayerActivity extends BaseActivity<AudioPlayerViewModel>
        implements AudioPlayerAdapter.AudioPlayerListener {
    /**
     * Extra keys under which startPlaying passes the list and the playlist's reverse flag to
     * AudioPlayerService.
     */
    static final String KEY_BUNDLE_AUDIO_DATA = "KEY_BUNDLE_AUDIO_DATA";
    static final String KEY_BUNDLE_REVERSE = "KEY_BUNDLE_REVERSE";
    /**
     * Value of the download-source extra that downloadCurrentAudio sets.
     */
    private static final String DOWNLOAD_FROM_PLAYER = "player";
    /**
     * Sleep timer choices in minutes, indexed by dialog row. 0 is the off row, and choosing 30
     * sends a StartTimerEvent of 1800 seconds.
     */
    private static final int[] TIMER_MINUTES = {0, 5, 15, 30, 60};

    /**
     * The three optional start arguments. initValue uses mAudioPlayData when it has audios, else
     * mAudioId, else it shows what already plays. mFromType is compared with
     * AudioPlayControlManager's source constants in startPlaying.
     */
    @Arg(optional = true)
    AudioPlayData mAudioPlayData;
    @Arg(optional = true)
    int mFromType;
    @Arg(optional = true)
    String mAudioId;

    PlayerControllerCustom mPlayerController;
    RecyclerView mRecyclerView;
    HeaderBarCustom mHeaderBar;
    LockableScrollView mScrollView;
    EditText mEdtComment;
    TextView mTvLoadMore;
    SwipeBackLayout mSwipeBackLayout;
    ViewPager mViewPager;
    LinearLayout llBottom;
    CirclePageIndicator mCirclePageIndicator;
    TextView mTvClickToZoom;

    private AudioPlayerViewModel mViewModel;
    private CommentViewModel mCommentViewModel;
    private AudioPlayerAdapter mAdapter;
    /**
     * Replaced for every audio shown. Reply handlers compare against it, by identity or by the
     * current audio's id, to drop answers for an audio that is no longer on screen.
     */
    private AudioDetail mAudioDetail = new AudioDetail();
    /**
     * The queue as this screen sees it. getAudios hands out this same list, and showAudios and
     * onQueueExtended refill it in place, so the pager adapter always reads the current contents.
     */
    private final List<Audio> mAudios = new ArrayList<>();
    /**
     * Index into mAudios of the page shown. Only showAudios and onTrackChanged change it; playAt
     * does not, and waits for the service to report the track instead.
     */
    private int mCurrentPosition;
    /**
     * Last play-when-ready flag reported by the service in an AudioStatusEvent.
     */
    private boolean mIsPlaying;
    @Nullable
    private AudioPlayerService mService;
    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Any other binder leaves the field null, so the screen then works through the bus
            // alone.
            mService = binder instanceof AudioPlayerService.LocalBinder
                    ? ((AudioPlayerService.LocalBinder) binder).getService() : null;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_audio_player;
    }

    @Override
    protected AudioPlayerViewModel createViewModel() {
        // Returns the view model that initValue obtains; the field is still null before initValue
        // runs.
        return mViewModel;
    }

    @Override
    public void initValue(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(AudioPlayerViewModel.class);
        mCommentViewModel = ViewModelProviders.of(this).get(CommentViewModel.class);
        setUpViews();
        listenBusEvents();
        // Playback starts only on first creation with arguments. After a restore, or with neither
        // a list nor an id, the screen shows the list the service saved.
        if (savedInstanceState == null && mAudioPlayData != null && !mAudioPlayData.getAudios().isEmpty()) {
            startPlaying(mAudioPlayData);
        } else if (savedInstanceState == null && mAudioId != null) {
            // With only an id, the audio is fetched first and then played as a one-item list
            // starting at index 0, carrying its own playlist.
            mViewModel.getAudioDetail(CommonUtil.parseInt(mAudioId)).observe(this, audio ->
                    startPlaying(new AudioPlayData(Collections.singletonList(audio), 0, audio.getPlayList())));
        } else {
            showCurrentPlaying();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Flag 0: binds only while the service runs, to hand it a new list.
        bindService(new Intent(this, AudioPlayerService.class), mConnection, 0);
    }

    @Override
    protected void onStop() {
        // Cleared here as well, because onServiceDisconnected is not called on a normal unbind.
        unbindService(mConnection);
        mService = null;
        super.onStop();
    }

    private void setUpViews() {
        // The adapter starts with an empty AudioDetail; loadAudioDetail swaps in the real one for
        // each audio.
        mAdapter = new AudioPlayerAdapter(this, mAudioDetail);
        mAdapter.setListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mHeaderBar.setImgLeft(R.drawable.ic_arrow_left);
        mHeaderBar.setImgRight(R.drawable.ic_add_gray);
        mHeaderBar.setImgRightSecond(R.drawable.ic_driver_mode);
        mHeaderBar.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
            @Override
            public void onClickImgLeft() {
                onBackPressed();
            }

            @Override
            public void onClickImgRight() {
                showAddToAlbum();
            }

            @Override
            public void onClickImgRightSecond() {
                startActivity(DriverAudioPlayerActivityStarter.getIntent(AudioPlayerActivity.this));
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe picks another audio; a page set for a track change is already playing.
                if (position != mCurrentPosition) {
                    playAt(position);
                }
            }
        });

        mPlayerController.setListener(new PlayerControllerCustom.PlayerControllerListener() {
            @Override
            public void onClickPlay() {
                // The controller's play state is not toggled here. It changes only when the
                // service answers with an AudioStatusEvent.
                App.getInstance().bus().send(new Events.AudioViewEvent(0));
            }

            @Override
            public void onClickNext() {
                // Bounded by this screen's queue, not the service's, because playAt hands the
                // service a longer queue when needed. On the last audio the tap does nothing.
                if (mCurrentPosition + 1 < mAudios.size()) {
                    playAt(mCurrentPosition + 1);
                }
            }

            @Override
            public void onClickPrevious() {
                if (mCurrentPosition > 0) {
                    playAt(mCurrentPosition - 1);
                }
            }

            @Override
            public void onClickNext15s() {
                App.getInstance().bus().send(new Events.AudioViewEvent(4));
            }

            @Override
            public void onClickPrevious15s() {
                App.getInstance().bus().send(new Events.AudioViewEvent(5));
            }

            @Override
            public void onSeekTo(long positionMs) {
                App.getInstance().bus().send(new Events.AudioSeekEvent(positionMs));
            }

            @Override
            public void onClickSpeed() {
                PlayerSettings.nextSpeed();
            }

            @Override
            public void onClickTimer() {
                showTimerDialog();
            }

            @Override
            public void onClickList() {
                addFragment(BottomPlayListFragmentStarter.newInstance(), R.anim.slide_bottom_in, R.id.rlContainer);
            }

            @Override
            public void onClickDownload() {
                downloadCurrentAudio();
            }

            @Override
            public void onClickQuality() {
                // Toggles between two bitrates: when the saved quality reads "128" it switches to
                // the original, otherwise to 128, and then announces the change on the bus.
                PrefsHelper.saveQuality("128".equals(CommonUtil.getQuality(AudioPlayerActivity.this))
                        ? Constants.BITRATE_ORIGINAL : Constants.BITRATE_128);
                App.getInstance().bus().send(new Events.ChangeQualityAudioEvent());
            }

            @Override
            public void onClickRepeatMode() {
                PlayerSettings.nextRepeatMode(0);
            }
        });
        // Shows the saved speed at once; later changes arrive as AudioSpeedModeEvent.
        mPlayerController.setSpeed(PlayerSettings.getSpeed());

        mTvLoadMore.setOnClickListener(v -> loadMoreComments());
        // Only the IME send action is consumed; any other action falls through to the default
        // handling.
        mEdtComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendComment();
                return true;
            }
            return false;
        });
    }

    private void listenBusEvents() {
        // Held in the base activity's composite disposable and observed on the main thread,
        // because every branch touches views.
        getCompositeDisposable().add(App.getInstance().bus().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof Events.AudioStatusEvent) {
                        Events.AudioStatusEvent status = (Events.AudioStatusEvent) o;
                        // Each status event carries duration, position, buffer and play state
                        // together, so the controller is redrawn from it as a whole.
                        mIsPlaying = status.isPlayWhenReady();
                        mPlayerController.setProgress(status.getDuration(), status.getPosition(), status.getBuffered());
                        mPlayerController.setPlaying(mIsPlaying);
                    } else if (o instanceof Events.AudioLoadingEvent) {
                        mPlayerController.setLoading(((Events.AudioLoadingEvent) o).isLoading());
                    } else if (o instanceof Events.TrackChangeEvent) {
                        // The service moved to another track, on its own or after playAt, and the
                        // pager follows it.
                        onTrackChanged(((Events.TrackChangeEvent) o).getPosition());
                    } else if (o instanceof Events.AudioSpeedModeEvent) {
                        mPlayerController.setSpeed(PlayerSettings.getSpeed());
                    } else if (o instanceof AudioPlayError) {
                        // A playback error only stops the loading indicator.
                        mPlayerController.setLoading(false);
                    }
                }, throwable -> {
                }));
    }

    /**
     * Starts the service with the list and shows it; the play source tells the service what to
     * bookmark.
     */
    private void startPlaying(AudioPlayData data) {
        // Both playlist sources are passed as playing from a playlist, and FROM_DOWNLOAD sets the
        // third flag.
        boolean fromPlaylist = mFromType == AudioPlayControlManager.FROM_PLAYLIST
                || mFromType == AudioPlayControlManager.FROM_PLAYLIST_CONTINUE;
        AudioPlayControlManager.getInstance().setPlaySource(mFromType, fromPlaylist,
                mFromType == AudioPlayControlManager.FROM_DOWNLOAD);
        PlayList playList = data.getMPlaylist();
        // Taken only when the bound service already has a player. Otherwise the service is started
        // in the foreground with the data as extras.
        if (mService != null && mService.getMPlayer() != null) {
            // The service already plays: it takes the new list and its playlist.
            if (playList != null) {
                RxEvent.INSTANCE.send(new UpdatePlaylistEvent(playList));
            }
            mService.handleAudiosUpdate(data.getAudios(), data.getCurrentPosition());
        } else {
            Intent intent = new Intent(this, AudioPlayerService.class);
            intent.putExtra(KEY_BUNDLE_AUDIO_DATA, data);
            intent.putExtra(KEY_BUNDLE_REVERSE, playList != null && playList.isReverseAudio());
            ContextCompat.startForegroundService(this, intent);
        }
        // In both branches the pages appear at once, before the service reports anything.
        showAudios(data.getAudios(), data.getCurrentPosition());
    }

    /** Shows the list the service plays now, as it saved it. */
    private void showCurrentPlaying() {
        // Reads the list the service saved as JSON. A missing value leaves audios null, and then
        // nothing is shown.
        AudioSharf sharf = new AudioSharf();
        List<Audio> audios = sharf.getMAudios() == null ? null
                : new Gson().fromJson(sharf.getMAudios(), new TypeToken<List<Audio>>() {
        }.getType());
        if (audios != null && !audios.isEmpty()) {
            // Clamps the saved index into the list: a saved 7 with 5 audios shows index 4.
            showAudios(audios, Math.min(sharf.getMCurrentPos(), audios.size() - 1));
        }
    }

    private void showAudios(List<Audio> audios, int position) {
        mAudios.clear();
        mAudios.addAll(audios);
        // Set before the pager moves, so if the page listener fires for this index it sees no
        // change and does not call playAt.
        mCurrentPosition = position;
        // A new adapter each time, which reads mAudios live. Only the current page's fragment is
        // resumed.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int index) {
                return AudioPlayInfoFragmentStarter.newInstance(mAudios.get(index));
            }

            @Override
            public int getCount() {
                return mAudios.size();
            }
        });
        mViewPager.setCurrentItem(position, false);
        mCirclePageIndicator.setViewPager(mViewPager);
        // position must index audios. Callers pass either the data's own index or a clamped one.
        loadAudioDetail(mAudios.get(position));
    }

    private void onTrackChanged(int position) {
        // Ignores indexes outside the queue, and also repeats of the current track, which would
        // only reload the same detail.
        if (position < 0 || position >= mAudios.size() || position == mCurrentPosition) {
            return;
        }
        mCurrentPosition = position;
        // mCurrentPosition already holds the new index, so onPageSelected does not echo the change
        // back to the service.
        mViewPager.setCurrentItem(position, true);
        loadAudioDetail(mAudios.get(position));
    }

    /**
     * Plays the audio at this index of the queue: the service seeks to it, or takes the longer
     * queue when the index is past the list it plays.
     */
    public void playAt(int position) {
        // Out-of-range indexes are dropped.
        if (position < 0 || position >= mAudios.size()) {
            return;
        }
        // Example: the service holds 10 audios, the screen holds 15 after onQueueExtended, and
        // index 12 is picked, so the service gets a copy of all 15 starting at 12. For an index
        // within the service's list, or when the service is unbound, a select event is enough.
        if (mService != null && position >= mService.getMAudios().size()) {
            mService.handleAudiosUpdate(new ArrayList<>(mAudios), position);
        } else {
            App.getInstance().bus().send(new Events.AudioSelectEvent(position));
        }
    }

    /** The queue grew (more audios of the playlist): the pages follow it. */
    public void onQueueExtended(List<Audio> audios) {
        // Leaves mCurrentPosition as it is while the pages are refreshed.
        mAudios.clear();
        mAudios.addAll(audios);
        if (mViewPager.getAdapter() != null) {
            mViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Nullable
    Audio getCurrentAudio() {
        // Null when the queue is empty, for example before any list has been shown.
        return mCurrentPosition >= 0 && mCurrentPosition < mAudios.size() ? mAudios.get(mCurrentPosition) : null;
    }

    public List<Audio> getAudios() {
        return mAudios;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /** Shows the audio at once, then its playlist and first comments once they arrive. */
    private void loadAudioDetail(Audio audio) {
        // A bare detail built from the audio fills the screen before any network reply arrives.
        mAudioDetail = new AudioDetail(audio);
        mAdapter.setAudioDetail(mAudioDetail);
        mHeaderBar.setTitle(audio.getName());
        mTvLoadMore.setVisibility(View.GONE);
        if (audio.isRadio() || audio.isRSS() || audio.isListenNotes()) {
            // Radio, RSS and listen-notes audios have no detail or comments here.
            mAudioDetail.setFullLoad(true);
            mAdapter.setAudioDetail(mAudioDetail);
            return;
        }
        int audioId = CommonUtil.parseInt(audio.getId());
        mViewModel.getAudioDetail(audioId).observe(this, detail -> {
            Audio current = getCurrentAudio();
            // The user may have moved on while the request ran, so a reply for any other audio id
            // is dropped.
            if (current == null || CommonUtil.parseInt(current.getId()) != audioId) {
                return;
            }
            detail.setFullLoad(true);
            // A null comment list becomes an empty one, so loadMoreComments and sendComment can
            // add to it.
            if (detail.getComments() == null) {
                detail.setComments(new ArrayList<>());
            }
            mAudioDetail = detail;
            mAdapter.setAudioDetail(detail);
            // A full first page hints that more comments may exist; updateLoadMore also checks the
            // total count.
            updateLoadMore(detail.getComments().size() >= Constants.LIMIT_ITEM_PAGE_COMMENT);
        });
    }

    private void updateLoadMore(boolean mayHaveMore) {
        // Shows the button only if the last page was full and fewer comments are shown than
        // commentCount. For example, 20 shown of 20 counted hides it even after a full page.
        boolean more = mayHaveMore && mAudioDetail.getComments() != null
                && mAudioDetail.getComments().size() < mAudioDetail.getCommentCount();
        mTvLoadMore.setVisibility(more ? View.VISIBLE : View.GONE);
    }

    /** The next page of comments, after the ones shown. */
    private void loadMoreComments() {
        // Captured so that a reply arriving after the audio changed is recognized by identity and
        // dropped.
        AudioDetail detail = mAudioDetail;
        int audioId = CommonUtil.parseInt(detail.getId());
        // The offset is the number of comments already shown, so each page continues where the
        // last one ended.
        int offset = detail.getComments().size();
        mCommentViewModel.getComments(audioId, offset, Constants.LIMIT_ITEM_PAGE_COMMENT).observe(this, comments -> {
            if (detail != mAudioDetail) {
                return;
            }
            detail.getComments().addAll(comments);
            mAdapter.notifyDataSetChanged();
            updateLoadMore(comments.size() >= Constants.LIMIT_ITEM_PAGE_COMMENT);
        });
    }

    private boolean checkLoggedIn() {
        if (!PrefsHelper.isLoggedIn()) {
            showToast(R.string.player_login_required);
            return false;
        }
        return true;
    }

    private void sendComment() {
        String content = mEdtComment.getText().toString().trim();
        AudioDetail detail = mAudioDetail;
        // Needs non-empty text after trimming, a detail whose load has finished, and a logged-in
        // user. checkLoggedIn runs last, so the login toast shows only for a real attempt.
        if (content.isEmpty() || !detail.isFullLoad() || !checkLoggedIn()) {
            return;
        }
        int audioId = CommonUtil.parseInt(detail.getId());
        mCommentViewModel.createComment(new CreateCommentInput(audioId, content), 0,
                Constants.LIMIT_ITEM_PAGE_COMMENT).observe(this, comment -> {
            mEdtComment.setText("");
            // The new comment goes to the top and the count grows by one, with no reload; the new
            // count is then announced on the bus.
            detail.getComments().add(0, comment);
            detail.setCommentCount(detail.getCommentCount() + 1);
            mAdapter.notifyDataSetChanged();
            App.getInstance().bus().send(new Events.CreateCommentEvent(audioId, detail.getCommentCount()));
        });
    }

    @Override
    public void onLikeAudioComment(Comment comment) {
        if (!checkLoggedIn()) {
            return;
        }
        mCommentViewModel.likeComment(new LikeCommentInput(comment.getId())).observe(this, like -> {
            // The reply's liked flag and count overwrite the comment's own, so the row follows the
            // server's answer.
            comment.setLiked(like.getLiked());
            comment.setLikeCount(like.getLikeCount());
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClickReply() {
        Audio audio = getCurrentAudio();
        if (audio != null) {
            startActivity(CommentActivityStarter.getIntent(this, CommonUtil.parseInt(audio.getId())));
        }
    }

    @Override
    public void onSubscribePlayList(int listId) {
        if (!checkLoggedIn()) {
            return;
        }
        PlayList playList = mAudioDetail.getPlayList();
        mViewModel.subscribePlayList(new SubscribePlayListInput(listId)).observe(this, subscribed -> {
            // The subscriber count moves only when the state really flipped, and never below 0.
            // For example, a reply of subscribed for a list already marked subscribed leaves 42 at
            // 42.
            if (playList != null && playList.isSubscribed() != subscribed) {
                playList.setSubscribed(subscribed);
                playList.setSubscribers(Math.max(0, playList.getSubscribers() + (subscribed ? 1 : -1)));
            }
            // Row 0 of the adapter is refreshed in every case.
            mAdapter.notifyItemChanged(0);
            App.getInstance().bus().send(new Events.SubscribePlayListEvent(listId, subscribed));
        });
    }

    @Override
    public void onClickPlaylist(String id) {
        PlayList playList = mAudioDetail.getPlayList();
        // Listen-notes playlists are opened from the object itself; all others are opened by their
        // parsed id.
        if (playList != null && playList.isListenNotes()) {
            NavigationHelper.INSTANCE.showPlaylistDetail(this, playList, false);
        } else {
            NavigationHelper.INSTANCE.showPlaylistDetail(this, CommonUtil.parseInt(id), false);
        }
    }

    @Override
    public void onMarkPlayList(String id) {
        if (!checkLoggedIn()) {
            return;
        }
        PlayList playList = mAudioDetail.getPlayList();
        mViewModel.markListenNotesPlayList(new CreateListenNoteMarkInput(id)).observe(this, marked -> {
            if (playList != null) {
                playList.setMarked(marked);
            }
            mAdapter.notifyItemChanged(0);
            App.getInstance().bus().send(new Events.MarkListenNotesPlayListEvent(id, marked));
        });
    }

    private void showAddToAlbum() {
        Audio audio = getCurrentAudio();
        // checkLoggedIn runs only when an audio is shown, so an empty player shows no login toast.
        if (audio != null && checkLoggedIn()) {
            BottomFavoritePlayListFragment sheet = BottomFavoritePlayListFragmentStarter.newInstance(CommonUtil.parseInt(audio.getId()));
            sheet.setListener(new AddToAlbumListener(this, sheet));
            addFragment(sheet, R.anim.slide_bottom_in, R.id.rlContainer);
        }
    }

    private void downloadCurrentAudio() {
        Audio audio = getCurrentAudio();
        if (audio == null || !checkLoggedIn()) {
            return;
        }
        int audioId = CommonUtil.parseInt(audio.getId());
        // A second tap while the same audio is downloading is ignored. The id is recorded before
        // the service starts, so the check holds from the first tap.
        if (AppUtil.isAudioDownloading(audioId)) {
            return;
        }
        AppUtil.saveAudioDownloadingId(audioId);
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("KEY_AUDIO_DOWNLOAD", new DownloadAudioInput(audio));
        intent.putExtra("KEY_BUNDLE_DOWNLOAD_FROM", DOWNLOAD_FROM_PLAYER);
        startService(intent);
        showToast(R.string.player_downloading);
    }

    /** The sleep timer: off or 5 to 60 minutes, after which the service pauses. */
    private void showTimerDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        com.dralalio.musicsounds.databinding.DialogBottomTimerBinding binding =
                com.dralalio.musicsounds.databinding.DialogBottomTimerBinding.inflate(getLayoutInflater());
        // A one-slot array, so the adapter's lambda can write the choice. It starts at 0, the off
        // row, matching TimerAdapter's initial check.
        final int[] chosen = {0};
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new TimerAdapter(TIMER_MINUTES, index -> chosen[0] = index));
        binding.tvAgree.setOnClickListener(v -> {
            int minutes = TIMER_MINUTES[chosen[0]];
            if (minutes == 0) {
                App.getInstance().bus().send(new Events.CancelTimerEvent());
            } else {
                // Minutes become seconds: 15 is sent as 900.
                App.getInstance().bus().send(new Events.StartTimerEvent(minutes * 60L));
            }
            // The controller shows the timer as active for any choice but off.
            mPlayerController.setTimerActive(minutes != 0);
            dialog.dismiss();
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /** The timer's choices, one checked row each. */
    private static class TimerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        interface OnChosen {
            void onChosen(int index);
        }

        private final int[] mMinutes;
        private final OnChosen mOnChosen;
        /**
         * Index of the checked row, 0 at first.
         */
        private int mChosen;

        TimerAdapter(int[] minutes, OnChosen onChosen) {
            mMinutes = minutes;
            mOnChosen = onChosen;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
            View row = android.view.LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The built-in single-choice row layout has a CheckedTextView as its root, and this
            // cast relies on that.
            android.widget.CheckedTextView row = (android.widget.CheckedTextView) holder.itemView;
            row.setText(mMinutes[position] == 0 ? row.getContext().getString(R.string.player_timer_off)
                    : row.getContext().getString(R.string.player_timer_minutes, mMinutes[position]));
            row.setChecked(position == mChosen);
            row.setOnClickListener(v -> {
                // Reads the holder's position at tap time rather than the bound one, then redraws
                // all rows so only one stays checked.
                mChosen = holder.getAdapterPosition();
                mOnChosen.onChosen(mChosen);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return mMinutes.length;
        }
    }
}
