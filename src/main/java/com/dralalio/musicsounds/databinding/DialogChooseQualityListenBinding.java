/*
 * Gives typed access to the views of the dialog_choose_quality_listen layout: two image views,
 * four AppCompat text views and two plain text views. It follows the same path as the other
 * bindings here. An inflate overload creates the tree, bind finds each required child by id, and
 * the constructor stores them together with the root. bind fails fast, throwing with the resource
 * name of the first child it cannot find, so a caller never receives a binding that lacks a view.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

/**
 * Its fields differ from the download-quality binding only by tvAgree in place of tvLoad; both
 * look up their children in alphabetical id order.
 */
public final class DialogChooseQualityListenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView rbHigh;

  @NonNull
  public final AppCompatImageView rbNormal;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final AppCompatTextView tvDesHigh;

  @NonNull
  public final AppCompatTextView tvDesNormal;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final AppCompatTextView tvTitleHigh;

  @NonNull
  public final AppCompatTextView tvTitleNormal;

  private DialogChooseQualityListenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView rbHigh, @NonNull AppCompatImageView rbNormal,
      @NonNull TextView tvAgree, @NonNull AppCompatTextView tvDesHigh,
      @NonNull AppCompatTextView tvDesNormal, @NonNull TextView tvExit,
      @NonNull AppCompatTextView tvTitleHigh, @NonNull AppCompatTextView tvTitleNormal) {
    this.rootView = rootView;
    this.rbHigh = rbHigh;
    this.rbNormal = rbNormal;
    this.tvAgree = tvAgree;
    this.tvDesHigh = tvDesHigh;
    this.tvDesNormal = tvDesNormal;
    this.tvExit = tvExit;
    this.tvTitleHigh = tvTitleHigh;
    this.tvTitleNormal = tvTitleNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseQualityListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseQualityListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root. When
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_quality_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseQualityListenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.rbHigh;
      AppCompatImageView rbHigh = (AppCompatImageView) rootView.findViewById(id);
      if (rbHigh == null) {
        break missingId;
      }

      id = R.id.rbNormal;
      AppCompatImageView rbNormal = (AppCompatImageView) rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      // tvAgree is cast only to TextView, the widest type among these lookups.
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDesHigh;
      AppCompatTextView tvDesHigh = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesHigh == null) {
        break missingId;
      }

      id = R.id.tvDesNormal;
      AppCompatTextView tvDesNormal = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesNormal == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = (TextView) rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvTitleHigh;
      AppCompatTextView tvTitleHigh = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitleHigh == null) {
        break missingId;
      }

      id = R.id.tvTitleNormal;
      AppCompatTextView tvTitleNormal = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitleNormal == null) {
        break missingId;
      }

      // All eight references are non-null here, matching the @NonNull fields.
      return new DialogChooseQualityListenBinding((LinearLayout) rootView, rbHigh, rbNormal,
          tvAgree, tvDesHigh, tvDesNormal, tvExit, tvTitleHigh, tvTitleNormal);
    }
    // Example: a layout lacking tvDesHigh passes rbHigh, rbNormal and tvAgree, then breaks with id
    // set to R.id.tvDesHigh, whose resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
