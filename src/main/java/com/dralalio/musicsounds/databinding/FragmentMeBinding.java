/*
 * Holds typed references to the views of the fragment_me layout, whose root is a
 * SwipeRefreshLayout. Both inflate methods inflate that layout and end in bind, and a caller can
 * also pass an already inflated root straight to bind. bind looks up each required view by id in a
 * fixed order and wraps the view_subscription_package subtree in its own
 * ViewPurchaseSubscriptionPackageBinding. Only then does it call the private constructor, so an
 * instance exists only once every lookup has succeeded. The first id that cannot be found stops
 * the lookups and is reported by its resource name in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.UserInfoView;

/**
 * Instances are immutable: every field is final and set once in the constructor, so the references
 * stay tied to the view tree that was passed to bind.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it, and pullRefreshLayout refers to this same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView cardViewAvatar;

  @NonNull
  public final CardView flCoin;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ConstraintLayout llCoin;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final LinearLayout llMeOption;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View overlayView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() are the
   * same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  /**
   * Found under the id tab_me, whose name differs from the field name.
   */
  @NonNull
  public final RelativeLayout tabMe;

  @NonNull
  public final TextView tvBuyCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvOpenWebsite;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvScanQRCode;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final UserInfoView userInfoView;

  /**
   * A child binding rather than a View: bind finds the view with id view_subscription_package and
   * passes it to ViewPurchaseSubscriptionPackageBinding.bind, so the views inside that section are
   * reached through this object.
   */
  @NonNull
  public final ViewPurchaseSubscriptionPackageBinding viewSubscriptionPackage;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling; the constructor itself does no checks.
   */
  private FragmentMeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CardView cardViewAvatar,
      @NonNull CardView flCoin, @NonNull HeaderBarCustom headerBar,
      @NonNull AppCompatImageView imgAvatar, @NonNull ImageView imgBackground,
      @NonNull ConstraintLayout llCoin, @NonNull LinearLayout llInfoContainer,
      @NonNull LinearLayout llMeOption, @NonNull NestedScrollView nestedScrollView,
      @NonNull View overlayView, @NonNull SwipeRefreshLayout pullRefreshLayout,
      @NonNull RelativeLayout tabMe, @NonNull TextView tvBuyCoin, @NonNull TextView tvCoin,
      @NonNull TextView tvCreator, @NonNull TextView tvFeedback, @NonNull TextView tvIntroduce,
      @NonNull TextView tvInviteFriend, @NonNull TextView tvLogout,
      @NonNull TextView tvOpenWebsite, @NonNull TextView tvPersonalInfo,
      @NonNull TextView tvScanQRCode, @NonNull TextView tvShare, @NonNull TextView tvTerm,
      @NonNull TextView tvVote, @NonNull UserInfoView userInfoView,
      @NonNull ViewPurchaseSubscriptionPackageBinding viewSubscriptionPackage) {
    this.rootView = rootView;
    this.cardViewAvatar = cardViewAvatar;
    this.flCoin = flCoin;
    this.headerBar = headerBar;
    this.imgAvatar = imgAvatar;
    this.imgBackground = imgBackground;
    this.llCoin = llCoin;
    this.llInfoContainer = llInfoContainer;
    this.llMeOption = llMeOption;
    this.nestedScrollView = nestedScrollView;
    this.overlayView = overlayView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.tabMe = tabMe;
    this.tvBuyCoin = tvBuyCoin;
    this.tvCoin = tvCoin;
    this.tvCreator = tvCreator;
    this.tvFeedback = tvFeedback;
    this.tvIntroduce = tvIntroduce;
    this.tvInviteFriend = tvInviteFriend;
    this.tvLogout = tvLogout;
    this.tvOpenWebsite = tvOpenWebsite;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvScanQRCode = tvScanQRCode;
    this.tvShare = tvShare;
    this.tvTerm = tvTerm;
    this.tvVote = tvVote;
    this.userInfoView = userInfoView;
    this.viewSubscriptionPackage = viewSubscriptionPackage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout root rather than
    // the parent; the parent is still passed so the inflater can build layout parameters for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out of it, skips the constructor and falls through
    // to the throw below with id still holding the failing id. Example: if flCoin is absent,
    // cardViewAvatar succeeds, id becomes R.id.flCoin, the break fires and the message names
    // flCoin; the views after it are never looked up.
    missingId: {
      id = R.id.cardViewAvatar;
      CardView cardViewAvatar = rootView.findViewById(id);
      if (cardViewAvatar == null) {
        break missingId;
      }

      id = R.id.flCoin;
      CardView flCoin = rootView.findViewById(id);
      if (flCoin == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      AppCompatImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.llCoin;
      ConstraintLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.llInfoContainer;
      LinearLayout llInfoContainer = rootView.findViewById(id);
      if (llInfoContainer == null) {
        break missingId;
      }

      id = R.id.llMeOption;
      LinearLayout llMeOption = rootView.findViewById(id);
      if (llMeOption == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a SwipeRefreshLayout throws
      // ClassCastException here, after the earlier lookups have passed.
      SwipeRefreshLayout pullRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tab_me;
      RelativeLayout tabMe = rootView.findViewById(id);
      if (tabMe == null) {
        break missingId;
      }

      id = R.id.tvBuyCoin;
      TextView tvBuyCoin = rootView.findViewById(id);
      if (tvBuyCoin == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvInviteFriend;
      TextView tvInviteFriend = rootView.findViewById(id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvOpenWebsite;
      TextView tvOpenWebsite = rootView.findViewById(id);
      if (tvOpenWebsite == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfo;
      TextView tvPersonalInfo = rootView.findViewById(id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tvScanQRCode;
      TextView tvScanQRCode = rootView.findViewById(id);
      if (tvScanQRCode == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvVote;
      TextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.userInfoView;
      UserInfoView userInfoView = rootView.findViewById(id);
      if (userInfoView == null) {
        break missingId;
      }

      id = R.id.view_subscription_package;
      // Looked up as a plain View because only the child binding built from it is kept.
      View viewSubscriptionPackage = rootView.findViewById(id);
      if (viewSubscriptionPackage == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding always receives a found view.
      ViewPurchaseSubscriptionPackageBinding binding_viewSubscriptionPackage = ViewPurchaseSubscriptionPackageBinding.bind(viewSubscriptionPackage);

      // The root is cast a second time for the rootView field; both casts yield the same object as
      // pullRefreshLayout.
      return new FragmentMeBinding((SwipeRefreshLayout) rootView, cardViewAvatar, flCoin,
          headerBar, imgAvatar, imgBackground, llCoin, llInfoContainer, llMeOption,
          nestedScrollView, overlayView, pullRefreshLayout, tabMe, tvBuyCoin, tvCoin, tvCreator,
          tvFeedback, tvIntroduce, tvInviteFriend, tvLogout, tvOpenWebsite, tvPersonalInfo,
          tvScanQRCode, tvShare, tvTerm, tvVote, userInfoView, binding_viewSubscriptionPackage);
    }
    // Reached only through a break, so id always holds the last id tried; getResourceName turns
    // that number into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
