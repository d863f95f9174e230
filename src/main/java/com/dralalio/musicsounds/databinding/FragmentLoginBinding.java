/*
 * Binds the view tree of R.layout.fragment_login, a RelativeLayout root, to one typed field per
 * child view. The inflate overloads build the tree and pass its root to bind. bind looks up each
 * child by id in turn, stops at the first one absent and throws with its resource name. The view
 * with id layout_login_social is not kept as a plain view: bind wraps it in a
 * LayoutLoginSocialBinding, and callers reach its inner views through that nested object.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same RelativeLayout as the public rootView field, because bind
   * passes the one root object for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout flLastLogin;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final LayoutLoginSocialBinding layoutLoginSocial;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFieldContainer;

  /**
   * Public alias of the root. It and rootView_ are the same object, so reading either gives the
   * bound RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGuideReceiveDiscount;

  @NonNull
  public final TextView tvGuideRecommendContent;

  @NonNull
  public final TextView tvGuideSyncContent;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTitle;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView_, @NonNull FrameLayout flLastLogin,
      @NonNull HeaderBarCustom headerBar, @NonNull LayoutLoginSocialBinding layoutLoginSocial,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llFieldContainer,
      @NonNull RelativeLayout rootView, @NonNull TextView tvContinue,
      @NonNull TextView tvGuideReceiveDiscount, @NonNull TextView tvGuideRecommendContent,
      @NonNull TextView tvGuideSyncContent, @NonNull TextView tvTerm, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.flLastLogin = flLastLogin;
    this.headerBar = headerBar;
    this.layoutLoginSocial = layoutLoginSocial;
    this.llContainer = llContainer;
    this.llFieldContainer = llFieldContainer;
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvGuideReceiveDiscount = tvGuideReceiveDiscount;
    this.tvGuideRecommendContent = tvGuideRecommendContent;
    this.tvGuideSyncContent = tvGuideSyncContent;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated RelativeLayout rather than
    // parent. With attachToParent true, the caller must pass a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.flLastLogin;
      FrameLayout flLastLogin = rootView.findViewById(id);
      if (flLastLogin == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.layout_login_social;
      // Read as a plain View because it is passed straight to LayoutLoginSocialBinding.bind below,
      // which takes a View.
      View layoutLoginSocial = rootView.findViewById(id);
      if (layoutLoginSocial == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found and before the lookups below. Its own
      // lookups therefore happen before llContainer and the later views are checked.
      LayoutLoginSocialBinding binding_layoutLoginSocial = LayoutLoginSocialBinding.bind(layoutLoginSocial);

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llFieldContainer;
      LinearLayout llFieldContainer = rootView.findViewById(id);
      if (llFieldContainer == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view being bound. This cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvContinue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvGuideReceiveDiscount;
      TextView tvGuideReceiveDiscount = rootView.findViewById(id);
      if (tvGuideReceiveDiscount == null) {
        break missingId;
      }

      id = R.id.tvGuideRecommendContent;
      TextView tvGuideRecommendContent = rootView.findViewById(id);
      if (tvGuideRecommendContent == null) {
        break missingId;
      }

      id = R.id.tvGuideSyncContent;
      TextView tvGuideSyncContent = rootView.findViewById(id);
      if (tvGuideSyncContent == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object cast twice, filling both the private
      // rootView_ and the public rootView field.
      return new FragmentLoginBinding((RelativeLayout) rootView, flLastLogin, headerBar,
          binding_layoutLoginSocial, llContainer, llFieldContainer, rootView_, tvContinue,
          tvGuideReceiveDiscount, tvGuideRecommendContent, tvGuideSyncContent, tvTerm, tvTitle);
    }
    // The block exits at the first miss. If both tvTerm and tvTitle were absent, id would still
    // hold R.id.tvTerm, and only tvTerm would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
