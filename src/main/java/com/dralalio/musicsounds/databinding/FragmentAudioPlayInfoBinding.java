/*
 * Binds the fragment_audio_play_info layout, whose RelativeLayout root holds the avatar card and
 * image, a player controller, the author and scrolling title texts, and an updating image. inflate
 * creates the tree and defers to bind. bind takes the root itself as the coordinatorLayout field,
 * then resolves the six children by id in a fixed order. Any missing child ends in a
 * NullPointerException naming it; otherwise one binding with final fields is returned.
 * coordinatorLayout and getRoot refer to the same object.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.PlayerAdvanceControllerCustom;
import com.dralalio.musicsounds.view.ScrollTextView;

public final class FragmentAudioPlayInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final CardView flAvatar;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final PlayerAdvanceControllerCustom playerAdvanceController;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final ScrollTextView tvNameAudio;

  /**
   * Typed as AppCompatImageView. The generic findViewById assigns without a check, so a different
   * widget class under this id would fail at runtime with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvUpdating;

  private FragmentAudioPlayInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinatorLayout, @NonNull CardView flAvatar,
      @NonNull AppCompatImageView imgAvatar,
      @NonNull PlayerAdvanceControllerCustom playerAdvanceController, @NonNull TextView tvAuthor,
      @NonNull ScrollTextView tvNameAudio, @NonNull AppCompatImageView tvUpdating) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.flAvatar = flAvatar;
    this.imgAvatar = imgAvatar;
    this.playerAdvanceController = playerAdvanceController;
    this.tvAuthor = tvAuthor;
    this.tvNameAudio = tvNameAudio;
    this.tvUpdating = tvUpdating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_play_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayInfoBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was missing; id then holds its resource id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any missing-view check. No id is set here because the root needs no search.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      id = R.id.flAvatar;
      CardView flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      AppCompatImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.playerAdvanceController;
      // Finding this view only requires the layout to declare PlayerAdvanceControllerCustom, or a
      // subclass of it, under this id; any other class fails the assignment with
      // ClassCastException.
      PlayerAdvanceControllerCustom playerAdvanceController = rootView.findViewById(id);
      if (playerAdvanceController == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvNameAudio;
      ScrollTextView tvNameAudio = rootView.findViewById(id);
      if (tvNameAudio == null) {
        break missingId;
      }

      id = R.id.tvUpdating;
      AppCompatImageView tvUpdating = rootView.findViewById(id);
      if (tvUpdating == null) {
        break missingId;
      }

      return new FragmentAudioPlayInfoBinding((RelativeLayout) rootView, coordinatorLayout, flAvatar,
          imgAvatar, playerAdvanceController, tvAuthor, tvNameAudio, tvUpdating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
