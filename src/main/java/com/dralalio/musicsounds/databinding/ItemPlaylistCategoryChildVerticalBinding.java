/*
 * Binds the vertical playlist child row: a RelativeLayout root with a ConstraintLayout, four
 * TextViews, a divider View and a nested avatar binding. inflate builds the view tree unattached,
 * optionally adds it to a parent, and passes it to bind. bind looks up the seven children one by
 * one inside a single labelled block. The first null breaks out with id still holding that child's
 * id, which becomes a resource name in the thrown NullPointerException; only when all seven are
 * found is the holder with its final fields built.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemPlaylistCategoryChildVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutKnowledgeVertical;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final View viewLineBottom;

  /**
   * Holds a binding object rather than a View, built from the view found under R.id.viewPlaylist.
   */
  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private ItemPlaylistCategoryChildVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutKnowledgeVertical, @NonNull TextView tvAuthor,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvRating,
      @NonNull View viewLineBottom, @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist) {
    this.rootView = rootView;
    this.layoutKnowledgeVertical = layoutKnowledgeVertical;
    this.tvAuthor = tvAuthor;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.viewLineBottom = viewLineBottom;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistCategoryChildVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistCategoryChildVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, even with a parent, so the parent only shapes layout params and attaching stays
    // under the check below.
    View root = inflater.inflate(R.layout.item_playlist_category_child_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistCategoryChildVerticalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.layoutKnowledgeVertical;
      ConstraintLayout layoutKnowledgeVertical = rootView.findViewById(id);
      if (layoutKnowledgeVertical == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      // This id is read from com.folioreader.R, not this app's R; the lookup and the error name
      // both use whatever integer that class holds.
      id = com.folioreader.R.id.viewLineBottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewPlaylist;
      View viewPlaylist = rootView.findViewById(id);
      if (viewPlaylist == null) {
        break missingId;
      }
      // The nested bind runs only after all seven lookups succeed; any exception it throws is not
      // caught here and leaves this method directly, bypassing the message below.
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      return new ItemPlaylistCategoryChildVerticalBinding((RelativeLayout) rootView,
          layoutKnowledgeVertical, tvAuthor, tvDescription, tvName, tvRating, viewLineBottom,
          binding_viewPlaylist);
    }
    // Example: if tvAuthor and tvDescription are both missing, the block exits at tvAuthor, so
    // only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
