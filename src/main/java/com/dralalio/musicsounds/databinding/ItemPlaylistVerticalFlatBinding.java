/*
 * Binds the flat vertical playlist item: a RelativeLayout root holding a ConstraintLayout
 * container, a LinearLayout, four TextViews, a divider and a nested avatar binding. Both inflate
 * overloads inflate unattached, optionally add the root to a parent, and pass it to bind. bind
 * resolves eight children in a fixed order inside one labelled block, keeping the last attempted
 * id so a failure can be reported by resource name. Success builds a holder whose fields are all
 * final.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemPlaylistVerticalFlatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cstContainerItemData;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAudioCount;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvListeningCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLineBottom;

  /**
   * Holds the wrapper produced by ViewAvatarPlaylistCommonBinding.bind, not the raw view found
   * under R.id.viewPlaylist.
   */
  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private ItemPlaylistVerticalFlatBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cstContainerItemData, @NonNull LinearLayout llInfo,
      @NonNull TextView tvAudioCount, @NonNull TextView tvAuthor,
      @NonNull TextView tvListeningCount, @NonNull TextView tvName, @NonNull View viewLineBottom,
      @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist) {
    this.rootView = rootView;
    this.cstContainerItemData = cstContainerItemData;
    this.llInfo = llInfo;
    this.tvAudioCount = tvAudioCount;
    this.tvAuthor = tvAuthor;
    this.tvListeningCount = tvListeningCount;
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
  public static ItemPlaylistVerticalFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistVerticalFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; a non-null parent only lends layout params, and attaching with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_playlist_vertical_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistVerticalFlatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Order matters only for reporting: every check must pass, but the first failing one in this
    // sequence decides the message.
    missingId: {
      id = R.id.cstContainerItemData;
      ConstraintLayout cstContainerItemData = rootView.findViewById(id);
      if (cstContainerItemData == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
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

      id = R.id.tvListeningCount;
      TextView tvListeningCount = rootView.findViewById(id);
      if (tvListeningCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The id comes from com.folioreader.R, so the child must carry that integer id for the
      // lookup to succeed.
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
      // Exceptions from the nested bind propagate uncaught and skip the message built below.
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      // Throws ClassCastException if the root is not a RelativeLayout, after all lookups have
      // already run.
      return new ItemPlaylistVerticalFlatBinding((RelativeLayout) rootView, cstContainerItemData,
          llInfo, tvAudioCount, tvAuthor, tvListeningCount, tvName, viewLineBottom,
          binding_viewPlaylist);
    }
    // Example: if llInfo is missing, id is R.id.llInfo at the break, even though
    // cstContainerItemData was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
