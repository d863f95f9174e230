/*
 * Binds a home header whose root is a LinearLayout. It holds a nested ConstraintLayout, a
 * BannerView and eight text views. inflate loads item_home_banner and passes the tree to bind.
 * bind resolves the ten children in field order and returns the holder only when every one exists;
 * otherwise it throws, naming the first id that was not found. Callers reach the views through the
 * public final fields, and getRoot returns the LinearLayout.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.banner.BannerView;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cstTopChoose;

  /**
   * Held as the app's own BannerView type, so the view with this id must be that class or a
   * subclass, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final BannerView layoutTopBanner;

  @NonNull
  public final TextView tvChildren;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvRadio;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRequestBook;

  @NonNull
  public final TextView tvUpgradeVip;

  @NonNull
  public final TextView tvUploadPodcast;

  private ItemHomeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cstTopChoose, @NonNull BannerView layoutTopBanner,
      @NonNull TextView tvChildren, @NonNull TextView tvCombo, @NonNull TextView tvFeedback,
      @NonNull TextView tvRadio, @NonNull TextView tvRank, @NonNull TextView tvRequestBook,
      @NonNull TextView tvUpgradeVip, @NonNull TextView tvUploadPodcast) {
    this.rootView = rootView;
    this.cstTopChoose = cstTopChoose;
    this.layoutTopBanner = layoutTopBanner;
    this.tvChildren = tvChildren;
    this.tvCombo = tvCombo;
    this.tvFeedback = tvFeedback;
    this.tvRadio = tvRadio;
    this.tvRank = tvRank;
    this.tvRequestBook = tvRequestBook;
    this.tvUpgradeVip = tvUpgradeVip;
    this.tvUploadPodcast = tvUploadPodcast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done below; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cstTopChoose;
      // This ConstraintLayout is a child found by id, distinct from the root, which is a
      // LinearLayout.
      ConstraintLayout cstTopChoose = rootView.findViewById(id);
      if (cstTopChoose == null) {
        break missingId;
      }

      id = R.id.layoutTopBanner;
      BannerView layoutTopBanner = rootView.findViewById(id);
      if (layoutTopBanner == null) {
        break missingId;
      }

      id = R.id.tvChildren;
      // The eight text-view lookups run in the same order as the fields; the first one missing is
      // the one reported, even if later ones are also absent.
      TextView tvChildren = rootView.findViewById(id);
      if (tvChildren == null) {
        break missingId;
      }

      id = R.id.tvCombo;
      TextView tvCombo = rootView.findViewById(id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvRadio;
      TextView tvRadio = rootView.findViewById(id);
      if (tvRadio == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRequestBook;
      TextView tvRequestBook = rootView.findViewById(id);
      if (tvRequestBook == null) {
        break missingId;
      }

      id = R.id.tvUpgradeVip;
      TextView tvUpgradeVip = rootView.findViewById(id);
      if (tvUpgradeVip == null) {
        break missingId;
      }

      id = R.id.tvUploadPodcast;
      TextView tvUploadPodcast = rootView.findViewById(id);
      if (tvUploadPodcast == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching getRoot.
      return new ItemHomeBannerBinding((LinearLayout) rootView, cstTopChoose, layoutTopBanner,
          tvChildren, tvCombo, tvFeedback, tvRadio, tvRank, tvRequestBook, tvUpgradeVip,
          tvUploadPodcast);
    }
    // Turns the failing id into its package:id/name string, so a missing tvRank, for example, is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
