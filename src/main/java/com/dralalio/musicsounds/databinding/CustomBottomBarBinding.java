/*
 * Binds the five TextView fields of the custom_bottom_bar layout, looked up by id under a
 * caller-supplied parent. inflate adds the layout's content straight into that parent and binds
 * the parent, so getRoot yields the parent rather than a separate root view. bind checks the views
 * in a fixed order and throws on the first absent one.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class CustomBottomBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvPlay;

  private CustomBottomBarBinding(@NonNull View rootView, @NonNull TextView tvExplore,
      @NonNull TextView tvHome, @NonNull TextView tvListen, @NonNull TextView tvMe,
      @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.tvExplore = tvExplore;
    this.tvHome = tvHome;
    this.tvListen = tvListen;
    this.tvMe = tvMe;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the two-argument inflate below attaches into parent; without one there
    // would be no view to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_bottom_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvExplore, tvHome, tvListen, tvMe, tvPlay. If tvHome and tvMe are
    // both absent, the break happens at tvHome and only that id is reported.
    missingId: {
      id = R.id.tvExplore;
      TextView tvExplore = rootView.findViewById(id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvListen;
      TextView tvListen = rootView.findViewById(id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      return new CustomBottomBarBinding(rootView, tvExplore, tvHome, tvListen, tvMe, tvPlay);
    }
    // id still holds the failed lookup's id, which is turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
