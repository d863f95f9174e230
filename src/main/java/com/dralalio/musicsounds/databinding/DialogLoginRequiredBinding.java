/*
 * Binds the dialog_login_required layout. inflate builds the tree, and bind finds its three
 * TextViews under a RelativeLayout root. bind then either returns a binding or throws a
 * NullPointerException that names the first id not found. The fields are fixed at construction,
 * and the constructor can be reached only through bind.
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

public final class DialogLoginRequiredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSkip;

  private DialogLoginRequiredBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvPositive, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvPositive = tvPositive;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached by the inflater, so bind receives the
   * layout root. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static DialogLoginRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginRequiredBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvMessage, tvPositive, tvSkip. id always holds the last attempted
    // id, so a null result breaks out with exactly the id that is missing.
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new DialogLoginRequiredBinding((RelativeLayout) rootView, tvMessage, tvPositive,
          tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
