/*
 * Binds the views of the activity_profile_update layout into 22 public final fields under a
 * CoordinatorLayout root, 21 of them found by id. The inflate overloads build the tree and hand
 * its root to bind. bind looks each view up in field order and breaks at the first one absent;
 * otherwise it passes all of them to the private constructor. coordinatorLayout is not looked up:
 * it is the root itself, so it and getRoot give the same object. Each lookup's result is cast to
 * its field's AppCompat, Material, custom or platform type, so the layout must declare each id
 * with a matching class.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.UserInfoView;

public final class ActivityProfileUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; the same object is also exposed as
   * coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView btnFacebookLogin;

  @NonNull
  public final CardView btnGoogleLogin;

  @NonNull
  public final CardView cardViewAvatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast, and the lookup accepts
   * a view of any class with that id.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvConnectFb;

  @NonNull
  public final AppCompatTextView tvConnectGg;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final UserInfoView userInfoView;

  /**
   * Private: bind is the only caller, and by then every argument has passed its null check.
   */
  private ActivityProfileUpdateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView btnFacebookLogin,
      @NonNull CardView btnGoogleLogin, @NonNull CardView cardViewAvatar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText edtEmail,
      @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull HeaderBarCustom headerBar, @NonNull AppCompatImageView imgAvatar,
      @NonNull ImageView imgBackground, @NonNull LinearLayout llInfoContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull View overlayView,
      @NonNull Toolbar toolbar, @NonNull TextView tvBirthday,
      @NonNull AppCompatTextView tvConnectFb, @NonNull AppCompatTextView tvConnectGg,
      @NonNull TextView tvEmail, @NonNull TextView tvPhoneNumber,
      @NonNull UserInfoView userInfoView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.cardViewAvatar = cardViewAvatar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.headerBar = headerBar;
    this.imgAvatar = imgAvatar;
    this.imgBackground = imgBackground;
    this.llInfoContainer = llInfoContainer;
    this.nestedScrollView = nestedScrollView;
    this.overlayView = overlayView;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvConnectFb = tvConnectFb;
    this.tvConnectGg = tvConnectGg;
    this.tvEmail = tvEmail;
    this.tvPhoneNumber = tvPhoneNumber;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not generated for any container; use
    // the three-argument form when the view goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it only when asked, so a null
    // parent is allowed only with attachToParent false, and the view is added at most once.
    View root = inflater.inflate(R.layout.activity_profile_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    // With several views missing, only the first in this lookup order is reported, since the break
    // leaves the block at once.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnFacebookLogin;
      CardView btnFacebookLogin = rootView.findViewById(id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      CardView btnGoogleLogin = rootView.findViewById(id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.cardViewAvatar;
      CardView cardViewAvatar = rootView.findViewById(id);
      if (cardViewAvatar == null) {
        break missingId;
      }

      // The field name is camel case, but the resource id is the snake-case collapsing_toolbar, so
      // direct lookups must use R.id.collapsing_toolbar.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // A cast instead of a lookup: a root that is not a CoordinatorLayout throws a
      // ClassCastException here once the five lookups above have succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.edtEmail;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = rootView.findViewById(id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = rootView.findViewById(id);
      if (edtLastName == null) {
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

      id = R.id.llInfoContainer;
      LinearLayout llInfoContainer = rootView.findViewById(id);
      if (llInfoContainer == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvConnectFb;
      AppCompatTextView tvConnectFb = rootView.findViewById(id);
      if (tvConnectFb == null) {
        break missingId;
      }

      id = R.id.tvConnectGg;
      AppCompatTextView tvConnectGg = rootView.findViewById(id);
      if (tvConnectGg == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.userInfoView;
      UserInfoView userInfoView = rootView.findViewById(id);
      if (userInfoView == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the root goes in twice, as rootView and as
      // coordinatorLayout, so both fields point at the same view.
      return new ActivityProfileUpdateBinding((CoordinatorLayout) rootView, appbar, btnFacebookLogin,
          btnGoogleLogin, cardViewAvatar, collapsingToolbar, coordinatorLayout, edtEmail,
          edtFirstName, edtLastName, headerBar, imgAvatar, imgBackground, llInfoContainer,
          nestedScrollView, overlayView, toolbar, tvBirthday, tvConnectFb, tvConnectGg, tvEmail,
          tvPhoneNumber, userInfoView);
    }
    // Converts the failing id to a resource name such as package:id/userInfoView, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
