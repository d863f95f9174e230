/*
 * Wraps the views of one inflated layout in typed, non-null fields so callers can reach them
 * without their own lookups. Both inflate overloads lead into bind. bind finds each required child
 * by id and stops at the first absent one, throwing with that id's resource name. Otherwise it
 * calls the private constructor, so every instance has all fields set. The card field holds a
 * nested ViewAvatarPlaylistCommonBinding built from the found view, not the view itself.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public final class FragmentEbookLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View; bind builds it from the view found under the
   * cardViewAvatarEbook id.
   */
  @NonNull
  public final ViewAvatarPlaylistCommonBinding cardViewAvatarEbook;

  @NonNull
  public final HeaderBarCustom headerEbookLoading;

  @NonNull
  public final ProgressBar progressBarEbook;

  @NonNull
  public final AppCompatTextView tvLoadingEbook;

  @NonNull
  public final AppCompatTextView tvPercentLoading;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches it only after every
   * lookup has returned a view.
   */
  private FragmentEbookLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAvatarPlaylistCommonBinding cardViewAvatarEbook,
      @NonNull HeaderBarCustom headerEbookLoading, @NonNull ProgressBar progressBarEbook,
      @NonNull AppCompatTextView tvLoadingEbook, @NonNull AppCompatTextView tvPercentLoading) {
    this.rootView = rootView;
    this.cardViewAvatarEbook = cardViewAvatarEbook;
    this.headerEbookLoading = headerEbookLoading;
    this.progressBarEbook = progressBarEbook;
    this.tvLoadingEbook = tvLoadingEbook;
    this.tvPercentLoading = tvPercentLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbookLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater cannot turn the root's XML layout attributes into
    // LayoutParams; the caller gets a detached root without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbookLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is the literal false, so parent is used only to build the root's
    // LayoutParams. Attaching is left to the addView below, which throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_ebook_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbookLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardViewAvatarEbook;
      View cardViewAvatarEbook = rootView.findViewById(id);
      if (cardViewAvatarEbook == null) {
        break missingId;
      }
      // Converted to its nested binding right after the lookup, before the next id is tried.
      ViewAvatarPlaylistCommonBinding binding_cardViewAvatarEbook = ViewAvatarPlaylistCommonBinding.bind(cardViewAvatarEbook);

      id = R.id.headerEbookLoading;
      HeaderBarCustom headerEbookLoading = rootView.findViewById(id);
      if (headerEbookLoading == null) {
        break missingId;
      }

      id = R.id.progressBarEbook;
      ProgressBar progressBarEbook = rootView.findViewById(id);
      if (progressBarEbook == null) {
        break missingId;
      }

      id = R.id.tvLoadingEbook;
      AppCompatTextView tvLoadingEbook = rootView.findViewById(id);
      if (tvLoadingEbook == null) {
        break missingId;
      }

      id = R.id.tvPercentLoading;
      AppCompatTextView tvPercentLoading = rootView.findViewById(id);
      if (tvPercentLoading == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view exception.
      return new FragmentEbookLoadingBinding((ConstraintLayout) rootView,
          binding_cardViewAvatarEbook, headerEbookLoading, progressBarEbook, tvLoadingEbook,
          tvPercentLoading);
    }
    // Reached only through a break, so id holds the first absent view's id in lookup order: if
    // both tvLoadingEbook and tvPercentLoading are absent, the message names tvLoadingEbook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
