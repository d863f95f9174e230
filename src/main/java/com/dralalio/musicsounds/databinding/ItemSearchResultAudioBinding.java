/*
 * Keeps direct references to the views of the item_search_result_audio layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up five child views by ID,
 * stops at the first one it cannot find and reports it. bind can also be called on its own for a
 * tree that is already inflated.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public final class ItemSearchResultAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cstContainer;

  @NonNull
  public final FrameLayout flAudioImage;

  @NonNull
  public final CircleImageView imgAudioImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayListName;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ItemSearchResultAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cstContainer, @NonNull FrameLayout flAudioImage,
      @NonNull CircleImageView imgAudioImage, @NonNull TextView tvName,
      @NonNull TextView tvPlayListName) {
    this.rootView = rootView;
    this.cstContainer = cstContainer;
    this.flAudioImage = flAudioImage;
    this.imgAudioImage = imgAudioImage;
    this.tvName = tvName;
    this.tvPlayListName = tvPlayListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs, while still using the parent for the root's layout params. Attaching is
    // done afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultAudioBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.cstContainer;
      ConstraintLayout cstContainer = rootView.findViewById(id);
      if (cstContainer == null) {
        break missingId;
      }

      id = R.id.flAudioImage;
      FrameLayout flAudioImage = rootView.findViewById(id);
      if (flAudioImage == null) {
        break missingId;
      }

      id = R.id.imgAudioImage;
      CircleImageView imgAudioImage = rootView.findViewById(id);
      if (imgAudioImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlayListName;
      TextView tvPlayListName = rootView.findViewById(id);
      if (tvPlayListName == null) {
        break missingId;
      }

      return new ItemSearchResultAudioBinding((RelativeLayout) rootView, cstContainer, flAudioImage,
          imgAudioImage, tvName, tvPlayListName);
    }
    // For example, a missing tvName leaves id at R.id.tvName, and the message ends with that
    // resource's full name in package:id/tvName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
