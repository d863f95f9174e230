/*
 * Binds the four child views of the custom_hint_view layout, whose root must be a RelativeLayout.
 * The inflate overloads create the layout, attach it only when asked, and delegate to bind. bind
 * looks up each id in turn and throws on the first one it cannot find.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class CustomHintViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dashLine;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final View mark;

  @NonNull
  public final TextView tvHint;

  private CustomHintViewBinding(@NonNull RelativeLayout rootView, @NonNull View dashLine,
      @NonNull ImageView imgRight, @NonNull View mark, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.imgRight = imgRight;
    this.mark = mark;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with the parent supplied, so the root gets layout params suited to
    // that parent.
    View root = inflater.inflate(R.layout.custom_hint_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHintViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The order of the checks decides which id is reported. With both mark and tvHint absent, the
    // message names mark.
    missingId: {
      id = R.id.dashLine;
      View dashLine = rootView.findViewById(R.id.dashLine);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = rootView.findViewById(R.id.imgRight);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = rootView.findViewById(R.id.mark);
      if (mark == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(R.id.tvHint);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout, even when all four
      // children were found.
      return new CustomHintViewBinding((RelativeLayout) rootView, dashLine, imgRight, mark, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
