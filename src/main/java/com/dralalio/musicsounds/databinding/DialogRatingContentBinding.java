/*
 * Maps the dialog_rating_content layout, rooted at a ScrollView, to nine typed child views: an
 * EditText, two ScaleRatingBars from the willy ratingbar library, and six TextViews. inflate
 * builds the tree and passes it to bind. bind looks up each id in field order and jumps to the
 * error path at the first null. The private constructor runs only with all nine views present.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class DialogRatingContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ScaleRatingBar ratingBarContent;

  @NonNull
  public final ScaleRatingBar ratingBarVoice;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleVoicer;

  private DialogRatingContentBinding(@NonNull ScrollView rootView, @NonNull EditText editText,
      @NonNull ScaleRatingBar ratingBarContent, @NonNull ScaleRatingBar ratingBarVoice,
      @NonNull TextView tvAppName, @NonNull TextView tvMessage, @NonNull TextView tvSend,
      @NonNull TextView tvSkip, @NonNull TextView tvTitleContent, @NonNull TextView tvTitleVoicer) {
    this.rootView = rootView;
    this.editText = editText;
    this.ratingBarContent = ratingBarContent;
    this.ratingBarVoice = ratingBarVoice;
    this.tvAppName = tvAppName;
    this.tvMessage = tvMessage;
    this.tvSend = tvSend;
    this.tvSkip = tvSkip;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleVoicer = tvTitleVoicer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the ScrollView root is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the ScrollView from the layout; when
    // attachToParent is true it is added to parent below, and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_rating_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Order matters for the error message. For example, if editText and ratingBar_content are
      // found but ratingBarVoice is not, id holds R.id.ratingBarVoice at the break, and the six
      // TextView lookups after it are skipped.
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The resource id is ratingBar_content while the field is ratingBarContent, so renaming
      // either one in the layout must keep this id in step.
      id = R.id.ratingBar_content;
      ScaleRatingBar ratingBarContent = rootView.findViewById(id);
      if (ratingBarContent == null) {
        break missingId;
      }

      id = R.id.ratingBarVoice;
      ScaleRatingBar ratingBarVoice = rootView.findViewById(id);
      if (ratingBarVoice == null) {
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

      id = R.id.tvTitleContent;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tvTitleVoicer;
      TextView tvTitleVoicer = rootView.findViewById(id);
      if (tvTitleVoicer == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if the layout's root element changes
      // type, even when every child id was found.
      return new DialogRatingContentBinding((ScrollView) rootView, editText, ratingBarContent,
          ratingBarVoice, tvAppName, tvMessage, tvSend, tvSkip, tvTitleContent, tvTitleVoicer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
