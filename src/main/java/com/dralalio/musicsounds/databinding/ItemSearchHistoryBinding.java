/*
 * Binds the item_search_history layout, a ConstraintLayout root holding one text view. inflate
 * builds the tree and calls bind. bind looks up the text view directly and throws a
 * NullPointerException naming its ID if it is absent.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchHistory;

  private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned for bind, and attaching is decided
    // by the flag below.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // There is only one required child, so it is checked directly without a labeled block.
    TextView tvSearchHistory = rootView.findViewById(R.id.tvSearchHistory);
    if (tvSearchHistory == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvSearchHistory);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a missing text view is reported before a wrong root
    // type, which throws ClassCastException.
    return new ItemSearchHistoryBinding((ConstraintLayout) rootView, tvSearchHistory);
  }
}
