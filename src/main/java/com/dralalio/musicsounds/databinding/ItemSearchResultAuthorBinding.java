/*
 * Wraps the item_search_result_author layout, whose root must be a RelativeLayout, and exposes its
 * container, round author image and two text views as fields. Inflating goes through bind, which
 * checks the four IDs in field order and throws for the first one that is absent.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public final class ItemSearchResultAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cstContainer;

  @NonNull
  public final CircleImageView imgAuthorImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ItemSearchResultAuthorBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cstContainer, @NonNull CircleImageView imgAuthorImage,
      @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cstContainer = cstContainer;
    this.imgAuthorImage = imgAuthorImage;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result_author, parent, false);
    // Attaching separately keeps root as the inflated layout itself; parent must not be null when
    // this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultAuthorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still holding that view's ID, so the
    // constructor is skipped.
    missingId: {
      id = R.id.cstContainer;
      ConstraintLayout cstContainer = rootView.findViewById(id);
      if (cstContainer == null) {
        break missingId;
      }

      id = R.id.imgAuthorImage;
      CircleImageView imgAuthorImage = rootView.findViewById(id);
      if (imgAuthorImage == null) {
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

      // Throws ClassCastException if the given root is not a RelativeLayout, even when all four
      // views were found.
      return new ItemSearchResultAuthorBinding((RelativeLayout) rootView, cstContainer,
          imgAuthorImage, tvDescription, tvName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
