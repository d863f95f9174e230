/*
 * Binds the views of the fragment_playlist_detail layout to typed final fields, so a screen can
 * reach them without doing its own lookups. Both inflate overloads end in bind, and bind can also
 * be called on a view that is already inflated. bind finds each required view by id and wraps the
 * avatar card and the two tooltips in their own binding classes. It then passes everything to the
 * private constructor, which only stores the references. After construction an instance holds no
 * mutable state. The layout root must be a CoordinatorLayout, and that same object serves both as
 * the root and as the coordinatorLayout field.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.ui.mark.SubcribeView;
import com.dralalio.musicsounds.ui.playlist.detail.rating.RatingView;
import com.dralalio.musicsounds.view.AdaptiveBannerAd;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.TabPlaylistDetailView;

import me.grantland.widget.AutofitTextView;

public final class FragmentPlaylistDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as the public coordinatorLayout field,
   * because bind passes the one cast rootView into both constructor parameters.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdaptiveBannerAd adaptiveBannerAd;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding rather than a View: the avatar card is an included layout, so its child views
   * are reached through this object, not directly from this class.
   */
  @NonNull
  public final ViewAvatarPlaylistCommonBinding cardViewAvatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Not found by id like the other fields. bind sets it to the root view itself, so changing it
   * changes the whole screen's root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SubcribeView flSubscribe;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgPlaySample;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final AppCompatImageView ivPolygonBook;

  @NonNull
  public final AppCompatImageView ivPolygonVip;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutPlayAll;

  @NonNull
  public final LinearLayout layoutPlayAllAndSample;

  @NonNull
  public final RelativeLayout layoutPlayAllSecond;

  @NonNull
  public final RelativeLayout layoutPlayContinue;

  @NonNull
  public final RelativeLayout layoutPlayContinueSecond;

  @NonNull
  public final RelativeLayout layoutPlaySample;

  @NonNull
  public final NestedScrollView ntsvContainer;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final ShimmerFrameLayout shimmerButton;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabPlaylistDetailView tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tooltipBuyBook and tooltipBuyVIP have the same binding type but come from two different
   * included roots, so each wraps its own tooltip instance.
   */
  @NonNull
  public final LayoutTooltipBinding tooltipBuyBook;

  @NonNull
  public final LayoutTooltipBinding tooltipBuyVIP;

  @NonNull
  public final AutofitTextView tvBuyBook;

  @NonNull
  public final AppCompatTextView tvBuyPaperBook;

  @NonNull
  public final AutofitTextView tvDonate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayAll;

  @NonNull
  public final TextView tvPlayAllSecond;

  @NonNull
  public final TextView tvPlayContinue;

  @NonNull
  public final TextView tvPlayContinueSecond;

  @NonNull
  public final TextView tvPlaySample;

  @NonNull
  public final AutofitTextView tvPurchased;

  @NonNull
  public final AutofitTextView tvSubscribePackage;

  @NonNull
  public final View vBottomBackground;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vHintName;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind. Many parameters share a type (nine TextView-like,
   * six RelativeLayout, five plain View), so swapping two of them in the call from bind would
   * still compile but wire the wrong views to fields. The parameter order here must match the
   * argument order there.
   */
  private FragmentPlaylistDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdaptiveBannerAd adaptiveBannerAd, @NonNull AppBarLayout appBarLayout,
      @NonNull ViewAvatarPlaylistCommonBinding cardViewAvatar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull SubcribeView flSubscribe,
      @NonNull HeaderBarCustom headerBar, @NonNull ImageView imgBackground,
      @NonNull ImageView imgPlaySample, @NonNull ImageView imgSort,
      @NonNull AppCompatImageView ivPolygonBook, @NonNull AppCompatImageView ivPolygonVip,
      @NonNull ConstraintLayout layoutButtons, @NonNull RelativeLayout layoutPlayAll,
      @NonNull LinearLayout layoutPlayAllAndSample, @NonNull RelativeLayout layoutPlayAllSecond,
      @NonNull RelativeLayout layoutPlayContinue, @NonNull RelativeLayout layoutPlayContinueSecond,
      @NonNull RelativeLayout layoutPlaySample, @NonNull NestedScrollView ntsvContainer,
      @NonNull RatingView ratingView, @NonNull ShimmerFrameLayout shimmerButton,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabPlaylistDetailView tabLayout,
      @NonNull Toolbar toolbar, @NonNull LayoutTooltipBinding tooltipBuyBook,
      @NonNull LayoutTooltipBinding tooltipBuyVIP, @NonNull AutofitTextView tvBuyBook,
      @NonNull AppCompatTextView tvBuyPaperBook, @NonNull AutofitTextView tvDonate,
      @NonNull TextView tvName, @NonNull TextView tvPlayAll, @NonNull TextView tvPlayAllSecond,
      @NonNull TextView tvPlayContinue, @NonNull TextView tvPlayContinueSecond,
      @NonNull TextView tvPlaySample, @NonNull AutofitTextView tvPurchased,
      @NonNull AutofitTextView tvSubscribePackage, @NonNull View vBottomBackground,
      @NonNull View vCenter, @NonNull View vHintName, @NonNull View viewBackground,
      @NonNull ViewPager viewPager) {
    // Plain reference stores with no checks. The @NonNull contract holds because bind passes only
    // views it has already tested against null.
    this.rootView = rootView;
    this.adaptiveBannerAd = adaptiveBannerAd;
    this.appBarLayout = appBarLayout;
    this.cardViewAvatar = cardViewAvatar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flSubscribe = flSubscribe;
    this.headerBar = headerBar;
    this.imgBackground = imgBackground;
    this.imgPlaySample = imgPlaySample;
    this.imgSort = imgSort;
    this.ivPolygonBook = ivPolygonBook;
    this.ivPolygonVip = ivPolygonVip;
    this.layoutButtons = layoutButtons;
    this.layoutPlayAll = layoutPlayAll;
    this.layoutPlayAllAndSample = layoutPlayAllAndSample;
    this.layoutPlayAllSecond = layoutPlayAllSecond;
    this.layoutPlayContinue = layoutPlayContinue;
    this.layoutPlayContinueSecond = layoutPlayContinueSecond;
    this.layoutPlaySample = layoutPlaySample;
    this.ntsvContainer = ntsvContainer;
    this.ratingView = ratingView;
    this.shimmerButton = shimmerButton;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tooltipBuyBook = tooltipBuyBook;
    this.tooltipBuyVIP = tooltipBuyVIP;
    this.tvBuyBook = tvBuyBook;
    this.tvBuyPaperBook = tvBuyPaperBook;
    this.tvDonate = tvDonate;
    this.tvName = tvName;
    this.tvPlayAll = tvPlayAll;
    this.tvPlayAllSecond = tvPlayAllSecond;
    this.tvPlayContinue = tvPlayContinue;
    this.tvPlayContinueSecond = tvPlayContinueSecond;
    this.tvPlaySample = tvPlaySample;
    this.tvPurchased = tvPurchased;
    this.tvSubscribePackage = tvSubscribePackage;
    this.vBottomBackground = vBottomBackground;
    this.vCenter = vCenter;
    this.vHintName = vHintName;
    this.viewBackground = viewBackground;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout through a covariant
   * override. Callers that need coordinator behaviour can therefore skip the cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so layout_
   * attributes on the root element are not applied until the caller adds it somewhere itself.
   */
  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Passing the parent still lets the inflater create
    // layout params matching that parent's type, and attaching is then done by hand below so the
    // root View, not the parent, comes back from inflate.
    View root = inflater.inflate(R.layout.fragment_playlist_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a CoordinatorLayout, or the casts in this method throw
   * ClassCastException. Every listed id must also resolve inside its tree. Lookups run in field
   * order, so the first missing id decides the message. For example, if headerBar and viewPager
   * are both absent, the checks for adaptiveBannerAd through flSubscribe pass and the avatar
   * binding is already built. The break then happens with id equal to R.id.headerBar, and
   * viewPager is never looked up.
   */
  @NonNull
  public static FragmentPlaylistDetailBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block is left normally only through the return at its end. Every break jumps
    // past it to the exception code, with id still holding the value set just before the failed
    // lookup.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it names the view that
      // was not found.
      id = R.id.adaptiveBannerAd;
      // The generic findViewById casts its result to the declared local type. A view that exists
      // but has a different class fails with ClassCastException here, not with the missing-view
      // exception.
      AdaptiveBannerAd adaptiveBannerAd = rootView.findViewById(id);
      if (adaptiveBannerAd == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardViewAvatar;
      // Fetched as a plain View because it is the root of an included layout. It is turned into a
      // nested binding right after the null check, before any later lookup runs.
      View cardViewAvatar = rootView.findViewById(id);
      if (cardViewAvatar == null) {
        break missingId;
      }
      ViewAvatarPlaylistCommonBinding binding_cardViewAvatar = ViewAvatarPlaylistCommonBinding.bind(cardViewAvatar);

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Needs no lookup or null check: the root itself is used. This cast is the first point where
      // a non-CoordinatorLayout root fails, so a missing view among the four checked above is
      // reported before a wrong root type is.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.flSubscribe;
      SubcribeView flSubscribe = rootView.findViewById(id);
      if (flSubscribe == null) {
        break missingId;
      }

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

      id = R.id.imgPlaySample;
      ImageView imgPlaySample = rootView.findViewById(id);
      if (imgPlaySample == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.ivPolygonBook;
      AppCompatImageView ivPolygonBook = rootView.findViewById(id);
      if (ivPolygonBook == null) {
        break missingId;
      }

      id = R.id.ivPolygonVip;
      AppCompatImageView ivPolygonVip = rootView.findViewById(id);
      if (ivPolygonVip == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      ConstraintLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutPlayAll;
      RelativeLayout layoutPlayAll = rootView.findViewById(id);
      if (layoutPlayAll == null) {
        break missingId;
      }

      id = R.id.layoutPlayAllAndSample;
      LinearLayout layoutPlayAllAndSample = rootView.findViewById(id);
      if (layoutPlayAllAndSample == null) {
        break missingId;
      }

      id = R.id.layoutPlayAllSecond;
      RelativeLayout layoutPlayAllSecond = rootView.findViewById(id);
      if (layoutPlayAllSecond == null) {
        break missingId;
      }

      id = R.id.layoutPlayContinue;
      RelativeLayout layoutPlayContinue = rootView.findViewById(id);
      if (layoutPlayContinue == null) {
        break missingId;
      }

      id = R.id.layoutPlayContinueSecond;
      RelativeLayout layoutPlayContinueSecond = rootView.findViewById(id);
      if (layoutPlayContinueSecond == null) {
        break missingId;
      }

      id = R.id.layoutPlaySample;
      RelativeLayout layoutPlaySample = rootView.findViewById(id);
      if (layoutPlaySample == null) {
        break missingId;
      }

      id = R.id.ntsvContainer;
      NestedScrollView ntsvContainer = rootView.findViewById(id);
      if (ntsvContainer == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingView ratingView = rootView.findViewById(id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.shimmerButton;
      ShimmerFrameLayout shimmerButton = rootView.findViewById(id);
      if (shimmerButton == null) {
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

      id = R.id.tooltipBuyBook;
      // Same pattern as cardViewAvatar: the included tooltip's root is found as a View, then
      // wrapped by LayoutTooltipBinding.bind.
      View tooltipBuyBook = rootView.findViewById(id);
      if (tooltipBuyBook == null) {
        break missingId;
      }
      LayoutTooltipBinding binding_tooltipBuyBook = LayoutTooltipBinding.bind(tooltipBuyBook);

      id = R.id.tooltipBuyVIP;
      // Second tooltip lookup, under a different id from tooltipBuyBook. The same binding class
      // then wraps a separate subtree.
      View tooltipBuyVIP = rootView.findViewById(id);
      if (tooltipBuyVIP == null) {
        break missingId;
      }
      LayoutTooltipBinding binding_tooltipBuyVIP = LayoutTooltipBinding.bind(tooltipBuyVIP);

      id = R.id.tvBuyBook;
      AutofitTextView tvBuyBook = rootView.findViewById(id);
      if (tvBuyBook == null) {
        break missingId;
      }

      id = R.id.tvBuyPaperBook;
      AppCompatTextView tvBuyPaperBook = rootView.findViewById(id);
      if (tvBuyPaperBook == null) {
        break missingId;
      }

      id = R.id.tvDonate;
      AutofitTextView tvDonate = rootView.findViewById(id);
      if (tvDonate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlayAll;
      TextView tvPlayAll = rootView.findViewById(id);
      if (tvPlayAll == null) {
        break missingId;
      }

      id = R.id.tvPlayAllSecond;
      TextView tvPlayAllSecond = rootView.findViewById(id);
      if (tvPlayAllSecond == null) {
        break missingId;
      }

      id = R.id.tvPlayContinue;
      TextView tvPlayContinue = rootView.findViewById(id);
      if (tvPlayContinue == null) {
        break missingId;
      }

      id = R.id.tvPlayContinueSecond;
      TextView tvPlayContinueSecond = rootView.findViewById(id);
      if (tvPlayContinueSecond == null) {
        break missingId;
      }

      id = R.id.tvPlaySample;
      TextView tvPlaySample = rootView.findViewById(id);
      if (tvPlaySample == null) {
        break missingId;
      }

      id = R.id.tvPurchased;
      AutofitTextView tvPurchased = rootView.findViewById(id);
      if (tvPurchased == null) {
        break missingId;
      }

      id = R.id.tvSubscribePackage;
      AutofitTextView tvSubscribePackage = rootView.findViewById(id);
      if (tvSubscribePackage == null) {
        break missingId;
      }

      id = R.id.vBottomBackground;
      View vBottomBackground = rootView.findViewById(id);
      if (vBottomBackground == null) {
        break missingId;
      }

      id = R.id.vCenter;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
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

      // Reached only when every lookup succeeded. The root is cast again because the constructor
      // takes it as CoordinatorLayout; that cast cannot fail here, since the same object already
      // passed the cast above.
      return new FragmentPlaylistDetailBinding((CoordinatorLayout) rootView, adaptiveBannerAd,
          appBarLayout, binding_cardViewAvatar, collapsingToolbarLayout, coordinatorLayout,
          flSubscribe, headerBar, imgBackground, imgPlaySample, imgSort, ivPolygonBook,
          ivPolygonVip, layoutButtons, layoutPlayAll, layoutPlayAllAndSample, layoutPlayAllSecond,
          layoutPlayContinue, layoutPlayContinueSecond, layoutPlaySample, ntsvContainer, ratingView,
          shimmerButton, shimmerViewContainer, tabLayout, toolbar, binding_tooltipBuyBook,
          binding_tooltipBuyVIP, tvBuyBook, tvBuyPaperBook, tvDonate, tvName, tvPlayAll,
          tvPlayAllSecond, tvPlayContinue, tvPlayContinueSecond, tvPlaySample, tvPurchased,
          tvSubscribePackage, vBottomBackground, vCenter, vHintName, viewBackground, viewPager);
    }
    // Reached only through a break. Resolving the numeric id to its resource name makes the
    // message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has Android's package:type/entry form. A missing pager, for example, gives
    // "Missing required view with ID: com.dralalio.musicsounds:id/viewPager". A NullPointerException
    // is thrown rather than returning null, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
