/*
 * Gives typed access to the item_channel_list layout: a RecyclerView, a ShimmerFrameLayout, two
 * TextViews and a spacer view, all under a RelativeLayout root. inflate builds the tree and
 * delegates to bind, which resolves each child by id and throws on the first one not found. The
 * root also serves as the container field.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dralalio.musicsounds.R;

public final class ItemChannelListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking it up.
   */
  @NonNull
  public final RelativeLayout rlChannelContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final View viewSpace;

  private ItemChannelListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlChannelContainer,
      @NonNull ShimmerFrameLayout shimmerTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvViewMore, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlChannelContainer = rlChannelContainer;
    this.shimmerTitle = shimmerTitle;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // id is updated before each findViewById, so at any break it names the view that was not
    // found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is itself the container, so there is no lookup and no null check, and this step
      // can never break out. The cast fails only if the layout root is not a RelativeLayout.
      RelativeLayout rlChannelContainer = (RelativeLayout) rootView;

      id = R.id.shimmer_title;
      ShimmerFrameLayout shimmerTitle = rootView.findViewById(id);
      if (shimmerTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rlChannelContainer.
      return new ItemChannelListBinding((RelativeLayout) rootView, recyclerView, rlChannelContainer,
          shimmerTitle, tvTitle, tvViewMore, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
