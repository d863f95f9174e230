/*
 * Holds direct references to eleven child views of the item_story layout and its ConstraintLayout
 * root, so callers reach them without repeated lookups. Both inflate methods end in bind, and an
 * already-inflated view can also be passed straight to bind. bind finds each child by id in a
 * fixed order and stops at the first one absent, throwing an exception that names it. The private
 * constructor is called only after every lookup succeeds, so every public field of a returned
 * instance is non-null.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final AppCompatImageView ivChannelAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPlaylistAvatar;

  @NonNull
  public final AppCompatImageView ivStory;

  @NonNull
  public final LinearLayout lnClickToDetail;

  @NonNull
  public final LinearLayout lnSwipeToNext;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final AppCompatTextView tvChannelName;

  @NonNull
  public final AppCompatTextView tvStoryName;

  private ItemStoryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAvatar,
      @NonNull AppCompatImageView ivChannelAvatar, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivPlaylistAvatar,
      @NonNull AppCompatImageView ivStory, @NonNull LinearLayout lnClickToDetail,
      @NonNull LinearLayout lnSwipeToNext, @NonNull RelativeLayout rlAvatar,
      @NonNull AppCompatTextView tvChannelName, @NonNull AppCompatTextView tvStoryName) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.ivChannelAvatar = ivChannelAvatar;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivPlaylistAvatar = ivPlaylistAvatar;
    this.ivStory = ivStory;
    this.lnClickToDetail = lnClickToDetail;
    this.lnSwipeToNext = lnSwipeToNext;
    this.rlAvatar = rlAvatar;
    this.tvChannelName = tvChannelName;
    this.tvStoryName = tvStoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater has no parent to build layout params for the root
    // from its layout_ attributes; use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used by LayoutInflater to build the root's layout params;
    // attaching is done separately below, so the returned root is always this layout's own root.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; with false the caller must add getRoot() to a hierarchy itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a layout lacking any required id fails
    // here.
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the exception below with id still holding the view that was not found.
    missingId: {
      // Lookups run in this order and the first absent view ends the search: with ivClose and
      // ivStory both missing, id holds R.id.ivClose when the block is left, and only ivClose is
      // reported.
      id = R.id.cvAvatar;
      CardView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.ivChannelAvatar;
      AppCompatImageView ivChannelAvatar = rootView.findViewById(id);
      if (ivChannelAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPlaylistAvatar;
      AppCompatImageView ivPlaylistAvatar = rootView.findViewById(id);
      if (ivPlaylistAvatar == null) {
        break missingId;
      }

      id = R.id.ivStory;
      AppCompatImageView ivStory = rootView.findViewById(id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.lnClickToDetail;
      LinearLayout lnClickToDetail = rootView.findViewById(id);
      if (lnClickToDetail == null) {
        break missingId;
      }

      id = R.id.lnSwipeToNext;
      LinearLayout lnSwipeToNext = rootView.findViewById(id);
      if (lnSwipeToNext == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      AppCompatTextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvStoryName;
      AppCompatTextView tvStoryName = rootView.findViewById(id);
      if (tvStoryName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // given view is not a ConstraintLayout, for example when a child view is passed instead of
      // the layout root.
      return new ItemStoryBinding((ConstraintLayout) rootView, cvAvatar, ivChannelAvatar, ivClose,
          ivMore, ivPlaylistAvatar, ivStory, lnClickToDetail, lnSwipeToNext, rlAvatar,
          tvChannelName, tvStoryName);
    }
    // getResourceName turns the numeric id into its full name, so the message reads like
    // com.dralalio.musicsounds:id/ivClose instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
