/*
 * Binds the item_search_result layout. Seven views are found directly under a RelativeLayout root,
 * and the eighth, viewPlaylist, is wrapped in its own ViewAvatarPlaylistCommonBinding, so its
 * children are reached through that object. bind checks the IDs in field order and throws for the
 * first one it cannot find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideLineCenter;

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
   * Binding for the included viewPlaylist layout rather than a raw view; its root is the view
   * found under R.id.viewPlaylist.
   */
  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private ItemSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideLineCenter,
      @NonNull ConstraintLayout layoutKnowledgeVertical, @NonNull TextView tvAuthor,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvRating,
      @NonNull View viewLineBottom, @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist) {
    this.rootView = rootView;
    this.guideLineCenter = guideLineCenter;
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
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. parent, when given, only
    // supplies layout params here and is attached to below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the failure message can name it.
    int id;
    missingId: {
      id = R.id.guideLineCenter;
      Guideline guideLineCenter = rootView.findViewById(id);
      if (guideLineCenter == null) {
        break missingId;
      }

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

      // This ID is taken from the com.folioreader resource class, not the app's own R; the lookup
      // still searches this layout's tree.
      id = com.folioreader.R.id.viewLineBottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewPlaylist;
      // Found as a plain View because only its presence is checked here; its children are resolved
      // by the nested bind.
      View viewPlaylist = rootView.findViewById(id);
      if (viewPlaylist == null) {
        break missingId;
      }
      // Runs only after all seven outer views exist, so a missing outer view is always reported
      // before anything inside the included layout.
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      return new ItemSearchResultBinding((RelativeLayout) rootView, guideLineCenter,
          layoutKnowledgeVertical, tvAuthor, tvDescription, tvName, tvRating, viewLineBottom,
          binding_viewPlaylist);
    }
    // For instance, if tvRating is missing, the earlier checks pass, id is R.id.tvRating and the
    // message names it in package:id/tvRating form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
