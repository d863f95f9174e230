/*
 * Gives typed, non-null access to the views of the fragment_tutorial_2nd layout: a RecyclerView
 * and three text views under a ConstraintLayout root. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id and throws at the first one it cannot find;
 * otherwise it wraps the root and the children in an immutable holder.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class FragmentTutorial2ndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSurvey;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private FragmentTutorial2ndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSurvey, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvSurvey = rvSurvey;
    this.tvContinue = tvContinue;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorial2ndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial2ndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still supplies layout
    // params. Attaching is done by hand below, so passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tutorial_2nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial2ndBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if tvDes is absent, the message names tvDes,
    // and tvTitle is never looked up.
    missingId: {
      id = R.id.rvSurvey;
      RecyclerView rvSurvey = rootView.findViewById(id);
      if (rvSurvey == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTutorial2ndBinding((ConstraintLayout) rootView, rvSurvey, tvContinue,
          tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
