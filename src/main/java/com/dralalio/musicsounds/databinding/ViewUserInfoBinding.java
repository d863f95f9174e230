/*
 * Holds the root LinearLayout of view_user_info and the seven views found in it by ID, so callers
 * reach them as fields instead of calling findViewById. Both inflate overloads end in bind, which
 * is the only place views are looked up. bind either returns a binding with every field set or
 * throws, so a built binding never holds a null field. The one-argument inflate leaves the view
 * detached, and the caller must add it to a hierarchy.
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

/**
 * Binding for view_user_info, the content UserInfoView inflates into itself: the user's name and
 * code, the VIP package row and the separate telecom VIP row.
 */
public final class ViewUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTelecomVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTelecomVipPackageName;

  @NonNull
  public final TextView tvTelecomVipPackageStatus;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipPackageName;

  @NonNull
  public final TextView tvVipPackageStatus;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ViewUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTelecomVip, @NonNull TextView tvName,
      @NonNull TextView tvTelecomVipPackageName, @NonNull TextView tvTelecomVipPackageStatus,
      @NonNull TextView tvUserId, @NonNull TextView tvVipPackageName,
      @NonNull TextView tvVipPackageStatus) {
    this.rootView = rootView;
    this.layoutTelecomVip = layoutTelecomVip;
    this.tvName = tvName;
    this.tvTelecomVipPackageName = tvTelecomVipPackageName;
    this.tvTelecomVipPackageStatus = tvTelecomVipPackageStatus;
    this.tvUserId = tvUserId;
    this.tvVipPackageName = tvVipPackageName;
    this.tvVipPackageStatus = tvVipPackageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's layout_* attributes have no parent to resolve against,
    // so a caller that needs them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent; attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.view_user_info, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so bind still receives the layout root and not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID in order and stops at the first one not found; the exception names
   * that first missing ID.
   */
  @NonNull
  public static ViewUserInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, so after a break it names the view that was not found.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw. For example, if
    // tvName is absent, id is still R.id.tvName when the break runs, and the message ends with
    // that ID's full resource name.
    missingId: {
      id = R.id.layoutTelecomVip;
      // findViewById also checks rootView itself, not only its descendants.
      LinearLayout layoutTelecomVip = rootView.findViewById(id);
      if (layoutTelecomVip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTelecomVipPackageName;
      TextView tvTelecomVipPackageName = rootView.findViewById(id);
      if (tvTelecomVipPackageName == null) {
        break missingId;
      }

      id = R.id.tvTelecomVipPackageStatus;
      TextView tvTelecomVipPackageStatus = rootView.findViewById(id);
      if (tvTelecomVipPackageStatus == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvVipPackageName;
      TextView tvVipPackageName = rootView.findViewById(id);
      if (tvVipPackageName == null) {
        break missingId;
      }

      id = R.id.tvVipPackageStatus;
      TextView tvVipPackageStatus = rootView.findViewById(id);
      if (tvVipPackageStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It is reached only
      // after all seven lookups have succeeded.
      return new ViewUserInfoBinding((LinearLayout) rootView, layoutTelecomVip, tvName,
          tvTelecomVipPackageName, tvTelecomVipPackageStatus, tvUserId, tvVipPackageName,
          tvVipPackageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
