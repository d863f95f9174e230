/*
 * Binds a layout holding a title text view and a TagGroup inside a LinearLayout root. Both inflate
 * overloads create the view tree and pass it to bind. bind resolves the two children by id and
 * builds the binding through the private constructor, or throws a NullPointerException naming the
 * first absent id.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.TagGroup;

public final class LayoutVoicerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagGroup tagGroupVoicer;

  @NonNull
  public final TextView tvTitleVoicer;

  private LayoutVoicerBinding(@NonNull LinearLayout rootView, @NonNull TagGroup tagGroupVoicer,
      @NonNull TextView tvTitleVoicer) {
    this.rootView = rootView;
    this.tagGroupVoicer = tagGroupVoicer;
    this.tvTitleVoicer = tvTitleVoicer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoicerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voicer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.tagGroup_voicer;
      TagGroup tagGroupVoicer = rootView.findViewById(id);
      if (tagGroupVoicer == null) {
        break missingId;
      }

      // Checked second, so a layout missing both children reports tagGroup_voicer.
      id = R.id.tvTitleVoicer;
      TextView tvTitleVoicer = rootView.findViewById(id);
      if (tvTitleVoicer == null) {
        break missingId;
      }

      // The root cast happens only after both lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutVoicerBinding((LinearLayout) rootView, tagGroupVoicer, tvTitleVoicer);
    }
    // id holds whichever of the two ids failed, and getResourceName expands it into the full name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
