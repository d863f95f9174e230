/*
 * Holds typed references to the views of the activity_donate layout so callers do not need their
 * own findViewById calls. The inflate overloads create the layout, optionally add it to a parent,
 * and hand the root to bind. bind looks up each required id under the root, wraps the viewPlaylist
 * view in its own nested binding, and builds the instance through the private constructor. The
 * first id that finds no view makes bind throw a NullPointerException naming that id, so bind
 * never returns an instance with a field unset. layoutContainer is the root itself, not a separate
 * child.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.TermAndPolicyView;

/**
 * Every field is final and assigned once in the private constructor, so instances come only from
 * bind or inflate.
 */
public final class ActivityDonateBinding implements ViewBinding {
  /**
   * The view the layout was inflated into; getRoot returns it, and layoutContainer refers to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final ImageView imgBackgroundCoinBalance;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final AppCompatImageView ivBannerUpVIP;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final ImageView llLogo;

  @NonNull
  public final NestedScrollView nestedScrollViewDonate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPackageDonate;

  @NonNull
  public final TextView tvDonate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainingCoins;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewLine;

  /**
   * A nested binding for the included playlist avatar layout rather than a raw view; that layout's
   * children are reached through its own fields.
   */
  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  @NonNull
  public final TermAndPolicyView viewTermAndPolicy;

  private ActivityDonateBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull ImageView imgBackgroundCoinBalance,
      @NonNull ImageView imgLogo, @NonNull AppCompatImageView ivBannerUpVIP,
      @NonNull ConstraintLayout layoutContainer, @NonNull RelativeLayout layoutInfo,
      @NonNull ImageView llLogo, @NonNull NestedScrollView nestedScrollViewDonate,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPackageDonate,
      @NonNull TextView tvDonate, @NonNull TextView tvName, @NonNull TextView tvRemainingCoins,
      @NonNull TextView tvSupport, @NonNull TextView tvText, @NonNull View viewLine,
      @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist,
      @NonNull TermAndPolicyView viewTermAndPolicy) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.imgBackgroundCoinBalance = imgBackgroundCoinBalance;
    this.imgLogo = imgLogo;
    this.ivBannerUpVIP = ivBannerUpVIP;
    this.layoutContainer = layoutContainer;
    this.layoutInfo = layoutInfo;
    this.llLogo = llLogo;
    this.nestedScrollViewDonate = nestedScrollViewDonate;
    this.recyclerView = recyclerView;
    this.recyclerViewPackageDonate = recyclerViewPackageDonate;
    this.tvDonate = tvDonate;
    this.tvName = tvName;
    this.tvRemainingCoins = tvRemainingCoins;
    this.tvSupport = tvSupport;
    this.tvText = tvText;
    this.viewLine = viewLine;
    this.viewPlaylist = viewPlaylist;
    this.viewTermAndPolicy = viewTermAndPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root's layout_ attributes have no container to build LayoutParams
   * from, so they are not applied until the root is added somewhere.
   */
  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the returned view is the layout root rather than the parent,
    // while still passing parent so LayoutParams are built from the layout's attributes; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_donate, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is reassigned before each one so that after a break it
    // names exactly the view that was missing.
    missingId: {
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imgBackgroundCoinBalance;
      ImageView imgBackgroundCoinBalance = rootView.findViewById(id);
      if (imgBackgroundCoinBalance == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ivBannerUpVIP;
      AppCompatImageView ivBannerUpVIP = rootView.findViewById(id);
      if (ivBannerUpVIP == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so it cannot trigger the break; a
      // root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layoutInfo;
      RelativeLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.llLogo;
      ImageView llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewDonate;
      NestedScrollView nestedScrollViewDonate = rootView.findViewById(id);
      if (nestedScrollViewDonate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPackageDonate;
      RecyclerView recyclerViewPackageDonate = rootView.findViewById(id);
      if (recyclerViewPackageDonate == null) {
        break missingId;
      }

      id = R.id.tvDonate;
      TextView tvDonate = rootView.findViewById(id);
      if (tvDonate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemainingCoins;
      TextView tvRemainingCoins = rootView.findViewById(id);
      if (tvRemainingCoins == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPlaylist;
      // Looked up as a plain View because only the included layout's root is needed; the nested
      // bind on the next line reaches its children.
      View viewPlaylist = rootView.findViewById(id);
      if (viewPlaylist == null) {
        break missingId;
      }
      // The nested binding is built before viewTermAndPolicy is looked up, so any exception from
      // it surfaces ahead of a missing viewTermAndPolicy.
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      id = R.id.viewTermAndPolicy;
      TermAndPolicyView viewTermAndPolicy = rootView.findViewById(id);
      if (viewTermAndPolicy == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again and passed alongside
      // layoutContainer, so both fields hold the same view.
      return new ActivityDonateBinding((ConstraintLayout) rootView, headerBar,
          imgBackgroundCoinBalance, imgLogo, ivBannerUpVIP, layoutContainer, layoutInfo, llLogo,
          nestedScrollViewDonate, recyclerView, recyclerViewPackageDonate, tvDonate, tvName,
          tvRemainingCoins, tvSupport, tvText, viewLine, binding_viewPlaylist, viewTermAndPolicy);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing tvName yields
    // com.dralalio.musicsounds:id/tvName in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
