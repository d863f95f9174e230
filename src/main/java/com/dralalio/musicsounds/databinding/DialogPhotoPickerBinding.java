/*
 * Binds the dialog_photo_picker layout to a LinearLayout root and three TextView fields. inflate
 * produces the view tree and always finishes by calling bind. bind checks each id in turn and
 * constructs the holder only when all three are found. Every bound child is typed as a plain
 * TextView, whatever its id name suggests.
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

public final class DialogPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgGallery;

  @NonNull
  public final TextView imgTakePhoto;

  @NonNull
  public final TextView tvTitle;

  private DialogPhotoPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView imgGallery,
      @NonNull TextView imgTakePhoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgGallery = imgGallery;
    this.imgTakePhoto = imgTakePhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller is responsible for adding getRoot() to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_picker, parent, false);
    // parent was given to the inflater only for layout params; it is added here, after inflation,
    // and parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imgGallery;
      TextView imgGallery = rootView.findViewById(id);
      if (imgGallery == null) {
        break missingId;
      }

      // If imgGallery is found but imgTakePhoto is not, id now holds R.id.imgTakePhoto, and that
      // is the name reported in the thrown message.
      id = R.id.imgTakePhoto;
      TextView imgTakePhoto = rootView.findViewById(id);
      if (imgTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new DialogPhotoPickerBinding((LinearLayout) rootView, imgGallery, imgTakePhoto,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
