/*
 * Binds the custom_download_view layout, a FrameLayout root holding an ImageView and a
 * SpinKitView. The root is exposed both through getRoot and as flContainer. bind requires both
 * children by id and throws a NullPointerException naming the first one absent.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dralalio.musicsounds.R;

public final class CustomDownloadViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final SpinKitView spinKit;

  private CustomDownloadViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView imgDownload,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imgDownload = imgDownload;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true it is added to parent next, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.custom_download_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDownloadViewBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root that is not a FrameLayout throws
    // ClassCastException before any missing id is reported.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.imgDownload;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      // Checked after imgDownload, so if both are missing the error names imgDownload.
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      return new CustomDownloadViewBinding((FrameLayout) rootView, flContainer, imgDownload,
          spinKit);
    }
    // Reached only after a break; getResourceName turns id into a readable name, the package
    // followed by :id/spin_kit when the SpinKitView is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
