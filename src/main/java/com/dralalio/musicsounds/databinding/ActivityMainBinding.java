/*
 * Binds the activity_main layout, a FrameLayout holding a view pager, a content container, a
 * circular audio-play widget and an included bottom bar. inflate creates the layout and hands its
 * root to bind. bind resolves each id in turn, wraps the bottom bar view in its own nested
 * binding, and throws a NullPointerException naming the first id that finds no view.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleAudioPlayCustom;
import com.dralalio.musicsounds.view.HackyViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding object rather than a view; the bottom bar's own children are reached through
   * it.
   */
  @NonNull
  public final ViewBottomBarMainBinding bottomBar;

  @NonNull
  public final CircleAudioPlayCustom circleAudioPlay;

  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull ViewBottomBarMainBinding bottomBar,
      @NonNull CircleAudioPlayCustom circleAudioPlay, @NonNull FrameLayout rlContainer,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.circleAudioPlay = circleAudioPlay;
    this.rlContainer = rlContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent is still used to
    // generate its LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The bottom bar is resolved first, so its nested bind runs before any of the other three
    // views are looked up.
    missingId: {
      id = R.id.bottomBar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // Built immediately after the null check, so the nested binding exists before
      // circleAudioPlay is checked.
      ViewBottomBarMainBinding binding_bottomBar = ViewBottomBarMainBinding.bind(bottomBar);

      id = R.id.circleAudioPlay;
      CircleAudioPlayCustom circleAudioPlay = rootView.findViewById(id);
      if (circleAudioPlay == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      FrameLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only bottomBar is stored as a binding; circleAudioPlay, rlContainer and viewPager are
      // stored as the views found.
      return new ActivityMainBinding((FrameLayout) rootView, binding_bottomBar, circleAudioPlay,
          rlContainer, viewPager);
    }
    // If, for example, only viewPager is missing, id holds R.id.viewPager and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
