/*
 * Shows the user's favorite playlists in a panel that slides up from the bottom. From it the user
 * can add the current audio to a tapped playlist, ask to create an album, or delete a playlist
 * after confirming. initValue sets things up in a fixed order: it gets the view model, starts the
 * slide-in, wires the list and adapter, then loads data and subscribes to app bus events. The
 * fragment and its adapter share one list instance, which every load and delete changes in place
 * before redrawing. Closing plays the slide-out animation, and when it ends the fragment is popped
 * off the back stack.
 */
package com.dralalio.musicsounds.ui.audio.bottom_playlist;

import activitystarter.Arg;
import activitystarter.MakeActivityStarter;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindAnim;
import butterknife.BindView;
import butterknife.OnClick;

import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.api.graphql.input.DestroyFavoritePlayListInput;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.interfaces.AnimationListener;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.model.remote.FavoritePlaylist;
import com.dralalio.musicsounds.ui.adapters.FavoritePlaylistAdapter;
import com.dralalio.musicsounds.ui.dialog.DialogListener;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialog;
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialogStarter;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@MakeActivityStarter
public class BottomFavoritePlayListFragment extends BaseFragment<BottomPlayListViewModel> {

  @BindView(R.id.viewSpace) View mViewSpace;
  @BindView(R.id.flDialog) FrameLayout mFlDialog;
  @BindView(R.id.recyclerView) EndlessRecyclerView mRecyclerView;

  @BindAnim(R.anim.slide_bottom_in) Animation mSlideBottomIn;
  @BindAnim(R.anim.slide_bottom_out) Animation mSlideBottomOut;

  /**
   * Audio id passed in through the fragment arguments. It is forwarded to the listener on item and
   * create taps, and replaced when the playing track changes.
   */
  @Arg int mCurrentAudioId;

  /**
   * Shared with the adapter. setUpViews replaces it before creating the adapter; after that it is
   * only changed in place, so both keep holding the same instance.
   */
  private List<FavoritePlaylist> mFavoritePlayLists = new ArrayList<>();

  /**
   * Paging offset sent with each load. Every path shown here sets it to 0 before loading.
   */
  private int mOffset;
  private BottomPlayListViewModel mBottomPlayListViewModel;
  private BottomPlayListListener mListener;
  private FavoritePlaylistAdapter mFavoritePlayListAdapter;

  @Override public int getContentView() {
    return R.layout.fragment_bottom_favorite_playlist_dialog;
  }

  @Override public void initValue(View view, Bundle savedInstanceState) {
    mOffset = 0;
    // The factory gets the host activity's Application, and requireNonNull fails at once if it is
    // absent.
    mBottomPlayListViewModel = ViewModelProviders.of(this,
        new BottomPlayListModelFactory(Objects.requireNonNull(getBaseActivity().getApplication())))
        .get(BottomPlayListViewModel.class);
    setUpAnimation(view);
    // setUpViews must run before handleEvents, because the first load's observer writes into the
    // adapter that setUpViews creates.
    setUpViews();
    handleEvents();
  }

  /**
   * Returns the instance that initValue gets from ViewModelProviders.
   */
  @Override protected BottomPlayListViewModel createViewModel() {
    return mBottomPlayListViewModel;
  }

  /**
   * Hides the tap-to-close space first so it takes no further taps, then plays the slide-out. That
   * animation's listener pops this fragment when it ends.
   */
  @OnClick(R.id.viewSpace) public void onClickViewSpace() {
    mViewSpace.setVisibility(View.GONE);
    mFlDialog.startAnimation(mSlideBottomOut);
  }

