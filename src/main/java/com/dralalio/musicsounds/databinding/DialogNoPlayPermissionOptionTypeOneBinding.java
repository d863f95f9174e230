/*
 * Binds the dialog_no_play_permission_option_type_one layout: a LinearLayout root with an included
 * title, a message and three action TextViews with the ids tvBuyBook, tvCancel and
 * tvSubscribePackage. inflate creates the tree, and bind resolves each id in turn, wrapping the
 * title view in a LayoutDialogTitleBinding. The first id that is not found stops the search and is
 * reported by name in a NullPointerException. Otherwise the private constructor stores each view
 * once. It differs from the type-two binding only by the extra tvSubscribePackage view.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogNoPlayPermissionOptionTypeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDialogTitleBinding layoutTitle;

  @NonNull
  public final TextView tvBuyBook;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubscribePackage;

  /**
   * The argument order must match bind's call exactly. Four parameters share the TextView type, so
   * swapping two of them would still compile and silently wire the wrong views.
   */
  private DialogNoPlayPermissionOptionTypeOneBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDialogTitleBinding layoutTitle, @NonNull TextView tvBuyBook,
      @NonNull TextView tvCancel, @NonNull TextView tvMessage,
      @NonNull TextView tvSubscribePackage) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvBuyBook = tvBuyBook;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSubscribePackage = tvSubscribePackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoPlayPermissionOptionTypeOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is consulted only for layout params unless attachToParent is true, in which case it
   * must be non-null.
   */
  @NonNull
  public static DialogNoPlayPermissionOptionTypeOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_play_permission_option_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoPlayPermissionOptionTypeOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title lookup comes first, and its nested binding is built before any of the text views
      // are searched.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutDialogTitleBinding binding_layoutTitle = LayoutDialogTitleBinding.bind(layoutTitle);

      id = R.id.tvBuyBook;
      TextView tvBuyBook = rootView.findViewById(id);
      if (tvBuyBook == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // This is the one lookup this layout has beyond the type-two dialog. A layout without
      // tvSubscribePackage fails here even when every other view exists.
      id = R.id.tvSubscribePackage;
      TextView tvSubscribePackage = rootView.findViewById(id);
      if (tvSubscribePackage == null) {
        break missingId;
      }

      return new DialogNoPlayPermissionOptionTypeOneBinding((LinearLayout) rootView,
          binding_layoutTitle, tvBuyBook, tvCancel, tvMessage, tvSubscribePackage);
    }
    // Runs only after a break; getResourceName resolves the failed id through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
