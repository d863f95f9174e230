/*
 * Binds the dialog_announcement layout: a LinearLayout root containing a message text, two action
 * texts and an included title section. The included title is not kept as a raw view but wrapped in
 * its own LayoutDialogTitleBinding, so callers reach its children through layoutTitle. bind checks
 * the views by id in field order and throws on the first one missing.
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

public final class DialogAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included title view rather than a plain View, built in bind from the
   * view found under R.id.layout_title.
   */
  @NonNull
  public final LayoutDialogTitleBinding layoutTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNegotiation;

  @NonNull
  public final TextView tvPositive;

  private DialogAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDialogTitleBinding layoutTitle, @NonNull TextView tvMessage,
      @NonNull TextView tvNegotiation, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvMessage = tvMessage;
    this.tvNegotiation = tvNegotiation;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attachment, when requested,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LayoutDialogTitleBinding.bind throws
      // surfaces before a missing tvMessage, tvNegotiation or tvPositive would be reported.
      LayoutDialogTitleBinding binding_layoutTitle = LayoutDialogTitleBinding.bind(layoutTitle);

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNegotiation;
      TextView tvNegotiation = rootView.findViewById(id);
      if (tvNegotiation == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      return new DialogAnnouncementBinding((LinearLayout) rootView, binding_layoutTitle, tvMessage,
          tvNegotiation, tvPositive);
    }
    // id still holds the id of the view whose lookup returned null, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
