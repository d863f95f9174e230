/*
 * Binds the activity_verify_phone_number layout, a RelativeLayout root holding a header bar, a PIN
 * input, an OTP button and several text views, to typed public fields. bind looks up each child by
 * id in a fixed order and stops at the first one that is absent. A caller therefore gets either a
 * fully populated binding or an exception naming the missing id. The root is held twice: privately
 * as rootLayout for getRoot, and publicly as rootView.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public final class ActivityVerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnTextOtp;

  @NonNull
  public final EditText edtPin;

  @NonNull
  public final HeaderBarCustom headerBar;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvNotReceivePin;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPinError;

  @NonNull
  public final TextView tvRequestNewPin;

  @NonNull
  public final TextView tvUserId;

  private ActivityVerifyPhoneNumberBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button btnTextOtp, @NonNull EditText edtPin, @NonNull HeaderBarCustom headerBar,
      @NonNull RelativeLayout rootView, @NonNull TextView tvContinue, @NonNull TextView tvGuide,
      @NonNull TextView tvNotReceivePin, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPinError, @NonNull TextView tvRequestNewPin,
      @NonNull TextView tvUserId) {
    this.rootLayout = rootLayout;
    this.btnTextOtp = btnTextOtp;
    this.edtPin = edtPin;
    this.headerBar = headerBar;
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvGuide = tvGuide;
    this.tvNotReceivePin = tvNotReceivePin;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPinError = tvPinError;
    this.tvRequestNewPin = tvRequestNewPin;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only provides layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below the labeled
    // block can name exactly the view that was missing.
    int id;
    // Each break leaves this block early; the return inside it runs only when all ten lookups
    // succeed.
    missingId: {
      id = R.id.btnTextOtp;
      Button btnTextOtp = rootView.findViewById(id);
      if (btnTextOtp == null) {
        break missingId;
      }

      id = R.id.edtPin;
      EditText edtPin = rootView.findViewById(id);
      if (edtPin == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      // The root is cast here, after three successful lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException rather than the missing-id exception.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tvContinue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvNotReceivePin;
      TextView tvNotReceivePin = rootView.findViewById(id);
      if (tvNotReceivePin == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPinError;
      TextView tvPinError = rootView.findViewById(id);
      if (tvPinError == null) {
        break missingId;
      }

      id = R.id.tvRequestNewPin;
      TextView tvRequestNewPin = rootView.findViewById(id);
      if (tvRequestNewPin == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      return new ActivityVerifyPhoneNumberBinding((RelativeLayout) rootView, btnTextOtp, edtPin,
          headerBar, rootView1, tvContinue, tvGuide, tvNotReceivePin, tvPhoneNumber, tvPinError,
          tvRequestNewPin, tvUserId);
    }
    // getResourceName gives the full package:type/entry form. If tvPinError were absent, the
    // message would end with :id/tvPinError after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
