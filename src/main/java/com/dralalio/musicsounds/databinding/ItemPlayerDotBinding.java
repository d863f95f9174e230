/*
 * Wraps an inflated player-dot layout made of a RelativeLayout root and one AppCompatImageView.
 * Inflation never attaches inside LayoutInflater; the optional attach happens afterwards, and bind
 * then looks up the image by id, returning the binding or throwing with the id's resource name.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemPlayerDotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDot;

  private ItemPlayerDotBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDot) {
    this.rootView = rootView;
    this.ivDot = ivDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it only to build layout params, because attach is
    // false here.
    View root = inflater.inflate(R.layout.item_player_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerDotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.ivDot;
      AppCompatImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; the lookup above
      // has already passed.
      return new ItemPlayerDotBinding((RelativeLayout) rootView, ivDot);
    }
    // getResourceName turns the integer id into a "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
