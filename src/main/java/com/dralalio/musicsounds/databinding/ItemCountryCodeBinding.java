/*
 * Wraps the item_country_code layout, whose RelativeLayout root holds one EditTextCustom, and
 * gives typed access to both. Callers either inflate the layout through one of the two inflate
 * overloads, which hand the new root to bind, or call bind on a root that is already inflated.
 * bind looks up the single child and fails fast if it is absent.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.EditTextCustom;

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCustom edtPrefixzz;

  private ItemCountryCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCustom edtPrefixzz) {
    this.rootView = rootView;
    this.edtPrefixzz = edtPrefixzz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      EditTextCustom edtPrefixzz = rootView.findViewById(R.id.edt_prefixzz);
      if (edtPrefixzz == null) {
        id = R.id.edt_prefixzz;
        break missingId;
      }

      return new ItemCountryCodeBinding((RelativeLayout) rootView, edtPrefixzz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
