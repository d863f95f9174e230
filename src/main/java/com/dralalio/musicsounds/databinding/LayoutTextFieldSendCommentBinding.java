/*
 * Binds a comment-entry row made of an EditText and a send text view inside a LinearLayout root.
 * bind looks up the edit field, then takes the root itself as llBottom, then looks up the send
 * view. Each missing id ends in a NullPointerException with its name. The two inflate overloads
 * only create the tree and pass it to bind.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class LayoutTextFieldSendCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvSend;

  private LayoutTextFieldSendCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtComment, @NonNull LinearLayout llBottom, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.llBottom = llBottom;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextFieldSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFieldSendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_text_field_send_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFieldSendCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      // This cast sits between the two lookups: a missing edtComment is reported before a wrong
      // root type is noticed, while a wrong root type throws ClassCastException before tvSend is
      // checked.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new LayoutTextFieldSendCommentBinding((LinearLayout) rootView, edtComment, llBottom,
          tvSend);
    }
    // id is edtComment or tvSend, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
