/*
 * Binds the custom_home_header layout under a ConstraintLayout root and exposes its six child
 * views, including a CircleImageView from the app's own view package. Both inflate overloads
 * funnel into bind. bind fetches each child by id and aborts with a named-id exception on the
 * first miss. Otherwise it builds an instance whose fields are all non-null.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public final class CustomHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImgAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final TextView tvName;

  private CustomHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImgAvatar, @NonNull FrameLayout flAvatar,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgBookmark, @NonNull ImageView imgScan,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.circleImgAvatar = circleImgAvatar;
    this.flAvatar = flAvatar;
    this.imgAvatar = imgAvatar;
    this.imgBookmark = imgBookmark;
    this.imgScan = imgScan;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.custom_home_header, parent, false);
    // attachToParent true with a null parent is not allowed, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // If circleImgAvatar is missing, the checks never reach flAvatar. id still holds
    // circleImgAvatar's id, and that name goes into the message.
    missingId: {
      id = R.id.circleImgAvatar;
      // The result is assigned straight to CircleImageView. A view with this id of another class
      // fails here with ClassCastException, before the null check.
      CircleImageView circleImgAvatar = rootView.findViewById(R.id.circleImgAvatar);
      if (circleImgAvatar == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = rootView.findViewById(R.id.flAvatar);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = rootView.findViewById(R.id.imgAvatar);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      ImageView imgBookmark = rootView.findViewById(R.id.imgBookmark);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = rootView.findViewById(R.id.imgScan);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new CustomHomeHeaderBinding((ConstraintLayout) rootView, circleImgAvatar, flAvatar,
          imgAvatar, imgBookmark, imgScan, tvName);
    }
    // Reached only through a break, so id always names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
