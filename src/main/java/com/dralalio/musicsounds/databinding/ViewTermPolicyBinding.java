/*
 * Holds the two text views, tvPolicy and tvTerm, of the view_term_policy layout, whose root must
 * be a ConstraintLayout. Inflating passes the new tree to bind. bind finds tvPolicy and then
 * tvTerm, and builds the holder only when both are present; otherwise it throws
 * NullPointerException naming the first one missing.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ViewTermPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvTerm;

  private ViewTermPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPolicy, @NonNull AppCompatTextView tvTerm) {
    this.rootView = rootView;
    this.tvPolicy = tvPolicy;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTermPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root element gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTermPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below and throws if parent is null.
    View root = inflater.inflate(R.layout.view_term_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTermPolicyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set.
    int id;
    missingId: {
      // With both text views missing, the message names tvPolicy, since it is searched first.
      id = R.id.tvPolicy;
      AppCompatTextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      AppCompatTextView tvTerm = rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after both lookups succeed, so a wrong root type
      // throws ClassCastException here.
      return new ViewTermPolicyBinding((ConstraintLayout) rootView, tvPolicy, tvTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
