/*
 * Binds the item_home_latest layout to a pager indicator, a RecyclerView and a title TextView. The
 * root RelativeLayout is exposed both through getRoot and as layoutHomeLatest. Construction runs
 * from inflate to bind to the private constructor. bind stops at the first absent child and throws
 * a NullPointerException with that child's resource name.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemHomeLatestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  /**
   * This is the same object as the root; bind assigns it by casting rootView.
   */
  @NonNull
  public final RelativeLayout layoutHomeLatest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleLatest;

  private ItemHomeLatestBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RelativeLayout layoutHomeLatest,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitleLatest) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutHomeLatest = layoutHomeLatest;
    this.recyclerView = recyclerView;
    this.tvTitleLatest = tvTitleLatest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the item root. If attachToParent is
    // set, parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLatestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The indicator is looked up first, so it is the id reported whenever it is missing, even if
      // later children are also absent.
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // This step needs no id check and leaves id unchanged. A later break therefore still reports
      // the id that was set just before the failing lookup.
      RelativeLayout layoutHomeLatest = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitleLatest;
      TextView tvTitleLatest = rootView.findViewById(id);
      if (tvTitleLatest == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutHomeLatest, so both fields
      // refer to one view.
      return new ItemHomeLatestBinding((RelativeLayout) rootView, indicator, layoutHomeLatest,
          recyclerView, tvTitleLatest);
    }
    // Runs only after a break; the code after the labelled block is unreachable on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
