/*
 * Binds the channel detail screen: a RelativeLayout root with a header bar, a plain RecyclerView
 * and an included channel-info block. The channel-info block is exposed as its own nested binding
 * rather than as a raw view. inflate builds R.layout.fragment_channel_detail and calls bind. bind
 * finds the included view, wraps it with ItemChannelInfoBinding.bind, and then checks the header
 * bar and the list.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public final class FragmentChannelDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding built from the view with id channelInfo, not that view itself.
   */
  @NonNull
  public final ItemChannelInfoBinding channelInfo;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChannelDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemChannelInfoBinding channelInfo, @NonNull HeaderBarCustom headerBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.channelInfo = channelInfo;
    this.headerBar = headerBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The addView below attaches the root solely
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_channel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.channelInfo;
      View channelInfo = rootView.findViewById(id);
      if (channelInfo == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates from here, before headerBar and
      // recyclerView are looked up, and it does not pass through the missing-id report below.
      ItemChannelInfoBinding binding_channelInfo = ItemChannelInfoBinding.bind(channelInfo);

      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // All lookups have passed at this point. The root must be a RelativeLayout for the cast to
      // succeed.
      return new FragmentChannelDetailBinding((RelativeLayout) rootView, binding_channelInfo,
          headerBar, recyclerView);
    }
    // If channelInfo is present but recyclerView is absent, id equals R.id.recyclerView here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
