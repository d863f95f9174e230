/*
 * Binds the views of one item_audio row: a download control and five text views inside a
 * LinearLayout root. Inflating creates the row, and bind then resolves each child by id in
 * declaration order. Binding either returns a holder with every field set or throws, naming the
 * first id it could not find, so code that uses the holder never needs null checks.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.DownloadViewCustom;

public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so the result is cast to DownloadViewCustom on assignment in bind. A
   * view of another class with this id would throw ClassCastException there, before the null check
   * runs.
   */
  @NonNull
  public final DownloadViewCustom downloadView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvListeningCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdatedAt;

  /**
   * Private, and it only stores the references; all checking happens in bind before this is
   * called.
   */
  private ItemAudioBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadViewCustom downloadView, @NonNull TextView tvDuration,
      @NonNull TextView tvIndex, @NonNull TextView tvListeningCount, @NonNull TextView tvName,
      @NonNull TextView tvUpdatedAt) {
    this.rootView = rootView;
    this.downloadView = downloadView;
    this.tvDuration = tvDuration;
    this.tvIndex = tvIndex;
    this.tvListeningCount = tvListeningCount;
    this.tvName = tvName;
    this.tvUpdatedAt = tvUpdatedAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called without attaching, so the row is created with the parent's layout params but stays
    // detached. It is added by hand only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, each recording its id first. If tvListeningCount is missing,
    // for example, the exception reports that id, and tvName and tvUpdatedAt are never searched.
    missingId: {
      id = R.id.downloadView;
      DownloadViewCustom downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvListeningCount;
      TextView tvListeningCount = rootView.findViewById(id);
      if (tvListeningCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpdatedAt;
      TextView tvUpdatedAt = rootView.findViewById(id);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ItemAudioBinding((LinearLayout) rootView, downloadView, tvDuration, tvIndex,
          tvListeningCount, tvName, tvUpdatedAt);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
