/*
 * Binds the activity_scan_qr_code layout: a barcode scanner with four companion controls, all
 * found under a RelativeLayout root. Both inflate overloads build the root view and hand it to
 * bind, which also works on a view inflated elsewhere. bind checks the five ids in declaration
 * order and throws NullPointerException with the resource name of the first one missing. Later ids
 * are never checked once one fails. The resulting instance holds only final references.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dralalio.musicsounds.R;

public final class ActivityScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeScannerView;

  @NonNull
  public final CheckBox chbFlashLight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  private ActivityScanQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull DecoratedBarcodeView barcodeScannerView, @NonNull CheckBox chbFlashLight,
      @NonNull ImageView imageView, @NonNull TextView tvCancel, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.barcodeScannerView = barcodeScannerView;
    this.chbFlashLight = chbFlashLight;
    this.imageView = imageView;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the root gets no parent layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent shape the root's layout params, while attaching
    // stays under the flag. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.barcodeScannerView;
      DecoratedBarcodeView barcodeScannerView = rootView.findViewById(id);
      if (barcodeScannerView == null) {
        break missingId;
      }

      id = R.id.chbFlashLight;
      CheckBox chbFlashLight = rootView.findViewById(id);
      if (chbFlashLight == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      // The cast is reached only after every lookup has succeeded. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityScanQrCodeBinding((RelativeLayout) rootView, barcodeScannerView,
          chbFlashLight, imageView, tvCancel, tvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
