/*
 * Holds typed references to the views of the fragment_combo_weekly_selection layout. Either
 * inflate overload builds the tree and passes its root to bind. bind finds seven child views by id
 * in a fixed order and hands them to the private constructor, together with the root cast to
 * ConstraintLayout. All fields are final and set once, so an instance always refers to the single
 * tree it was built from.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentComboWeeklySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final AppCompatImageView ivBannerCombo;

  @NonNull
  public final LinearLayout llCountDown;

  /**
   * findViewById is generic, so if the element with this id is not an EndlessRecyclerView, bind's
   * assignment throws ClassCastException instead of returning null. The same holds for
   * rvCountDown, which is typed as a plain RecyclerView.
   */
  @NonNull
  public final EndlessRecyclerView rvComboPlaylist;

  @NonNull
  public final RecyclerView rvCountDown;

  @NonNull
  public final TextView tvBuyNowCombo;

  @NonNull
  public final AppCompatTextView tvTitleListPlaylist;

  private FragmentComboWeeklySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull AppCompatImageView ivBannerCombo,
      @NonNull LinearLayout llCountDown, @NonNull EndlessRecyclerView rvComboPlaylist,
      @NonNull RecyclerView rvCountDown, @NonNull TextView tvBuyNowCombo,
      @NonNull AppCompatTextView tvTitleListPlaylist) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.ivBannerCombo = ivBannerCombo;
    this.llCountDown = llCountDown;
    this.rvComboPlaylist = rvComboPlaylist;
    this.rvCountDown = rvCountDown;
    this.tvBuyNowCombo = tvBuyNowCombo;
    this.tvTitleListPlaylist = tvTitleListPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComboWeeklySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot as false even when attaching, because the inflater then returns the
   * layout's own root instead of parent, and bind needs that root. Passing parent still lets the
   * root's layout parameters be built for it. When attachToParent is true, parent must be non-null
   * or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentComboWeeklySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_combo_weekly_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComboWeeklySelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. For example, with headerBar present and iv_banner_combo absent, the block exits at
    // the second step and the message names iv_banner_combo.
    missingId: {
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_banner_combo;
      AppCompatImageView ivBannerCombo = rootView.findViewById(id);
      if (ivBannerCombo == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = rootView.findViewById(id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.rv_combo_playlist;
      EndlessRecyclerView rvComboPlaylist = rootView.findViewById(id);
      if (rvComboPlaylist == null) {
        break missingId;
      }

      id = R.id.rv_count_down;
      RecyclerView rvCountDown = rootView.findViewById(id);
      if (rvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_buy_now_combo;
      TextView tvBuyNowCombo = rootView.findViewById(id);
      if (tvBuyNowCombo == null) {
        break missingId;
      }

      id = R.id.tvTitleListPlaylist;
      AppCompatTextView tvTitleListPlaylist = rootView.findViewById(id);
      if (tvTitleListPlaylist == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported by its id
      // before any ClassCastException from a root that is not a ConstraintLayout.
      return new FragmentComboWeeklySelectionBinding((ConstraintLayout) rootView, headerBar,
          ivBannerCombo, llCountDown, rvComboPlaylist, rvCountDown, tvBuyNowCombo,
          tvTitleListPlaylist);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/<entry>".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
