/*
 * Binds the view_review_relation layout to typed fields: a RoundImageViewCustom image and three
 * text views inside a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * checks the four ids in a fixed order and returns the holder only when all are present; otherwise
 * it throws, naming the first missing id.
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
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public final class ViewReviewRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageViewCustom imgBackground;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlay;

  private ViewReviewRelationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageViewCustom imgBackground, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root element gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.view_review_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewRelationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set.
    int id;
    missingId: {
      // A view with this id but not of type RoundImageViewCustom throws ClassCastException at this
      // assignment.
      id = R.id.imgBackground;
      RoundImageViewCustom imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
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

      id = R.id.tvPlay;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the four lookups succeed; a root of another type
      // throws ClassCastException.
      return new ViewReviewRelationBinding((LinearLayout) rootView, imgBackground, tvDescription,
          tvName, tvPlay);
    }
    // getResourceName yields the full package:type/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
