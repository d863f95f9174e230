/*
 * Wraps the custom_player_control layout's root ConstraintLayout and holds typed references to its
 * playback buttons, image views, seek bar, progress view and duration texts. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks each child up by id in a fixed order and
 * builds the binding only when every one is found; otherwise it throws, naming the first missing
 * id. Once built, the fields are final and point at views inside the tree returned by getRoot.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.ButtonInteractiveAudio;

public final class CustomPlayerControlBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores this same root object both here and in
   * containerPlayerControl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonInteractiveAudio btnDownload;

  @NonNull
  public final ButtonInteractiveAudio btnList;

  @NonNull
  public final ButtonInteractiveAudio btnQuality;

  @NonNull
  public final ButtonInteractiveAudio btnSpeed;

  @NonNull
  public final ButtonInteractiveAudio btnTimer;

  @NonNull
  public final ConstraintLayout containerPlayerControl;

  @NonNull
  public final ImageView flNextWrapper;

  @NonNull
  public final ImageView flPreviousWrapper;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivNext15s;

  @NonNull
  public final ImageView ivPrevious15s;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvRepeatMode;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CustomPlayerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonInteractiveAudio btnDownload, @NonNull ButtonInteractiveAudio btnList,
      @NonNull ButtonInteractiveAudio btnQuality, @NonNull ButtonInteractiveAudio btnSpeed,
      @NonNull ButtonInteractiveAudio btnTimer,
      @NonNull ConstraintLayout containerPlayerControl, @NonNull ImageView flNextWrapper,
      @NonNull ImageView flPreviousWrapper, @NonNull ImageView imgPlay,
      @NonNull ImageView ivNext15s, @NonNull ImageView ivPrevious15s,
      @NonNull CircularProgressView progressBar, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvCurrentDuration, @NonNull TextView tvRepeatMode,
      @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnList = btnList;
    this.btnQuality = btnQuality;
    this.btnSpeed = btnSpeed;
    this.btnTimer = btnTimer;
    this.containerPlayerControl = containerPlayerControl;
    this.flNextWrapper = flNextWrapper;
    this.flPreviousWrapper = flPreviousWrapper;
    this.imgPlay = imgPlay;
    this.ivNext15s = ivNext15s;
    this.ivPrevious15s = ivPrevious15s;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvRepeatMode = tvRepeatMode;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no parent to build layout
    // params from, and the view is not attached anywhere; the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachToRoot, so the inflater can build layout params
    // suited to parent while attachment is left to addView below. This keeps the returned view the
    // layout root rather than parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.custom_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id on the first view
    // that was not found. For example, if btnQuality is missing, the block exits with id equal to
    // R.id.btnQuality and the later lookups are skipped.
    missingId: {
      id = R.id.btnDownload;
      ButtonInteractiveAudio btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnList;
      ButtonInteractiveAudio btnList = rootView.findViewById(id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btnQuality;
      ButtonInteractiveAudio btnQuality = rootView.findViewById(id);
      if (btnQuality == null) {
        break missingId;
      }

      id = R.id.btnSpeed;
      ButtonInteractiveAudio btnSpeed = rootView.findViewById(id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btnTimer;
      ButtonInteractiveAudio btnTimer = rootView.findViewById(id);
      if (btnTimer == null) {
        break missingId;
      }

      // The root itself serves as containerPlayerControl with no id lookup; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout containerPlayerControl = (ConstraintLayout) rootView;

      id = R.id.flNextWrapper;
      ImageView flNextWrapper = rootView.findViewById(id);
      if (flNextWrapper == null) {
        break missingId;
      }

      id = R.id.flPreviousWrapper;
      ImageView flPreviousWrapper = rootView.findViewById(id);
      if (flPreviousWrapper == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ivNext15s;
      ImageView ivNext15s = rootView.findViewById(id);
      if (ivNext15s == null) {
        break missingId;
      }

      id = R.id.ivPrevious15s;
      ImageView ivPrevious15s = rootView.findViewById(id);
      if (ivPrevious15s == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentDuration;
      TextView tvCurrentDuration = rootView.findViewById(id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tvRepeatMode;
      TextView tvRepeatMode = rootView.findViewById(id);
      if (tvRepeatMode == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = rootView.findViewById(id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null as the
      // annotations require.
      return new CustomPlayerControlBinding((ConstraintLayout) rootView, btnDownload, btnList,
          btnQuality, btnSpeed, btnTimer, containerPlayerControl, flNextWrapper, flPreviousWrapper,
          imgPlay, ivNext15s, ivPrevious15s, progressBar, seekBar, tvCurrentDuration, tvRepeatMode,
          tvTotalDuration);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure is raised as a NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
