/*
 * Binds a card layout with three text views and a divider view. bind casts the root to CardView
 * first, then resolves the four children in order and passes them to the private constructor. The
 * first absent child ends in a NullPointerException carrying its resource name. Both inflate
 * overloads only build the tree and defer to bind.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class LayoutTooltipChannelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView; bind fills it from the root cast, not by id.
   */
  @NonNull
  public final CardView layoutDialog;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUnderstand;

  /**
   * Typed as a plain View, so any widget carrying the viewLine id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private LayoutTooltipChannelBinding(@NonNull CardView rootView, @NonNull CardView layoutDialog,
      @NonNull TextView tvAppName, @NonNull TextView tvMessage, @NonNull TextView tvUnderstand,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutDialog = layoutDialog;
    this.tvAppName = tvAppName;
    this.tvMessage = tvMessage;
    this.tvUnderstand = tvUnderstand;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_tooltip_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    CardView layoutDialog = (CardView) rootView;

    // The root cast above runs before this block, so a root that is not a CardView throws
    // ClassCastException before any child is checked.
    int id;
    missingId: {
      id = R.id.tvAppName;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvUnderstand;
      TextView tvUnderstand = rootView.findViewById(id);
      if (tvUnderstand == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutTooltipChannelBinding((CardView) rootView, layoutDialog, tvAppName, tvMessage,
          tvUnderstand, viewLine);
    }
    // Lookups run in the order tvAppName, tvMessage, tvUnderstand, viewLine, so if both tvMessage
    // and viewLine are absent the message names tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
