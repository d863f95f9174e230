/*
 * Binds the item_knowledge layout to an AppCompatImageView and two TextViews under a LinearLayout
 * root. The root itself is exposed as viewPlaylist. Each inflate overload builds the view and
 * hands its root to bind. bind checks the three children in order and throws a
 * NullPointerException naming the first one missing, so every field of a returned binding is set.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * This is the root LinearLayout itself, not a separate child view. bind sets it from a cast of
   * the root after the three lookups.
   */
  @NonNull
  public final LinearLayout viewPlaylist;

  private ItemKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAvatar, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull LinearLayout viewPlaylist) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is attached to parent only on request, and that then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is checked first, so a missing imgAvatar is reported even if the text views are also
      // absent.
      id = R.id.imgAvatar;
      AppCompatImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This comes after all lookups. If every child is found but the root is not a LinearLayout,
      // this line fails with a ClassCastException.
      LinearLayout viewPlaylist = (LinearLayout) rootView;

      return new ItemKnowledgeBinding((LinearLayout) rootView, imgAvatar, tvDescription, tvName,
          viewPlaylist);
    }
    // id names the lookup that broke out, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
