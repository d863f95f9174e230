/*
 * Wraps the item_last_read layout so callers get typed references to its avatar card, image,
 * playlist-type view and two text views instead of repeated lookups. Both inflate overloads end in
 * bind. bind looks up each child once, casts the root to ConstraintLayout and stores every
 * reference in a final field, so a binding either holds all its views or is never built. Callers
 * inflate once, keep the binding and reach views through its fields and getRoot.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;

public final class ItemLastReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContainerAvatar;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final PlayListTypeViewCustom playListTypeView;

  @NonNull
  public final ConstraintLayout rlContainerAvatar;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvEbookName;

  private ItemLastReadBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContainerAvatar,
      @NonNull AppCompatImageView imgAvatar, @NonNull PlayListTypeViewCustom playListTypeView,
      @NonNull ConstraintLayout rlContainerAvatar, @NonNull AppCompatTextView tvAuthorName,
      @NonNull AppCompatTextView tvEbookName) {
    this.rootView = rootView;
    this.cvContainerAvatar = cvContainerAvatar;
    this.imgAvatar = imgAvatar;
    this.playListTypeView = playListTypeView;
    this.rlContainerAvatar = rlContainerAvatar;
    this.tvAuthorName = tvAuthorName;
    this.tvEbookName = tvEbookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastReadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams; code that later
    // adds the root to a container should use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching by hand below
    // keeps the returned view the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_last_read, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastReadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cvContainerAvatar;
      CardView cvContainerAvatar = rootView.findViewById(id);
      if (cvContainerAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      AppCompatImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.playListTypeView;
      PlayListTypeViewCustom playListTypeView = rootView.findViewById(id);
      if (playListTypeView == null) {
        break missingId;
      }

      // rlContainerAvatar is not looked up: it is the root view itself cast to ConstraintLayout,
      // so it and getRoot() return the same object and no id is recorded for it.
      ConstraintLayout rlContainerAvatar = (ConstraintLayout) rootView;

      id = R.id.tvAuthorName;
      AppCompatTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvEbookName;
      AppCompatTextView tvEbookName = rootView.findViewById(id);
      if (tvEbookName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemLastReadBinding((ConstraintLayout) rootView, cvContainerAvatar, imgAvatar,
          playListTypeView, rlContainerAvatar, tvAuthorName, tvEbookName);
    }
    // id still holds the last id tried, the one that failed; getResourceName gives its
    // package:type/entry form, so a missing tvEbookName yields a message ending in id/tvEbookName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
