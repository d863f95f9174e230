/*
 * Exposes the views of the fragment_radio layout as typed fields. These are a custom header bar,
 * five AppCompatImageViews, a CircularProgressView from the cpv library, a RecyclerView and a
 * description text, all under a ConstraintLayout root. Both inflate overloads end in bind, and
 * bind is the only way to reach the private constructor. bind resolves nine ids in declaration
 * order and throws as soon as one is absent, so every public field of an instance is non-null.
 * Holding the instance avoids repeated findViewById calls for the lifetime of the view tree.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public final class FragmentRadioBinding implements ViewBinding {
  /**
   * The root typed as ConstraintLayout; getRoot returns it with that type, so callers can use
   * ConstraintLayout methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final AppCompatImageView ivDescription;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final AppCompatImageView ivPrevious;

  /**
   * Typed as the library's CircularProgressView rather than an Android ProgressBar, so code that
   * drives it must use that class's API and the layout must declare that class.
   */
  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RecyclerView recyclerViewRadio;

  @NonNull
  public final AppCompatTextView tvDescription;

  private FragmentRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull AppCompatImageView ivDescription,
      @NonNull AppCompatImageView ivLine, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPlayPause, @NonNull AppCompatImageView ivPrevious,
      @NonNull CircularProgressView progressBar, @NonNull RecyclerView recyclerViewRadio,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.ivDescription = ivDescription;
    this.ivLine = ivLine;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.progressBar = progressBar;
    this.recyclerViewRadio = recyclerViewRadio;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment; the caller places getRoot() into a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below so that bind gets
    // the inflated root and not the parent, and this requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.headerBar;
      // The first check: a layout lacking the header fails here with R.id.headerBar before any
      // image view is examined.
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.ivDescription;
      AppCompatImageView ivDescription = rootView.findViewById(id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.ivLine;
      AppCompatImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      AppCompatImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view under this id that is not a CircularProgressView fails with ClassCastException, not
      // with the missing-id exception.
      CircularProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewRadio;
      RecyclerView recyclerViewRadio = rootView.findViewById(id);
      if (recyclerViewRadio == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only after all nine views were found; the cast requires the bound root to be a
      // ConstraintLayout.
      return new FragmentRadioBinding((ConstraintLayout) rootView, headerBar, ivDescription, ivLine,
          ivNext, ivPlayPause, ivPrevious, progressBar, recyclerViewRadio, tvDescription);
    }
    // Turns the int id left by the break into its resource name, so the message reads, for
    // example, package:id/ivNext instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
