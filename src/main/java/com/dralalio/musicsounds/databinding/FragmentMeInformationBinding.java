/*
 * Holds typed references to the views of the fragment_me_information layout, whose root is a
 * ConstraintLayout. The inflate methods inflate that layout and delegate to bind. bind finds each
 * required view by id, wraps the llMeUpgrade subtree in a ViewUpgradeUserBinding and only then
 * calls the private constructor. If any id is not found, the remaining lookups are skipped and a
 * NullPointerException names the missing id by its resource name, so a caller never receives a
 * partly filled instance.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public final class FragmentMeInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView flVipUpgrade;

  @NonNull
  public final HeaderBarCustom headerBar;

  /**
   * A child binding, not a View: bind passes the view with id llMeUpgrade to
   * ViewUpgradeUserBinding.bind and keeps the result, so the views inside that section are reached
   * through it.
   */
  @NonNull
  public final ViewUpgradeUserBinding llMeUpgrade;

  @NonNull
  public final RelativeLayout rlMeVipPackage;

  @NonNull
  public final TextView tvChangePersonalInfo;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvMyList;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageStatus;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvTransactionHistory;

  @NonNull
  public final TextView tvVipUpgrade;

  /**
   * Private; bind is the only caller, and it has already checked every argument against null.
   */
  private FragmentMeInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView flVipUpgrade, @NonNull HeaderBarCustom headerBar,
      @NonNull ViewUpgradeUserBinding llMeUpgrade, @NonNull RelativeLayout rlMeVipPackage,
      @NonNull TextView tvChangePersonalInfo, @NonNull TextView tvExp,
      @NonNull TextView tvExpirationDate, @NonNull TextView tvMyList,
      @NonNull TextView tvPackageName, @NonNull TextView tvPackageStatus,
      @NonNull TextView tvPackageTitle, @NonNull TextView tvTransactionHistory,
      @NonNull TextView tvVipUpgrade) {
    this.rootView = rootView;
    this.flVipUpgrade = flVipUpgrade;
    this.headerBar = headerBar;
    this.llMeUpgrade = llMeUpgrade;
    this.rlMeVipPackage = rlMeVipPackage;
    this.tvChangePersonalInfo = tvChangePersonalInfo;
    this.tvExp = tvExp;
    this.tvExpirationDate = tvExpirationDate;
    this.tvMyList = tvMyList;
    this.tvPackageName = tvPackageName;
    this.tvPackageStatus = tvPackageStatus;
    this.tvPackageTitle = tvPackageTitle;
    this.tvTransactionHistory = tvTransactionHistory;
    this.tvVipUpgrade = tvVipUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is created without container layout parameters, and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root, not the parent;
    // the parent only lends layout parameters, and attaching, if asked for, is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_me_information, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null result leaves id at that view's id and breaks out
    // past the return. Example: a layout without tvExp gets through flVipUpgrade, headerBar,
    // llMeUpgrade, rlMeVipPackage and tvChangePersonalInfo, then stops with id = R.id.tvExp.
    missingId: {
      id = R.id.flVipUpgrade;
      CardView flVipUpgrade = rootView.findViewById(id);
      if (flVipUpgrade == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.llMeUpgrade;
      // Fetched as a plain View because only the ViewUpgradeUserBinding built from it is stored.
      View llMeUpgrade = rootView.findViewById(id);
      if (llMeUpgrade == null) {
        break missingId;
      }
      // Built before the remaining lookups finish, so if a later view is missing, this nested
      // binding is discarded along with the rest.
      ViewUpgradeUserBinding binding_llMeUpgrade = ViewUpgradeUserBinding.bind(llMeUpgrade);

      id = R.id.rlMeVipPackage;
      RelativeLayout rlMeVipPackage = rootView.findViewById(id);
      if (rlMeVipPackage == null) {
        break missingId;
      }

      id = R.id.tvChangePersonalInfo;
      TextView tvChangePersonalInfo = rootView.findViewById(id);
      if (tvChangePersonalInfo == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvExpirationDate;
      TextView tvExpirationDate = rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvMyList;
      TextView tvMyList = rootView.findViewById(id);
      if (tvMyList == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackageStatus;
      TextView tvPackageStatus = rootView.findViewById(id);
      if (tvPackageStatus == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = rootView.findViewById(id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistory;
      TextView tvTransactionHistory = rootView.findViewById(id);
      if (tvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tvVipUpgrade;
      TextView tvVipUpgrade = rootView.findViewById(id);
      if (tvVipUpgrade == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout,
      // even when every lookup succeeded.
      return new FragmentMeInformationBinding((ConstraintLayout) rootView, flVipUpgrade, headerBar,
          binding_llMeUpgrade, rlMeVipPackage, tvChangePersonalInfo, tvExp, tvExpirationDate,
          tvMyList, tvPackageName, tvPackageStatus, tvPackageTitle, tvTransactionHistory,
          tvVipUpgrade);
    }
    // Resolves the numeric id to its package:type/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
