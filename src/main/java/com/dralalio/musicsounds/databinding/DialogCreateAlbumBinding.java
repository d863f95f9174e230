/*
 * Binds the dialog_create_album layout: an EditText, two text views and an included title layout
 * wrapped in its own LayoutDialogTitleBinding. inflate produces the tree and bind collects the
 * children in order, building the nested binding as soon as the included view is found. If any
 * direct lookup returns null, bind throws with that id's resource name.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogCreateAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAlbumName;

  /**
   * A nested binding over the included layout found under R.id.layout_title, rather than a plain
   * View.
   */
  @NonNull
  public final LayoutDialogTitleBinding layoutTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  private DialogCreateAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAlbumName, @NonNull LayoutDialogTitleBinding layoutTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.edtAlbumName = edtAlbumName;
    this.layoutTitle = layoutTitle;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that inflate returns this layout's root for bind.
    View root = inflater.inflate(R.layout.dialog_create_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtAlbumName;
      EditText edtAlbumName = (EditText) rootView.findViewById(id);
      if (edtAlbumName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by LayoutDialogTitleBinding.bind.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before tvCancel and tvOK are checked, so it is attempted even when
      // one of those later lookups fails.
      LayoutDialogTitleBinding binding_layoutTitle = LayoutDialogTitleBinding.bind(layoutTitle);

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is passed to the constructor.
      return new DialogCreateAlbumBinding((LinearLayout) rootView, edtAlbumName,
          binding_layoutTitle, tvCancel, tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
