/*
 * Gives typed access to the item_author_detail_introduce layout: its LinearLayout root and two
 * TextViews. The inflate overloads inflate the layout and pass it to bind. bind looks up the two
 * text views by id and throws a NullPointerException naming the first one that is absent.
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

public final class ItemAuthorDetailIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the root itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPlayListCount;

  private ItemAuthorDetailIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coordinatorLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvPlayListCount) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.tvDescription = tvDescription;
    this.tvPlayListCount = tvPlayListCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below on request and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_author_detail_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookup, so a root of the wrong type fails with
   * ClassCastException ahead of any missing-view check.
   */
  @NonNull
  public static ItemAuthorDetailIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout coordinatorLayout = (LinearLayout) rootView;

    int id;
    // If tvDescription is missing, the break leaves with id set to it and tvPlayListCount is never
    // searched for.
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPlayListCount;
      TextView tvPlayListCount = rootView.findViewById(id);
      if (tvPlayListCount == null) {
        break missingId;
      }

      return new ItemAuthorDetailIntroduceBinding((LinearLayout) rootView, coordinatorLayout,
          tvDescription, tvPlayListCount);
    }
    // Turns the failing id into a name like com.dralalio.musicsounds:id/tvPlayListCount for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
