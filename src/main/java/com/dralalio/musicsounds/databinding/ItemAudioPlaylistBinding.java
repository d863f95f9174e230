/*
 * Binds the item_audio_playlist layout, rooted in a RelativeLayout, to six typed child views,
 * including a ShimmerFrameLayout and a DownloadViewCustom. Both inflate overloads inflate the
 * layout and hand it to bind. bind looks each child up once by id and either returns an instance
 * whose fields are all non-null or throws a NullPointerException naming the first missing id.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.DownloadViewCustom;

public final class ItemAudioPlaylistBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to RelativeLayout, so the layout's root element must keep that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cstContainerItemData;

  @NonNull
  public final DownloadViewCustom downloadView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  private ItemAudioPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cstContainerItemData, @NonNull DownloadViewCustom downloadView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvDuration,
      @NonNull TextView tvIndex, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cstContainerItemData = cstContainerItemData;
    this.downloadView = downloadView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvDuration = tvDuration;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done separately when the flag
    // asks for it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_audio_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in field order, and a null result exits the block with id set to that view's id.
    // Only the first missing view is reported, even if later ones are missing too.
    missingId: {
      id = R.id.cstContainerItemData;
      ConstraintLayout cstContainerItemData = rootView.findViewById(id);
      if (cstContainerItemData == null) {
        break missingId;
      }

      id = R.id.downloadView;
      DownloadViewCustom downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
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

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view; a root of any other type than
      // RelativeLayout throws ClassCastException at this cast.
      return new ItemAudioPlaylistBinding((RelativeLayout) rootView, cstContainerItemData,
          downloadView, shimmerViewContainer, tvDuration, tvIndex, tvName);
    }
    // Gives the failure a readable name such as com.dralalio.musicsounds:id/tvIndex instead of a
    // bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
