/*
 * Holds typed references into the activity_share_qr_code layout, whose root is a ConstraintLayout
 * with a header bar, a QR code image and a share row inside it. inflate always routes through
 * bind, and bind may also be called on an existing view. Lookups run in the order header bar,
 * image, share row. The first one missing ends the block, and its id name goes into the thrown
 * NullPointerException.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public final class ActivityShareQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final ImageView imgQRCode;

  /**
   * Alias of the root: bind assigns the same ConstraintLayout here and to rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutShare;

  private ActivityShareQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull ImageView imgQRCode,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout layoutShare) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.imgQRCode = imgQRCode;
    this.layoutContainer = layoutContainer;
    this.layoutShare = layoutShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since otherwise addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_share_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareQrCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = rootView.findViewById(id);
      if (imgQRCode == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of the wrong type throws ClassCastException
      // before layoutShare is ever checked.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layoutShare;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      return new ActivityShareQrCodeBinding((ConstraintLayout) rootView, headerBar, imgQRCode,
          layoutContainer, layoutShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
