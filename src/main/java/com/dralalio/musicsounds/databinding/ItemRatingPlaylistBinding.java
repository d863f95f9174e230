/*
 * Binds the item_rating_playlist layout: a circular avatar, two ScaleRatingBar widgets and five
 * text views under a ConstraintLayout root. The inflate overloads create the views and pass the
 * root to bind. bind resolves every child in a fixed order and throws a NullPointerException with
 * the resource name of the first missing ID. The private constructor sets each final field once,
 * so a binding is only obtained through bind and always holds all eight child views.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemRatingPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ScaleRatingBar ratingContent;

  @NonNull
  public final ScaleRatingBar ratingVoice;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPublishAt;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVoice;

  private ItemRatingPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull ScaleRatingBar ratingContent,
      @NonNull ScaleRatingBar ratingVoice, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvPublishAt,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvVoice) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ratingContent = ratingContent;
    this.ratingVoice = ratingVoice;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvPublishAt = tvPublishAt;
    this.tvUserName = tvUserName;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The optional attach happens next, and the root is what bind receives.
    View root = inflater.inflate(R.layout.item_rating_playlist, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // below. id then still holds the last ID assigned, which is the one whose lookup returned
    // null; for example, a layout lacking tvComment reports that ID even if tvContent is also
    // absent.
    missingId: {
      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ratingContent;
      ScaleRatingBar ratingContent = rootView.findViewById(id);
      if (ratingContent == null) {
        break missingId;
      }

      id = R.id.ratingVoice;
      ScaleRatingBar ratingVoice = rootView.findViewById(id);
      if (ratingVoice == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPublishAt;
      AppCompatTextView tvPublishAt = rootView.findViewById(id);
      if (tvPublishAt == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      AppCompatTextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout. It is only
      // reached after all eight lookups have succeeded.
      return new ItemRatingPlaylistBinding((ConstraintLayout) rootView, imgAvatar, ratingContent,
          ratingVoice, tvComment, tvContent, tvPublishAt, tvUserName, tvVoice);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
