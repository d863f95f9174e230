/*
 * Binds the custom_header_bar layout, which is inflated straight into a caller-supplied parent
 * instead of under a root of its own. The single inflate method adds the layout to the parent,
 * then bind searches from that parent for eight ids and hands them to the private constructor. As
 * a result, the binding's root is the parent itself. Binding stops with an exception at the first
 * id it cannot find.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

import java.util.Objects;

public final class CustomHeaderBarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, with no cast. In the
   * inflate path it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRightSecond;

  @NonNull
  public final ImageView imgRightThird;

  @NonNull
  public final RelativeLayout rlContainerHeaderBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private CustomHeaderBarBinding(@NonNull View rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull ImageView imgRightSecond,
      @NonNull ImageView imgRightThird, @NonNull RelativeLayout rlContainerHeaderBar,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgRightSecond = imgRightSecond;
    this.imgRightThird = imgRightThird;
    this.rlContainerHeaderBar = rlContainerHeaderBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here: the layout has nowhere else to go, and bind runs against the
    // parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because the lookups below go through parent.
    inflater.inflate(R.layout.custom_header_bar, parent);
    // Lookups start at parent, so they see every view already under it, not just the ones just
    // added.
    return bind(parent);
  }

  @NonNull
  public static CustomHeaderBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Checks run in field order, and the first null breaks out to the throw with id naming that
    // view. For example, if imgRightSecond and tvRight are both absent, only imgRightSecond is
    // reported.
    missingId: {
      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(R.id.imgLeft);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = rootView.findViewById(R.id.imgRight);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.imgRightSecond;
      ImageView imgRightSecond = rootView.findViewById(R.id.imgRightSecond);
      if (imgRightSecond == null) {
        break missingId;
      }

      id = R.id.imgRightThird;
      ImageView imgRightThird = rootView.findViewById(R.id.imgRightThird);
      if (imgRightThird == null) {
        break missingId;
      }

      id = R.id.rlContainerHeaderBar;
      RelativeLayout rlContainerHeaderBar = rootView.findViewById(R.id.rlContainerHeaderBar);
      if (rlContainerHeaderBar == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(R.id.tvRight);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      // No cast is made, so any view type can serve as the root.
      return new CustomHeaderBarBinding(rootView, imgLeft, imgRight, imgRightSecond, imgRightThird,
          rlContainerHeaderBar, tvRight, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