  /**
   * A background tap closes the panel just as the space does. The create tap calls mListener
   * without a null check, so setListener must have been called first.
   */
  @OnClick({ R.id.tvCreateAlbum, R.id.background }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.background:
        onClickViewSpace();
        break;
      case R.id.tvCreateAlbum:
        mListener.onCreateAlbum(mCurrentAudioId);
        break;
    }
  }

  public void setListener(BottomPlayListListener listener) {
    mListener = listener;
  }

  /**
   * view is the root passed from initValue, and the slide-out start callback captures it to look
   * up the panel layout.
   */
  private void setUpAnimation(View view) {
    if (view != null) {
      mFlDialog.startAnimation(mSlideBottomIn);
      // The lambda is adapted to the project's AnimationListener and passes the animation to
      // showViewSpace, which reveals the tap-to-close space.
      mSlideBottomIn.setAnimationListener((AnimationListener) this::showViewSpace);
      mSlideBottomOut.setAnimationListener(new AnimationListener() {
        @Override public void onAnimationEnd(Animation animation) {
          // getFragmentManager returns null once the fragment is detached, and then nothing is
          // popped.
          if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
          }
        }

        @Override public void onAnimationStart(Animation animation) {
          view.findViewById(R.id.layoutBottomPlayList).setEnabled(false);
        }
      });
    }
  }

  public void showViewSpace(Animation animation) {
    mViewSpace.setVisibility(View.VISIBLE);
  }

  private void setUpViews() {
    mFavoritePlayLists = new ArrayList<>();
    mFavoritePlayListAdapter =
        new FavoritePlaylistAdapter(Objects.requireNonNull(getActivity()), mFavoritePlayLists);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerView.setAdapter(mFavoritePlayListAdapter);
    // position indexes the shared list, so it matches the row the adapter drew from that same
    // list.
    mFavoritePlayListAdapter.setOnItemClickListener((v, position) -> {
      if (mListener != null) {
        mListener.onClickedItemPlaylist(mFavoritePlayLists.get(position), mCurrentAudioId);
      }
    });

    mFavoritePlayListAdapter.setListener(new FavoritePlaylistAdapter.FavoritePlayListListener() {
      @Override public void onClickDelete(int position) {
        // Deletion waits until the user confirms in a dialog.
        showConfirmDialog(position);
      }
    });
  }

  private void showConfirmDialog(int position) {
    // The dialog is shown through the activity's safe transaction helper, which supplies the
    // fragment manager to use.
    getBaseActivity().getSafeTransaction().registerTransition(fragmentManager -> {
      ConfirmDialog confirmDialog =
          ConfirmDialogStarter.newInstance(getString(R.string.message_delete_playlist_confirm));
      confirmDialog.setDialogListener(new DialogListener() {
        @Override public void onPositive() {
          deleteAlbum(position);
        }
      });
      confirmDialog.show(fragmentManager);
    });
  }

  /**
   * pos is the row index captured when the dialog opened. The id is read now, and the row at that
   * same index is removed only after the view model reports success. For example, with three
   * playlists and pos 1, a successful reply removes the middle one and leaves two.
   */
  final void deleteAlbum(final int pos) {
    FavoritePlaylist favoritePlaylist = mFavoritePlayLists.get(pos);
    DestroyFavoritePlayListInput destroyFavoritePlayListInput =
        new DestroyFavoritePlayListInput(favoritePlaylist.getId());
    mBottomPlayListViewModel.destroyFavoritePlayList(destroyFavoritePlayListInput)
        .observe(this, success -> {
          if (success) {
            mFavoritePlayLists.remove(pos);
            mFavoritePlayListAdapter.notifyDataSetChanged();
          } else {
            // On failure the list stays unchanged and only a toast is shown.
            getBaseActivity().showToast(R.string.error_occur);
          }
        });
  }

  /**
   * Runs the first load, then listens on the app-wide bus. The subscription is added to the base
   * class's composite disposable.
   */
  private void handleEvents() {
    loadFavoritePlayLists();

    getCompositeDisposable().add(App.getInstance()
        .bus()
        .toObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> {
          if (o instanceof Events.AudioTrackChangeEvent) {
            Events.AudioTrackChangeEvent event = (Events.AudioTrackChangeEvent) o;
            // Events without audio are ignored. Otherwise the id is converted with
            // CommonUtil.parseInt, stored, and the rows are redrawn.
            if (event.getAudio() != null) {
              setCurrentAudioId(CommonUtil.parseInt(event.getAudio().getId()));
              mFavoritePlayListAdapter.notifyDataSetChanged();
            }
          }
          // After a login, the first page is fetched again from offset 0.
          if (o instanceof Events.LoginEvent) {
            mOffset = 0;
            loadFavoritePlayLists();
          }
        }, e -> {}));
  }

  /**
   * Asks for a page of 20 starting at mOffset and replaces the whole list with the result instead
   * of appending. clear and addAll keep the instance the adapter holds.
   */
  private void loadFavoritePlayLists() {
    mBottomPlayListViewModel.getFavoritePlayLists(mOffset, 20)
        .observe(this, favoritePlayLists -> {
          mFavoritePlayLists.clear();
          mFavoritePlayLists.addAll(favoritePlayLists);
          mFavoritePlayListAdapter.notifyDataSetChanged();
        });
  }

  /**
   * Public entry point for the host to refresh from the first page.
   */
  public void reload() {
    mOffset = 0;
    loadFavoritePlayLists();
  }

  /**
   * Only stores the id; later item and create taps pass it on.
   */
  public void setCurrentAudioId(int mFavoritePlaylistId) {
    this.mCurrentAudioId = mFavoritePlaylistId;
  }

  /**
   * Callbacks to the host. An item tap passes the chosen playlist with the current audio id, and
   * the create tap passes just that id.
   */
  public interface BottomPlayListListener {
    void onClickedItemPlaylist(FavoritePlaylist favoritePlaylist, int audioId);

    void onCreateAlbum(int mFavoritePlaylistId);
  }
}
