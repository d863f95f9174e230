/*
 * Binds the dialog_bottom_timer layout: a LinearLayout root holding a RecyclerView, an agree text
 * and a bottom divider view. The layout and the first two ids are named through
 * com.dralalio.musicsounds.R, while the viewLineBottom id comes from the imported
 * com.folioreader.R. inflate hands the inflated root to bind, which checks the three children in
 * order and throws, naming the first missing one.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.folioreader.R;

public final class DialogBottomTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private; bind calls it only once all three lookups have succeeded.
   */
  private DialogBottomTimerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAgree,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAgree = tvAgree;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(com.dralalio.musicsounds.R.layout.dialog_bottom_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.dralalio.musicsounds.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dralalio.musicsounds.R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      // Looked up with the imported R's id, so the inflated layout must contain a view carrying
      // that id for bind to succeed.
      id = R.id.viewLineBottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new DialogBottomTimerBinding((LinearLayout) rootView, recyclerView, tvAgree,
          viewLineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
