/*
 * Binds edtPhoneNumber, an EditTextCustom, and edtPrefix, a CountryCodeView, from
 * layout_phone_number. Its views are inflated directly into a caller's container. That parent
 * becomes the root, so inflate needs a non-null parent, and bind searches the parent for both ids
 * in order, throwing with the first one not found.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.ui.welcome.login.customviews.CountryCodeView;
import com.dralalio.musicsounds.view.EditTextCustom;

/** The view binding for {@code layout_phone_number}.*/
public final class LayoutPhoneNumberBinding implements ViewBinding {
    /**
     * The parent container passed to inflate, or the view given to bind. It is stored without a
     * cast.
     */
    @NonNull private final View rootView;

    @NonNull public final EditTextCustom edtPhoneNumber;
    @NonNull public final CountryCodeView edtPrefix;

    private LayoutPhoneNumberBinding(@NonNull View rootView,
            @NonNull EditTextCustom edtPhoneNumber, @NonNull CountryCodeView edtPrefix) {
        this.rootView = rootView;
        this.edtPhoneNumber = edtPhoneNumber;
        this.edtPrefix = edtPrefix;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Enforced at runtime despite the annotation. A null parent throws NullPointerException
        // with message "parent" before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, which is why bind is
        // called on parent rather than on a returned root.
        inflater.inflate(R.layout.layout_phone_number, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPhoneNumberBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.edtPhoneNumber;
            EditTextCustom edtPhoneNumber = rootView.findViewById(id);
            if (edtPhoneNumber == null) {
                break missingId;
            }

            id = R.id.edtPrefix;
            CountryCodeView edtPrefix = rootView.findViewById(id);
            if (edtPrefix == null) {
                break missingId;
            }

            return new LayoutPhoneNumberBinding(rootView, edtPhoneNumber, edtPrefix);
        }
        // id is whichever lookup failed. For example, it is R.id.edtPrefix when edtPhoneNumber
        // exists but the CountryCodeView does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
