/*
 * Exposes the views of the activity_system_maintenance layout, a RelativeLayout holding a card, a
 * warning icon and two text views, as final typed fields. The inflate overloads create the view
 * tree and delegate to bind, which can also wrap a tree inflated elsewhere. bind looks up the four
 * ids one after another and throws NullPointerException naming the first absent one. The root cast
 * is done only once all four are found.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ActivitySystemMaintenanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAccept;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvThanks;

  private ActivitySystemMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvAccept, @NonNull AppCompatImageView ivWarning,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvThanks) {
    this.rootView = rootView;
    this.cvAccept = cvAccept;
    this.ivWarning = ivWarning;
    this.tvMessage = tvMessage;
    this.tvThanks = tvThanks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The flag then decides whether addView runs,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_system_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMaintenanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the error below report the view that failed.
      // For example, a missing tvMessage is named even though cvAccept and ivWarning were found.
      id = R.id.cvAccept;
      CardView cvAccept = rootView.findViewById(id);
      if (cvAccept == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvThanks;
      AppCompatTextView tvThanks = rootView.findViewById(id);
      if (tvThanks == null) {
        break missingId;
      }

      return new ActivitySystemMaintenanceBinding((RelativeLayout) rootView, cvAccept, ivWarning,
          tvMessage, tvThanks);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
