/*
 * Binds the item_home_vip_duration layout to a ProgressBar and two TextViews under a
 * RelativeLayout root. The root is also exposed as layoutVipDuration. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the three children in order and
 * throws a NullPointerException naming the first absent one, so a returned binding has no null
 * fields.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemHomeVipDurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root, taken from the cast in bind rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout layoutVipDuration;

  @NonNull
  public final ProgressBar progressBarDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipDuration;

  private ItemHomeVipDurationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutVipDuration, @NonNull ProgressBar progressBarDuration,
      @NonNull TextView tvTitle, @NonNull TextView tvVipDuration) {
    this.rootView = rootView;
    this.layoutVipDuration = layoutVipDuration;
    this.progressBarDuration = progressBarDuration;
    this.tvTitle = tvTitle;
    this.tvVipDuration = tvVipDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVipDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVipDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the item itself. If attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_home_vip_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVipDurationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout layoutVipDuration = (RelativeLayout) rootView;

      // This lookup comes first, so a missing progressBarDuration is reported before either
      // TextView is searched.
      id = R.id.progressBarDuration;
      ProgressBar progressBarDuration = rootView.findViewById(id);
      if (progressBarDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so when this check fails the message names
      // tvVipDuration, not tvTitle.
      id = R.id.tvVipDuration;
      TextView tvVipDuration = rootView.findViewById(id);
      if (tvVipDuration == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemHomeVipDurationBinding((RelativeLayout) rootView, layoutVipDuration,
          progressBarDuration, tvTitle, tvVipDuration);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
