/*
 * Binds the dialog_bottom_share layout, a ConstraintLayout root with four TextView share options.
 * Both inflate overloads end in bind, which finds the four texts by id in field order. It builds
 * the binding only when all four are present; a missing view raises NullPointerException carrying
 * its resource name.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogBottomShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvMessenger;

  @NonNull
  public final TextView tvQRCode;

  /**
   * Private so that the only instances are those bind builds after finding every text view.
   */
  private DialogBottomShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCopyLink, @NonNull TextView tvFacebook, @NonNull TextView tvMessenger,
      @NonNull TextView tvQRCode) {
    this.rootView = rootView;
    this.tvCopyLink = tvCopyLink;
    this.tvFacebook = tvFacebook;
    this.tvMessenger = tvMessenger;
    this.tvQRCode = tvQRCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent with addView if asked, so parent
    // must be non-null in that case and the returned binding always wraps the layout root.
    View root = inflater.inflate(R.layout.dialog_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If tvFacebook is absent, id holds R.id.tvFacebook at the break, and tvMessenger and tvQRCode
    // are never searched.
    missingId: {
      id = R.id.tvCopyLink;
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = rootView.findViewById(id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvMessenger;
      TextView tvMessenger = rootView.findViewById(id);
      if (tvMessenger == null) {
        break missingId;
      }

      id = R.id.tvQRCode;
      TextView tvQRCode = rootView.findViewById(id);
      if (tvQRCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new DialogBottomShareBinding((ConstraintLayout) rootView, tvCopyLink, tvFacebook,
          tvMessenger, tvQRCode);
    }
    // getResourceName gives the package:type/entry form of the id, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
