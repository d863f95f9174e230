/*
 * Binds the dialog_no_play_permission_option_type_two layout: a LinearLayout root with an included
 * title plus the tvBuyBook, tvCancel and tvMessage TextViews. The inflate overloads inflate the
 * layout, optionally add it to a parent, then call bind. bind looks up each id in order and either
 * builds the binding or throws a NullPointerException naming the first missing id. The title view
 * is exposed through a nested LayoutDialogTitleBinding.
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

public final class DialogNoPlayPermissionOptionTypeTwoBinding implements ViewBinding {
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

  /**
   * Parameters follow the order used in bind. Three of them share the TextView type, so their
   * positions must stay in step with that call.
   */
  private DialogNoPlayPermissionOptionTypeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDialogTitleBinding layoutTitle, @NonNull TextView tvBuyBook,
      @NonNull TextView tvCancel, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvBuyBook = tvBuyBook;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoPlayPermissionOptionTypeTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens in two steps: the inflater uses parent for layout params only, and addView
   * runs afterwards when requested. The value handed to bind is therefore always the inflated
   * root.
   */
  @NonNull
  public static DialogNoPlayPermissionOptionTypeTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_play_permission_option_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoPlayPermissionOptionTypeTwoBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break skips the return and falls through to the error path with id set
    // to the missing view. For example, a layout lacking tvCancel produces the resource name of
    // R.id.tvCancel.
    missingId: {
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

      // Reached only when all four lookups succeeded; the cast requires a LinearLayout root.
      return new DialogNoPlayPermissionOptionTypeTwoBinding((LinearLayout) rootView,
          binding_layoutTitle, tvBuyBook, tvCancel, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
