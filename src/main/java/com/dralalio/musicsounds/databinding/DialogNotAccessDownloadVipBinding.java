/*
 * Binds the dialog_not_access_download_vip layout, exposing two AppCompatTextView views under a
 * LinearLayout root. inflate creates the tree, then bind looks up tvExit and tvUpgrade. bind
 * either returns the binding or throws a NullPointerException naming the first id not found.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogNotAccessDownloadVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * At runtime, the view found under this id must be an AppCompatTextView or a subclass of it, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvUpgrade;

  private DialogNotAccessDownloadVipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvExit, @NonNull AppCompatTextView tvUpgrade) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotAccessDownloadVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotAccessDownloadVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_not_access_download_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotAccessDownloadVipBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error path names tvExit or tvUpgrade, whichever failed
    // first.
    int id;
    missingId: {
      id = R.id.tvExit;
      AppCompatTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      AppCompatTextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogNotAccessDownloadVipBinding((LinearLayout) rootView, tvExit, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
