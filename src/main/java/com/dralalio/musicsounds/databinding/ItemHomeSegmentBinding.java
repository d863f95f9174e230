/*
 * Binds the item_home_segment layout. It has one looked-up child, imgSegment, and a RelativeLayout
 * root that is also exposed as layoutSegment. The only missing-view error bind can raise is for
 * imgSegment; a root of the wrong type shows up as a ClassCastException instead.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemHomeSegmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSegment;

  /**
   * This is an alias of rootView, filled from the same cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutSegment;

  private ItemHomeSegmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSegment,
      @NonNull RelativeLayout layoutSegment) {
    this.rootView = rootView;
    this.imgSegment = imgSegment;
    this.layoutSegment = layoutSegment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is attached only when requested, and that then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSegmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only lookup in bind, so id always equals R.id.imgSegment when the throw below
      // is reached.
      id = R.id.imgSegment;
      ImageView imgSegment = rootView.findViewById(id);
      if (imgSegment == null) {
        break missingId;
      }

      // This cast happens after the lookup, so an image found inside a non-RelativeLayout root
      // still fails here.
      RelativeLayout layoutSegment = (RelativeLayout) rootView;

      return new ItemHomeSegmentBinding((RelativeLayout) rootView, imgSegment, layoutSegment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
