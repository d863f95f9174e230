/*
 * Holds typed references to the views of the item_channel_info layout, so callers need not call
 * findViewById again. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child of the root by id and wraps the follow-button sub-layout in its own
 * LayoutFollowButtonsBinding. It builds the object only when every lookup succeeds, and otherwise
 * throws naming the first id not found. getRoot returns the ConstraintLayout root so it can be
 * placed on a screen or in a list.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ItemChannelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewAvatar;

  @NonNull
  public final RelativeLayout flAvatar;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * This is a nested binding, not a view: bind passes the included layout_follow subtree to
   * LayoutFollowButtonsBinding.bind and stores the result here.
   */
  @NonNull
  public final LayoutFollowButtonsBinding layoutFollow;

  @NonNull
  public final TextView tvChannelDescription;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvSubscriber;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewVertical;

  private ItemChannelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewAvatar, @NonNull RelativeLayout flAvatar,
      @NonNull ImageView imgAvatar, @NonNull LayoutFollowButtonsBinding layoutFollow,
      @NonNull TextView tvChannelDescription, @NonNull TextView tvChannelName,
      @NonNull TextView tvFollowText, @NonNull TextView tvSubscriber, @NonNull View viewSpace,
      @NonNull View viewVertical) {
    this.rootView = rootView;
    this.cardViewAvatar = cardViewAvatar;
    this.flAvatar = flAvatar;
    this.imgAvatar = imgAvatar;
    this.layoutFollow = layoutFollow;
    this.tvChannelDescription = tvChannelDescription;
    this.tvChannelName = tvChannelName;
    this.tvFollowText = tvFollowText;
    this.tvSubscriber = tvSubscriber;
    this.viewSpace = viewSpace;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. When attachToParent is true the parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_channel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so control falls through to the throw; only a full pass reaches the return.
    missingId: {
      id = R.id.card_view_avatar;
      CardView cardViewAvatar = rootView.findViewById(id);
      if (cardViewAvatar == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      RelativeLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      View layoutFollow = rootView.findViewById(id);
      if (layoutFollow == null) {
        break missingId;
      }
      // The found container view is handed to LayoutFollowButtonsBinding.bind, which produces the
      // nested binding stored in layoutFollow.
      LayoutFollowButtonsBinding binding_layoutFollow = LayoutFollowButtonsBinding.bind(layoutFollow);

      id = R.id.tvChannelDescription;
      TextView tvChannelDescription = rootView.findViewById(id);
      if (tvChannelDescription == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_follow_text;
      TextView tvFollowText = rootView.findViewById(id);
      if (tvFollowText == null) {
        break missingId;
      }

      id = R.id.tvSubscriber;
      TextView tvSubscriber = rootView.findViewById(id);
      if (tvSubscriber == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_vertical;
      View viewVertical = rootView.findViewById(id);
      if (viewVertical == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException rather than with the missing-view message.
      return new ItemChannelInfoBinding((ConstraintLayout) rootView, cardViewAvatar, flAvatar,
          imgAvatar, binding_layoutFollow, tvChannelDescription, tvChannelName, tvFollowText,
          tvSubscriber, viewSpace, viewVertical);
    }
    // Turns the int id into its full resource name, in the form package:id/entry, so the exception
    // text shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
