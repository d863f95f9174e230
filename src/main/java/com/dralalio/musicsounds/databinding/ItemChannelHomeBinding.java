/*
 * Typed holder for the item_channel_home layout, a CardView root with an AppCompatImageView child
 * at R.id.imgAvatar. inflate builds the layout and calls bind, which returns the holder or throws
 * a NullPointerException naming the missing id.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemChannelHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  private ItemChannelHomeBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelHomeBinding bind(@NonNull View rootView) {
    AppCompatImageView imgAvatar = rootView.findViewById(R.id.imgAvatar);
    if (imgAvatar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imgAvatar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The holder keeps the root only as a CardView, so getRoot returns that type without a further
    // cast by the caller.
    return new ItemChannelHomeBinding((CardView) rootView, imgAvatar);
  }

  @NonNull
  public static ItemChannelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the view joins the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
