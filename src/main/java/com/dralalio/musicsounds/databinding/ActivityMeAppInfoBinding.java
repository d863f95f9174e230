/*
 * Holds typed references to the views of the activity_me_app_info layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each child view by id and stops at the first one it cannot find. If all are
 * found, it hands every reference to the private constructor. The root doubles as layoutContainer,
 * so that field and getRoot return the same ConstraintLayout.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;

import me.grantland.widget.AutofitTextView;

public final class ActivityMeAppInfoBinding implements ViewBinding {
  /**
   * bind casts the incoming root to this type, so a root of another view type that gets past the
   * earlier lookups ends in a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Not looked up by id: it is the same object as the root, so anything done through it acts on
   * the whole layout.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llContainerContent;

  @NonNull
  public final TextView tvAddressContact;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final AutofitTextView tvDescription;

  @NonNull
  public final TextView tvEmailSupport;

  @NonNull
  public final TextView tvPhoneContact;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMeAppInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull ImageView imgLogo,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout llContainerContent,
      @NonNull TextView tvAddressContact, @NonNull TextView tvContact,
      @NonNull AutofitTextView tvDescription, @NonNull TextView tvEmailSupport,
      @NonNull TextView tvPhoneContact, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.imgLogo = imgLogo;
    this.layoutContainer = layoutContainer;
    this.llContainerContent = llContainerContent;
    this.tvAddressContact = tvAddressContact;
    this.tvContact = tvContact;
    this.tvDescription = tvDescription;
    this.tvEmailSupport = tvEmailSupport;
    this.tvPhoneContact = tvPhoneContact;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not generated for any container; use
    // the three-argument form when the view goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attachToRoot is
    // always false and the explicit addView below does the attaching, so the view joins the parent
    // at most once and the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAppInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    // Lookups run in field order, so when several views are missing only the first, for example
    // headerBar before imgLogo, is reported.
    missingId: {
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.llContainerContent;
      LinearLayout llContainerContent = rootView.findViewById(id);
      if (llContainerContent == null) {
        break missingId;
      }

      id = R.id.tvAddressContact;
      TextView tvAddressContact = rootView.findViewById(id);
      if (tvAddressContact == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AutofitTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmailSupport;
      TextView tvEmailSupport = rootView.findViewById(id);
      if (tvEmailSupport == null) {
        break missingId;
      }

      id = R.id.tvPhoneContact;
      TextView tvPhoneContact = rootView.findViewById(id);
      if (tvPhoneContact == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root goes in twice, as rootView and as
      // layoutContainer.
      return new ActivityMeAppInfoBinding((ConstraintLayout) rootView, headerBar, imgLogo,
          layoutContainer, llContainerContent, tvAddressContact, tvContact, tvDescription,
          tvEmailSupport, tvPhoneContact, tvVersion);
    }
    // getResourceName turns the numeric id into a name like package:id/tvVersion, so the message
    // names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
