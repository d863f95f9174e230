/*
 * Ties the views of the custom_edit_text layout to typed fields, so callers reach its ten child
 * views without repeated lookups. Both inflate overloads end in bind. bind looks up each child id
 * under a RelativeLayout root and passes the results to the private constructor. The instance
 * holds only these references and the root. A lookup that finds nothing stops binding with an
 * exception, so every instance that exists has all fields non-null.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dralalio.musicsounds.R;

public final class CustomEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edtContent;

  @NonNull
  public final FrameLayout flDrawable;

  @NonNull
  public final ImageView imgDrawableLeft;

  @NonNull
  public final ImageView imgDrawableRight;

  @NonNull
  public final LinearLayout llEditText;

  @NonNull
  public final LinearLayout llPrefix;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewClickEditText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CustomEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtContent, @NonNull FrameLayout flDrawable,
      @NonNull ImageView imgDrawableLeft, @NonNull ImageView imgDrawableRight,
      @NonNull LinearLayout llEditText, @NonNull LinearLayout llPrefix, @NonNull TextView tvError,
      @NonNull TextView tvPrefix, @NonNull TextView tvTitle, @NonNull View viewClickEditText) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.flDrawable = flDrawable;
    this.imgDrawableLeft = imgDrawableLeft;
    this.imgDrawableRight = imgDrawableRight;
    this.llEditText = llEditText;
    this.llPrefix = llPrefix;
    this.tvError = tvError;
    this.tvPrefix = tvPrefix;
    this.tvTitle = tvTitle;
    this.viewClickEditText = viewClickEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds a detached copy. With no parent, the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root that suit
    // that parent. Attaching is left to the next step, so both cases share one path.
    View root = inflater.inflate(R.layout.custom_edit_text, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break from any check jumps past the return to the throw below, with id still holding the
    // view that was not found. For example, if both tvError and tvTitle are absent, the checks
    // stop at tvError and the message names that id.
    missingId: {
      id = R.id.edtContent;
      TextInputEditText edtContent = rootView.findViewById(R.id.edtContent);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.flDrawable;
      FrameLayout flDrawable = rootView.findViewById(R.id.flDrawable);
      if (flDrawable == null) {
        break missingId;
      }

      id = R.id.imgDrawableLeft;
      ImageView imgDrawableLeft = rootView.findViewById(R.id.imgDrawableLeft);
      if (imgDrawableLeft == null) {
        break missingId;
      }

      id = R.id.imgDrawableRight;
      ImageView imgDrawableRight = rootView.findViewById(R.id.imgDrawableRight);
      if (imgDrawableRight == null) {
        break missingId;
      }

      id = R.id.llEditText;
      LinearLayout llEditText = rootView.findViewById(R.id.llEditText);
      if (llEditText == null) {
        break missingId;
      }

      id = R.id.llPrefix;
      LinearLayout llPrefix = rootView.findViewById(R.id.llPrefix);
      if (llPrefix == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvPrefix;
      TextView tvPrefix = rootView.findViewById(R.id.tvPrefix);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewClickEditText;
      View viewClickEditText = rootView.findViewById(R.id.viewClickEditText);
      if (viewClickEditText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A bound view of another type throws ClassCastException
      // here, even when all ten children were found.
      return new CustomEditTextBinding((RelativeLayout) rootView, edtContent, flDrawable,
          imgDrawableLeft, imgDrawableRight, llEditText, llPrefix, tvError, tvPrefix, tvTitle,
          viewClickEditText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
