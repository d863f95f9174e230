/*
 * Binds the five tab text views of the view_bottom_bar_main layout to typed fields. Inflating
 * always ends in bind. bind searches for each tab by id in a fixed order and constructs the holder
 * only if all five exist. The first tab it cannot find stops the search, and its full resource
 * name goes into the thrown NullPointerException. The root view has to be a ConstraintLayout.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ViewBottomBarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTabAccount;

  @NonNull
  public final AppCompatTextView tvTabCenter;

  @NonNull
  public final AppCompatTextView tvTabDashboard;

  @NonNull
  public final AppCompatTextView tvTabDiscovery;

  @NonNull
  public final AppCompatTextView tvTabLibrary;

  private ViewBottomBarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTabAccount, @NonNull AppCompatTextView tvTabCenter,
      @NonNull AppCompatTextView tvTabDashboard, @NonNull AppCompatTextView tvTabDiscovery,
      @NonNull AppCompatTextView tvTabLibrary) {
    this.rootView = rootView;
    this.tvTabAccount = tvTabAccount;
    this.tvTabCenter = tvTabCenter;
    this.tvTabDashboard = tvTabDashboard;
    this.tvTabDiscovery = tvTabDiscovery;
    this.tvTabLibrary = tvTabLibrary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the layout's root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the attach is done by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomBarMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set.
    int id;
    missingId: {
      // The search order decides what is reported: with tvTabCenter and tvTabLibrary both missing,
      // the message names tvTabCenter.
      id = R.id.tvTabAccount;
      AppCompatTextView tvTabAccount = rootView.findViewById(id);
      if (tvTabAccount == null) {
        break missingId;
      }

      id = R.id.tvTabCenter;
      AppCompatTextView tvTabCenter = rootView.findViewById(id);
      if (tvTabCenter == null) {
        break missingId;
      }

      id = R.id.tvTabDashboard;
      AppCompatTextView tvTabDashboard = rootView.findViewById(id);
      if (tvTabDashboard == null) {
        break missingId;
      }

      id = R.id.tvTabDiscovery;
      AppCompatTextView tvTabDiscovery = rootView.findViewById(id);
      if (tvTabDiscovery == null) {
        break missingId;
      }

      id = R.id.tvTabLibrary;
      AppCompatTextView tvTabLibrary = rootView.findViewById(id);
      if (tvTabLibrary == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once every tab has been found; a root of another type
      // throws ClassCastException here.
      return new ViewBottomBarMainBinding((ConstraintLayout) rootView, tvTabAccount, tvTabCenter,
          tvTabDashboard, tvTabDiscovery, tvTabLibrary);
    }
    // getResourceName returns the full package:type/entry name, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
