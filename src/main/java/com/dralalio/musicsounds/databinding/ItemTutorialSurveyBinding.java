/*
 * Holds references to the views of the item_tutorial_survey layout, whose CardView root is also
 * exposed as cvItem. Both inflate methods end in bind, which takes the root as the card and then
 * looks up four children by id, throwing at the first one absent with its resource name.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemTutorialSurveyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivIconTick;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemTutorialSurveyBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivIconTick, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.ivIconTick = ivIconTick;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens below, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_tutorial_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialSurveyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming the missing view, skipping the return and reaching
    // the exception.
    missingId: {
      // The card is the root itself, so cvItem and getRoot() are the same object; this cast runs
      // before any lookup and throws ClassCastException for a root that is not a CardView.
      CardView cvItem = (CardView) rootView;

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivIconTick;
      AppCompatImageView ivIconTick = rootView.findViewById(id);
      if (ivIconTick == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when ivAvatar, ivBackground, ivIconTick and tvName were all found.
      return new ItemTutorialSurveyBinding((CardView) rootView, cvItem, ivAvatar, ivBackground,
          ivIconTick, tvName);
    }
    // If both ivAvatar and tvName are absent, the lookups stop at ivAvatar, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
