/*
 * Gives typed access to a channel row whose root is a ConstraintLayout holding an avatar, a nested
 * follow-buttons layout, a RecyclerView and a name label. Both inflate overloads build the view
 * tree from item_followed_channel and pass it to bind. bind looks up each child by id and wraps
 * the follow layout in its own binding. It returns a holder only when all four children exist;
 * otherwise it throws, naming the first id it could not find. The fields are final and set once,
 * so a holder always points at the tree it was bound from.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public final class ItemFollowedChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvChannelAvatar;

  @NonNull
  public final LayoutFollowButtonsBinding layoutFollow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  private ItemFollowedChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvChannelAvatar, @NonNull LayoutFollowButtonsBinding layoutFollow,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvChannelAvatar = cvChannelAvatar;
    this.layoutFollow = layoutFollow;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowedChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowedChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but the inflater is told not to attach;
    // attaching happens below, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_followed_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowedChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvChannelAvatar;
      CircleImageView cvChannelAvatar = rootView.findViewById(id);
      if (cvChannelAvatar == null) {
        break missingId;
      }

      id = R.id.layoutFollow;
      View layoutFollow = rootView.findViewById(id);
      if (layoutFollow == null) {
        break missingId;
      }
      // The nested layout gets its own binding object, so its views are reached through
      // layoutFollow rather than as fields of this class.
      LayoutFollowButtonsBinding binding_layoutFollow = LayoutFollowButtonsBinding.bind(layoutFollow);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemFollowedChannelBinding((ConstraintLayout) rootView, cvChannelAvatar,
          binding_layoutFollow, recyclerView, tvName);
    }
    // Maps the int id back to its package:id/name resource string, so the message shows, for
    // example, tvName when the name label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
