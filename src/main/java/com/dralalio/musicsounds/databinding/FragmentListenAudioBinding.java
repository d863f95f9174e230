/*
 * Binds the listen-audio layout, whose root is a SwipeRefreshLayout wrapping a RecyclerView.
 * inflate builds the tree from R.layout.fragment_listen_audio, and bind resolves the one required
 * child by id, throwing if it is absent.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class FragmentListenAudioBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout pullToRequestLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind passes the same object as rootView and pullToRequestLayout, so the public field and
   * getRoot() are interchangeable.
   */
  private FragmentListenAudioBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout pullToRequestLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pullToRequestLayout = pullToRequestLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_listen_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenAudioBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a SwipeRefreshLayout throws ClassCastException
    // even if recyclerView exists.
    SwipeRefreshLayout pullToRequestLayout = (SwipeRefreshLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only one lookup, reaching the code after this block always means recyclerView was
    // missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentListenAudioBinding((SwipeRefreshLayout) rootView, pullToRequestLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
