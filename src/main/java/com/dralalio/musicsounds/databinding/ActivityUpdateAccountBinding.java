/*
 * Binds the activity_update_account form: a RelativeLayout root with a header bar, email,
 * first-name and last-name fields with their titles, text actions and an included social-login
 * block. inflate produces the root and passes it to bind. bind searches each id in turn, wraps the
 * included block in its own LayoutLoginSocialBinding, and throws NullPointerException naming the
 * first id it cannot find. The root is held twice, privately as rootLayout for getRoot and
 * publicly as rootView, and both point at the same view.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public final class ActivityUpdateAccountBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same view as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout cstEmail;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final LinearLayout llFieldContainer;

  /**
   * A nested binding for the included social-login layout rather than a plain view, so its
   * children are reached through it.
   */
  @NonNull
  public final LayoutLoginSocialBinding llSocial;

  /**
   * Public handle on the root itself, filled from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleEmail;

  @NonNull
  public final AppCompatTextView tvTitleFirstName;

  @NonNull
  public final AppCompatTextView tvTitleLastName;

  private ActivityUpdateAccountBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout cstEmail, @NonNull EditText edtEmail, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName, @NonNull HeaderBarCustom headerBar,
      @NonNull LinearLayout llFieldContainer, @NonNull LayoutLoginSocialBinding llSocial,
      @NonNull RelativeLayout rootView, @NonNull TextView tvContinue, @NonNull TextView tvPolicy,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvTitleEmail,
      @NonNull AppCompatTextView tvTitleFirstName, @NonNull AppCompatTextView tvTitleLastName) {
    this.rootLayout = rootLayout;
    this.cstEmail = cstEmail;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.headerBar = headerBar;
    this.llFieldContainer = llFieldContainer;
    this.llSocial = llSocial;
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvPolicy = tvPolicy;
    this.tvTitle = tvTitle;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleFirstName = tvTitleFirstName;
    this.tvTitleLastName = tvTitleLastName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootLayout; rootView would give the same object.
    return rootLayout;
  }

  @NonNull
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is done below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_update_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cstEmail;
      ConstraintLayout cstEmail = rootView.findViewById(id);
      if (cstEmail == null) {
        break missingId;
      }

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

      id = R.id.llFieldContainer;
      LinearLayout llFieldContainer = rootView.findViewById(id);
      if (llFieldContainer == null) {
        break missingId;
      }

      id = R.id.llSocial;
      // Looked up as a plain View because only the included layout's root is needed here. Its
      // children are resolved by the nested bind.
      View llSocial = rootView.findViewById(id);
      if (llSocial == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. It is reached whenever every earlier id
      // exists, even if a later one such as tvContinue is absent.
      LayoutLoginSocialBinding binding_llSocial = LayoutLoginSocialBinding.bind(llSocial);

      // Cast of the root, reused as the public rootView field. A root that is not a RelativeLayout
      // throws ClassCastException here, before tvContinue is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvContinue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleEmail;
      AppCompatTextView tvTitleEmail = rootView.findViewById(id);
      if (tvTitleEmail == null) {
        break missingId;
      }

      id = R.id.tvTitleFirstName;
      AppCompatTextView tvTitleFirstName = rootView.findViewById(id);
      if (tvTitleFirstName == null) {
        break missingId;
      }

      id = R.id.tvTitleLastName;
      AppCompatTextView tvTitleLastName = rootView.findViewById(id);
      if (tvTitleLastName == null) {
        break missingId;
      }

      // rootView here is the method parameter, cast again for rootLayout, while rootView_ fills
      // the public rootView field.
      return new ActivityUpdateAccountBinding((RelativeLayout) rootView, cstEmail, edtEmail,
          edtFirstName, edtLastName, headerBar, llFieldContainer, binding_llSocial, rootView_,
          tvContinue, tvPolicy, tvTitle, tvTitleEmail, tvTitleFirstName, tvTitleLastName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
