/*
 * Binds the views of the activity_driver_audio_player layout: a header bar, an avatar in a card,
 * like and playlist icons, title and author texts, and a custom player controller. inflate creates
 * the layout and forwards its root to bind. bind resolves each id in field order and stops at the
 * first one that yields no view, throwing a NullPointerException with that id's resource name.
 * layoutAudioPlayer is not looked up; it is the ConstraintLayout root itself.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.DriverPlayerControllerCustom;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public final class ActivityDriverAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView flAvatar;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is not drawn; it is still bound here
   * and must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgPlayList;

  @NonNull
  public final ConstraintLayout layoutAudioPlayer;

  /**
   * The layout's own controller widget; the binding only exposes it, and any playback behaviour
   * lives in that class.
   */
  @NonNull
  public final DriverPlayerControllerCustom playerController;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  private ActivityDriverAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView flAvatar, @NonNull Guideline guideLineCenter,
      @NonNull HeaderBarCustom headerBar, @NonNull AppCompatImageView imgAvatar,
      @NonNull ImageView imgLike, @NonNull ImageView imgPlayList,
      @NonNull ConstraintLayout layoutAudioPlayer,
      @NonNull DriverPlayerControllerCustom playerController, @NonNull TextView tvAuthor,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.guideLineCenter = guideLineCenter;
    this.headerBar = headerBar;
    this.imgAvatar = imgAvatar;
    this.imgLike = imgLike;
    this.imgPlayList = imgPlayList;
    this.layoutAudioPlayer = layoutAudioPlayer;
    this.playerController = playerController;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent is still passed so its
    // LayoutParams can be generated.
    View root = inflater.inflate(R.layout.activity_driver_audio_player, parent, false);
    // parent is nullable in general but must be non-null here, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverAudioPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so a break carries the id of the view that was not
    // found.
    missingId: {
      id = R.id.flAvatar;
      CardView flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.guideLineCenter;
      Guideline guideLineCenter = rootView.findViewById(id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      AppCompatImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgPlayList;
      ImageView imgPlayList = rootView.findViewById(id);
      if (imgPlayList == null) {
        break missingId;
      }

      // Cast from the root rather than found by id, so it never causes a break; the id variable
      // still holds imgPlayList at this point, which is harmless because no break follows before
      // the next assignment.
      ConstraintLayout layoutAudioPlayer = (ConstraintLayout) rootView;

      id = R.id.playerController;
      DriverPlayerControllerCustom playerController = rootView.findViewById(id);
      if (playerController == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast appears twice, once for rootView and once via layoutAudioPlayer, so
      // getRoot() and layoutAudioPlayer return the same object.
      return new ActivityDriverAudioPlayerBinding((ConstraintLayout) rootView, flAvatar,
          guideLineCenter, headerBar, imgAvatar, imgLike, imgPlayList, layoutAudioPlayer,
          playerController, tvAuthor, tvName);
    }
    // If, for example, playerController is absent, id still holds its value and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
