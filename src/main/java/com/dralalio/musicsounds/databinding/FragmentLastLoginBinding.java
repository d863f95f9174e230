/*
 * Binds the last-login screen layout to typed references for its header bar, two card buttons,
 * three login icons, phone entry row and two text views. inflate builds the tree from
 * R.layout.fragment_last_login and passes the root to bind, which looks up each id in turn and
 * throws on the first one not found. The root RelativeLayout is reachable twice: through getRoot()
 * via the private rootView_ field, and through the public rootView field, which bind fills with
 * the same object.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public final class FragmentLastLoginBinding implements ViewBinding {
  /**
   * Backs getRoot(); the trailing underscore keeps it apart from the public rootView field, which
   * holds the same instance.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CardView btnFacebookLogin;

  @NonNull
  public final CardView btnGoogleLogin;

  @NonNull
  public final HeaderBarCustom headerBarLastLogin;

  @NonNull
  public final AppCompatImageView ivLoginFacebook;

  @NonNull
  public final AppCompatImageView ivLoginGmail;

  @NonNull
  public final AppCompatImageView ivLoginPhone;

  @NonNull
  public final LinearLayout llEditTextPhone;

  /**
   * Not looked up by id: bind passes the root view itself, so this field equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTerm;

  /**
   * The first RelativeLayout parameter becomes the root for getRoot() and the ninth becomes the
   * public rootView field; bind passes the same view for both.
   */
  private FragmentLastLoginBinding(@NonNull RelativeLayout rootView_,
      @NonNull CardView btnFacebookLogin, @NonNull CardView btnGoogleLogin,
      @NonNull HeaderBarCustom headerBarLastLogin, @NonNull AppCompatImageView ivLoginFacebook,
      @NonNull AppCompatImageView ivLoginGmail, @NonNull AppCompatImageView ivLoginPhone,
      @NonNull LinearLayout llEditTextPhone, @NonNull RelativeLayout rootView,
      @NonNull TextView tvContinue, @NonNull TextView tvTerm) {
    this.rootView_ = rootView_;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.headerBarLastLogin = headerBarLastLogin;
    this.ivLoginFacebook = ivLoginFacebook;
    this.ivLoginGmail = ivLoginGmail;
    this.ivLoginPhone = ivLoginPhone;
    this.llEditTextPhone = llEditTextPhone;
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentLastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_last_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.header_bar_last_login;
      HeaderBarCustom headerBarLastLogin = rootView.findViewById(id);
      if (headerBarLastLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_facebook;
      AppCompatImageView ivLoginFacebook = rootView.findViewById(id);
      if (ivLoginFacebook == null) {
        break missingId;
      }

      id = R.id.iv_login_gmail;
      AppCompatImageView ivLoginGmail = rootView.findViewById(id);
      if (ivLoginGmail == null) {
        break missingId;
      }

      id = R.id.iv_login_phone;
      AppCompatImageView ivLoginPhone = rootView.findViewById(id);
      if (ivLoginPhone == null) {
        break missingId;
      }

      id = R.id.llEditTextPhone;
      LinearLayout llEditTextPhone = rootView.findViewById(id);
      if (llEditTextPhone == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; the cast comes after seven lookups, so those missing views
      // are reported first, while a wrong root type throws ClassCastException instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView_ and once as rootLayout for the public rootView
      // field.
      return new FragmentLastLoginBinding((RelativeLayout) rootView, btnFacebookLogin,
          btnGoogleLogin, headerBarLastLogin, ivLoginFacebook, ivLoginGmail, ivLoginPhone,
          llEditTextPhone, rootLayout, tvContinue, tvTerm);
    }
    // The message uses the id from the last assignment before the break; for example, a missing
    // tv_term leaves id at R.id.tv_term.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
