/*
 * Binds the dialog_report layout to a ConstraintLayout root plus an EditText and four TextViews.
 * inflate builds the tree and passes it to bind, which resolves each child by id. The container
 * field is not looked up: it is the root view itself. Construction happens only after every
 * looked-up id is found.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the root to it instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout cstContainer;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSkip;

  private DialogReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstContainer, @NonNull EditText editText,
      @NonNull TextView tvAppName, @NonNull TextView tvMessage, @NonNull TextView tvSend,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.cstContainer = cstContainer;
    this.editText = editText;
    this.tvAppName = tvAppName;
    this.tvMessage = tvMessage;
    this.tvSend = tvSend;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller places getRoot() in its dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // attach is done after inflation, which had attach set to false, so bind receives the
    // ConstraintLayout root itself; a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // This cast needs no lookup and cannot take the missing-id path, but it throws
      // ClassCastException before any search if the root is not a ConstraintLayout.
      ConstraintLayout cstContainer = (ConstraintLayout) rootView;

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // rootView is cast a second time here, so rootView and cstContainer end up referring to the
      // same view.
      return new DialogReportBinding((ConstraintLayout) rootView, cstContainer, editText, tvAppName,
          tvMessage, tvSend, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
