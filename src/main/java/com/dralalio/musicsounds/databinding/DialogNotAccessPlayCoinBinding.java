/*
 * Wraps the dialog_not_access_play_coin layout in an immutable holder of its LinearLayout root and
 * three text views. Both inflate overloads build the view tree and pass it to bind, which looks up
 * each child by id and then calls the private constructor. Callers that already have an inflated
 * root can call bind directly. Either way, every field is set once and never reassigned.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogNotAccessPlayCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBuyBook;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvExit;

  private DialogNotAccessPlayCoinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBuyBook, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvExit) {
    this.rootView = rootView;
    this.tvBuyBook = tvBuyBook;
    this.tvDescription = tvDescription;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotAccessPlayCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotAccessPlayCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and uses parent only to build layout params; the
    // attach happens below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_not_access_play_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotAccessPlayCoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tvBuyBook;
      AppCompatTextView tvBuyBook = rootView.findViewById(id);
      if (tvBuyBook == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExit;
      AppCompatTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here rather than the missing-view exception.
      return new DialogNotAccessPlayCoinBinding((LinearLayout) rootView, tvBuyBook, tvDescription,
          tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
