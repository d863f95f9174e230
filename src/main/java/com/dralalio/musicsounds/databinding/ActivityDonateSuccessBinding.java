/*
 * Binds the four views of the activity_donate_success layout, whose root is a LinearLayout, to
 * typed final fields. inflate creates the layout and passes its root to bind. bind looks up
 * imageView, tvGuide, tvPositive and tvSuccess in that order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ActivityDonateSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSuccess;

  private ActivityDonateSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvGuide, @NonNull TextView tvPositive,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvGuide = tvGuide;
    this.tvPositive = tvPositive;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_donate_success, parent, false);
    // Attaching happens here by hand, so passing true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonateSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every field here comes from an id lookup; none is taken from the root by casting, so any of
    // the four can end the block.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityDonateSuccessBinding((LinearLayout) rootView, imageView, tvGuide,
          tvPositive, tvSuccess);
    }
    // Only reached through a break, so id holds the missing view's id, for example tvPositive when
    // imageView and tvGuide were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
