/*
 * Binds the dialog_choose_quality_download layout, exposing its two image views, four AppCompat
 * text views and two plain text views as typed fields. An inflate overload creates the tree and
 * hands its root to bind. bind resolves all eight children in a fixed order and either builds the
 * binding or throws with the name of the first id it could not find. Nothing here sets listeners
 * or state; the fields only give callers direct access to the views.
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
 * Instances come only from bind, since the constructor is private, and each field refers to a view
 * inside the same root.
 */
public final class DialogChooseQualityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView rbHigh;

  @NonNull
  public final AppCompatImageView rbNormal;

  @NonNull
  public final AppCompatTextView tvDesHigh;

  @NonNull
  public final AppCompatTextView tvDesNormal;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final AppCompatTextView tvTitleHigh;

  @NonNull
  public final AppCompatTextView tvTitleNormal;

  private DialogChooseQualityDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView rbHigh, @NonNull AppCompatImageView rbNormal,
      @NonNull AppCompatTextView tvDesHigh, @NonNull AppCompatTextView tvDesNormal,
      @NonNull TextView tvExit, @NonNull TextView tvLoad, @NonNull AppCompatTextView tvTitleHigh,
      @NonNull AppCompatTextView tvTitleNormal) {
    this.rootView = rootView;
    this.rbHigh = rbHigh;
    this.rbNormal = rbNormal;
    this.tvDesHigh = tvDesHigh;
    this.tvDesNormal = tvDesNormal;
    this.tvExit = tvExit;
    this.tvLoad = tvLoad;
    this.tvTitleHigh = tvTitleHigh;
    this.tvTitleNormal = tvTitleNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseQualityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseQualityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout root itself, which is
    // what bind needs. Adding it to parent afterwards gives the same result as attaching during
    // inflation.
    View root = inflater.inflate(R.layout.dialog_choose_quality_download, parent, false);
    // A true flag together with a null parent is not allowed here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseQualityDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, so the first missing view in this order decides the
    // error message.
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
      // tvExit and tvLoad are cast to plain TextView, so any TextView subclass in the layout
      // satisfies the cast.
      TextView tvExit = (TextView) rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      TextView tvLoad = (TextView) rootView.findViewById(id);
      if (tvLoad == null) {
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

      // The cast to LinearLayout matches getRoot's declared return type and fails if the layout
      // root is another type.
      return new DialogChooseQualityDownloadBinding((LinearLayout) rootView, rbHigh, rbNormal,
          tvDesHigh, tvDesNormal, tvExit, tvLoad, tvTitleHigh, tvTitleNormal);
    }
    // getResourceName yields a package:type/entry string, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
