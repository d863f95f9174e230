/*
 * Wraps item_newest_contents: a RelativeLayout row with an item-data container, a publish-date
 * card, five text views and a playlist avatar section. bind resolves the children in order and
 * wraps the avatar section in a ViewAvatarPlaylistCommonBinding. The date parts and the nested
 * section are then exposed as typed final fields. A binding is built only when all eight lookups
 * succeed.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemNewestContentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cstContainerItemData;

  @NonNull
  public final CardView cvPublishAt;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private ItemNewestContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cstContainerItemData, @NonNull CardView cvPublishAt,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvName, @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist) {
    this.rootView = rootView;
    this.cstContainerItemData = cstContainerItemData;
    this.cvPublishAt = cvPublishAt;
    this.tvCategory = tvCategory;
    this.tvDay = tvDay;
    this.tvDescription = tvDescription;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewestContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewestContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; not attaching keeps the returned view the layout root
    // for bind.
    View root = inflater.inflate(R.layout.item_newest_contents, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewestContentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cstContainerItemData;
      ConstraintLayout cstContainerItemData = rootView.findViewById(id);
      if (cstContainerItemData == null) {
        break missingId;
      }

      id = R.id.cvPublishAt;
      CardView cvPublishAt = rootView.findViewById(id);
      if (cvPublishAt == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Found as a plain View first so the null check and the failure message use the same id
      // scheme as the other children; only then is it wrapped.
      id = R.id.viewPlaylist;
      View viewPlaylist = rootView.findViewById(id);
      if (viewPlaylist == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out and no ItemNewestContentsBinding is
      // returned.
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemNewestContentsBinding((RelativeLayout) rootView, cstContainerItemData,
          cvPublishAt, tvCategory, tvDay, tvDescription, tvMonth, tvName, binding_viewPlaylist);
    }
    // The message names the failed id, e.g. ending in id/tvMonth when only the month text is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
