/*
 * Binds the custom_playlist_type layout, whose RelativeLayout root holds two AutofitTextView
 * children and one AppCompatImageView. The inflate overloads inflate the layout and delegate to
 * bind. bind finds the three children by id in field order and builds the binding only if all of
 * them exist; otherwise it throws with the name of the first missing id.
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

import me.grantland.widget.AutofitTextView;

public final class CustomPlaylistTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView tvListenNotes;

  @NonNull
  public final AppCompatImageView tvPlayListLevel;

  @NonNull
  public final AutofitTextView tvThirdParty;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private CustomPlaylistTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView tvListenNotes, @NonNull AppCompatImageView tvPlayListLevel,
      @NonNull AutofitTextView tvThirdParty) {
    this.rootView = rootView;
    this.tvListenNotes = tvListenNotes;
    this.tvPlayListLevel = tvPlayListLevel;
    this.tvThirdParty = tvThirdParty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlaylistTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlaylistTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_playlist_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlaylistTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves id on the missing view. If only tvPlayListLevel is absent, id is
    // R.id.tvPlayListLevel and tvThirdParty is never looked up.
    missingId: {
      id = R.id.tvListenNotes;
      AutofitTextView tvListenNotes = rootView.findViewById(id);
      if (tvListenNotes == null) {
        break missingId;
      }

      id = R.id.tvPlayListLevel;
      AppCompatImageView tvPlayListLevel = rootView.findViewById(id);
      if (tvPlayListLevel == null) {
        break missingId;
      }

      id = R.id.tvThirdParty;
      AutofitTextView tvThirdParty = rootView.findViewById(id);
      if (tvThirdParty == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout root is
      // of another type.
      return new CustomPlaylistTypeBinding((RelativeLayout) rootView, tvListenNotes,
          tvPlayListLevel, tvThirdParty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
