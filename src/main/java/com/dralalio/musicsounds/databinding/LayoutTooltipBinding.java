/*
 * Binds a tooltip card holding a close icon and an auto-fitting text view. Both inflate overloads
 * create the tree and pass it to bind. bind resolves the two children by id in order and builds
 * the binding; a missing child ends in a NullPointerException naming it.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

import me.grantland.widget.AutofitTextView;

public final class LayoutTooltipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView icCloseTooltip;

  @NonNull
  public final AutofitTextView tvTooltip;

  private LayoutTooltipBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView icCloseTooltip, @NonNull AutofitTextView tvTooltip) {
    this.rootView = rootView;
    this.icCloseTooltip = icCloseTooltip;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout params; addView then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.icCloseTooltip;
      AppCompatImageView icCloseTooltip = rootView.findViewById(id);
      if (icCloseTooltip == null) {
        break missingId;
      }

      // Reached only once icCloseTooltip is found, so if both children are absent the error names
      // icCloseTooltip.
      id = R.id.tvTooltip;
      AutofitTextView tvTooltip = rootView.findViewById(id);
      if (tvTooltip == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces here as
      // ClassCastException, never as a missing-view error.
      return new LayoutTooltipBinding((CardView) rootView, icCloseTooltip, tvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
