/*
 * Binds the fragment_ebook_detail layout, a CoordinatorLayout tree with an app bar, collapsing
 * toolbar, scroll container, shimmer container, tab view and pager. bind resolves seventeen
 * members in declaration order: sixteen are child lookups, and coordinatorLayout is the root
 * itself. The cardViewAvatar child is not stored as a view but wrapped in a
 * ViewAvatarPlaylistCommonBinding, so callers reach its inner views through that nested binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.TabPlaylistDetailView;

public final class FragmentEbookDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a nested binding rather than a view; the root of that binding is the view found under
   * R.id.cardViewAvatar.
   */
  @NonNull
  public final ViewAvatarPlaylistCommonBinding cardViewAvatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Refers to the same object as rootView, since bind casts it from the root, so getRoot() and
   * this field always return one instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final RelativeLayout layoutPlayAllSecond;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Typed as TabPlaylistDetailView, so the layout element with id tabLayout must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabPlaylistDetailView tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayAllSecond;

  /**
   * Bound as a plain View, like viewBackground, so bind checks only that the id exists, whatever
   * the element's class.
   */
  @NonNull
  public final View vHintName;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ViewPager viewPager;

  private FragmentEbookDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ViewAvatarPlaylistCommonBinding cardViewAvatar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull HeaderBarCustom headerBar,
      @NonNull ImageView imgBackground, @NonNull ImageView imgSort,
      @NonNull RelativeLayout layoutPlayAllSecond, @NonNull NestedScrollView nsvContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabPlaylistDetailView tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvName, @NonNull TextView tvPlayAllSecond,
      @NonNull View vHintName, @NonNull View viewBackground, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardViewAvatar = cardViewAvatar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.headerBar = headerBar;
    this.imgBackground = imgBackground;
    this.imgSort = imgSort;
    this.layoutPlayAllSecond = layoutPlayAllSecond;
    this.nsvContainer = nsvContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPlayAllSecond = tvPlayAllSecond;
    this.vHintName = vHintName;
    this.viewBackground = viewBackground;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the returned view is the CoordinatorLayout root that bind casts;
   * with true, the inflater would return parent instead. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentEbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ebook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbookDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves the id of the first
    // missing view. For example, with appBarLayout found and cardViewAvatar absent, the message
    // names cardViewAvatar and no later view is searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardViewAvatar;
      View cardViewAvatar = rootView.findViewById(id);
      if (cardViewAvatar == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so any exception it throws is raised
      // before collapsingToolbarLayout and the later ids are looked up.
      ViewAvatarPlaylistCommonBinding binding_cardViewAvatar = ViewAvatarPlaylistCommonBinding.bind(cardViewAvatar);

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The root is cast here in the middle of the block. A root that is not a CoordinatorLayout
      // therefore throws ClassCastException even when a later child such as headerBar is missing,
      // and that missing id is never reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.layoutPlayAllSecond;
      RelativeLayout layoutPlayAllSecond = rootView.findViewById(id);
      if (layoutPlayAllSecond == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = rootView.findViewById(id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabPlaylistDetailView tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlayAllSecond;
      TextView tvPlayAllSecond = rootView.findViewById(id);
      if (tvPlayAllSecond == null) {
        break missingId;
      }

      id = R.id.vHintName;
      View vHintName = rootView.findViewById(id);
      if (vHintName == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object already assigned to
      // coordinatorLayout.
      return new FragmentEbookDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_cardViewAvatar, collapsingToolbarLayout, coordinatorLayout, headerBar,
          imgBackground, imgSort, layoutPlayAllSecond, nsvContainer, shimmerViewContainer,
          tabLayout, toolbar, tvName, tvPlayAllSecond, vHintName, viewBackground, viewPager);
    }
    // Reached only through a break, so id holds the id of the failed lookup, and getResourceName
    // turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
