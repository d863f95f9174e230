/*
 * Binds the knowledge playlist item: the RelativeLayout root, which also serves as
 * layoutKnowledgeVertical, plus a container, a SubcribeView, three TextViews, a divider and a
 * nested avatar binding. inflate produces an unattached tree, optionally adds it to a parent, and
 * delegates to bind. bind casts the root first, then resolves six children in a fixed order. A
 * null result stops the labelled block with id naming that child, and the thrown
 * NullPointerException carries its resource name.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.ui.mark.SubcribeView;

public final class ItemPlaylistKnowledgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changing one's properties changes the other.
   */
  @NonNull
  public final RelativeLayout layoutKnowledgeVertical;

  @NonNull
  public final RelativeLayout rlContainerItemData;

  @NonNull
  public final SubcribeView subscribeView;

  @NonNull
  public final TextView tvAudioCount;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private ItemPlaylistKnowledgeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutKnowledgeVertical, @NonNull RelativeLayout rlContainerItemData,
      @NonNull SubcribeView subscribeView, @NonNull TextView tvAudioCount,
      @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull View viewLineBottom,
      @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist) {
    this.rootView = rootView;
    this.layoutKnowledgeVertical = layoutKnowledgeVertical;
    this.rlContainerItemData = rlContainerItemData;
    this.subscribeView = subscribeView;
    this.tvAudioCount = tvAudioCount;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.viewLineBottom = viewLineBottom;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_playlist_knowledge, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistKnowledgeBinding bind(@NonNull View rootView) {
    // The root itself is the layoutKnowledgeVertical view.
    RelativeLayout layoutKnowledgeVertical = (RelativeLayout) rootView;

    // A missing view breaks out with its id so it can be reported.
    int id;
    // The cast before this block runs first, so a root of the wrong type fails with
    // ClassCastException before any lookup, while a null root passes the cast and fails at the
    // first findViewById.
    missingId: {
      id = R.id.rlContainerItemData;
      RelativeLayout rlContainerItemData = rootView.findViewById(id);
      if (rlContainerItemData == null) {
        break missingId;
      }

      id = R.id.subscribeView;
      SubcribeView subscribeView = rootView.findViewById(id);
      if (subscribeView == null) {
        break missingId;
      }

      id = R.id.tvAudioCount;
      TextView tvAudioCount = rootView.findViewById(id);
      if (tvAudioCount == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // As in the other playlist rows, this id comes from com.folioreader.R rather than this app's
      // R.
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
      // Only the wrapped binding is kept; exceptions from the nested bind propagate uncaught
      // instead of reaching the message below.
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      // The root is passed twice, once as rootView and once as layoutKnowledgeVertical.
      return new ItemPlaylistKnowledgeBinding((RelativeLayout) rootView, layoutKnowledgeVertical,
          rlContainerItemData, subscribeView, tvAudioCount, tvAuthor, tvName, viewLineBottom,
          binding_viewPlaylist);
    }
    // Example: with every child present except tvName, id equals R.id.tvName here and the message
    // ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
