/*
 * Holds the ConstraintLayout root of the item_audio_playing layout and four of its children. The
 * inflate overloads inflate the layout and pass it to bind. bind finds each child by id and either
 * returns a complete instance or throws a NullPointerException naming the first child it could not
 * find.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dralalio.musicsounds.R;

public final class ItemAudioPlayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvOrdinalNumber;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only path to an instance, and it supplies only views it has checked.
   */
  private ItemAudioPlayingBinding(@NonNull ConstraintLayout rootView, @NonNull SpinKitView spinKit,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvOrdinalNumber,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.spinKit = spinKit;
    this.tvName = tvName;
    this.tvOrdinalNumber = tvOrdinalNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached below only on request,
    // and then it must be non-null.
    View root = inflater.inflate(R.layout.item_audio_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPlayingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four lookups run in order, and a null result breaks out with id still naming that view.
    // For example, a layout without tvName stops at the second lookup, and tvOrdinalNumber and
    // viewLine are never searched for.
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrdinalNumber;
      AppCompatTextView tvOrdinalNumber = rootView.findViewById(id);
      if (tvOrdinalNumber == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any instance exists.
      return new ItemAudioPlayingBinding((ConstraintLayout) rootView, spinKit, tvName,
          tvOrdinalNumber, viewLine);
    }
    // Resolves the failed id to a name such as com.dralalio.musicsounds:id/viewLine for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
