/*
 * Binds the views of the dialog_update_version layout to typed fields, so callers reach the title
 * block, the cancel and OK texts, the message text and the divider without repeated lookups.
 * Either inflate overload creates the view tree and hands its root to bind. bind resolves every
 * required child by id and builds one binding whose fields are final. Callers can also call bind
 * directly on a root they inflated themselves. The root must be a LinearLayout, since bind casts
 * it.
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

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDialogTitleBinding layoutTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final View viewLine;

  private DialogUpdateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDialogTitleBinding layoutTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvMessage, @NonNull TextView tvOK, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvOK = tvOK;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the layout's root get no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets the parent supply layout parameters
    // while still deferring the add. When attachToParent is true, the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutDialogTitleBinding binding_layoutTitle = LayoutDialogTitleBinding.bind(layoutTitle);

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

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogUpdateVersionBinding((LinearLayout) rootView, binding_layoutTitle, tvCancel,
          tvMessage, tvOK, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
