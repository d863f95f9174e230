/*
 * Wraps the item_audio_play_list_info layout, whose root is a FrameLayout, in an object that holds
 * typed references to eleven of its children. Callers get an instance by inflating through either
 * inflate overload, which ends in bind, or by calling bind on a view they already inflated. bind
 * runs findViewById on the root once per child, in a fixed order, and either returns an instance
 * with every field set or throws a NullPointerException naming the first id that is missing. The
 * fields are final, so a binding always points at the views of the one root it was built from.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.ui.mark.SubcribeView;
import com.dralalio.musicsounds.view.CircleImageView;

public final class ItemAudioPlayListInfoBinding implements ViewBinding {
  /**
   * The FrameLayout the layout was inflated into; bind casts to this type, so the XML root must
   * stay a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final LinearLayout llInformationPlaylist;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final SubcribeView subcribeView;

  @NonNull
  public final TextView tvAudioDescription;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvPlayListName;

  @NonNull
  public final TextView tvSubscriber;

  @NonNull
  public final RelativeLayout viewLine;

  /**
   * Only bind calls this, so each argument has already been confirmed non-null.
   */
  private ItemAudioPlayListInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull ConstraintLayout layoutContainer,
      @NonNull FrameLayout layoutProgress, @NonNull LinearLayout llInformationPlaylist,
      @NonNull SpinKitView spinKit, @NonNull SubcribeView subcribeView,
      @NonNull TextView tvAudioDescription, @NonNull TextView tvAudioName,
      @NonNull TextView tvPlayListName, @NonNull TextView tvSubscriber,
      @NonNull RelativeLayout viewLine) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutContainer = layoutContainer;
    this.layoutProgress = layoutProgress;
    this.llInformationPlaylist = llInformationPlaylist;
    this.spinKit = spinKit;
    this.subcribeView = subcribeView;
    this.tvAudioDescription = tvAudioDescription;
    this.tvAudioName = tvAudioName;
    this.tvPlayListName = tvPlayListName;
    this.tvSubscriber = tvSubscriber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPlayListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent or attaching, leaving the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPlayListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to derive layout params; attaching waits for the
    // explicit check below.
    View root = inflater.inflate(R.layout.item_audio_play_list_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPlayListInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id first, so the break on a null result exits with id identifying the
    // absent view. Only the earliest missing view in this sequence is ever named.
    missingId: {
      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      FrameLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.llInformationPlaylist;
      LinearLayout llInformationPlaylist = rootView.findViewById(id);
      if (llInformationPlaylist == null) {
        break missingId;
      }

      // The lookup uses the XML id spin_kit, which differs in spelling from the field spinKit.
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      // findViewById returns the requested type through a cast, so if the layout declares a view
      // of another class under this id, the assignment throws ClassCastException rather than
      // yielding null.
      id = R.id.subcribeView;
      SubcribeView subcribeView = rootView.findViewById(id);
      if (subcribeView == null) {
        break missingId;
      }

      id = R.id.tvAudioDescription;
      TextView tvAudioDescription = rootView.findViewById(id);
      if (tvAudioDescription == null) {
        break missingId;
      }

      id = R.id.tvAudioName;
      TextView tvAudioName = rootView.findViewById(id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tvPlayListName;
      TextView tvPlayListName = rootView.findViewById(id);
      if (tvPlayListName == null) {
        break missingId;
      }

      id = R.id.tvSubscriber;
      TextView tvSubscriber = rootView.findViewById(id);
      if (tvSubscriber == null) {
        break missingId;
      }

      id = R.id.viewLine;
      RelativeLayout viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the root cast requires the layout to be rooted in a
      // FrameLayout.
      return new ItemAudioPlayListInfoBinding((FrameLayout) rootView, imgAvatar, layoutContainer,
          layoutProgress, llInformationPlaylist, spinKit, subcribeView, tvAudioDescription,
          tvAudioName, tvPlayListName, tvSubscriber, viewLine);
    }
    // Builds a readable message such as com.dralalio.musicsounds:id/tvSubscriber from the numeric
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
