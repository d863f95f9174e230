/*
 * Holds the views of the dialog_not_access_play_vip layout: a LinearLayout root and three
 * AppCompatTextViews. inflate creates the tree from the layout resource, and bind resolves each
 * child by id before building the instance through the private constructor. The fields are final
 * and non-null once construction succeeds. The lookups in bind are the only check that the layout
 * still contains these ids.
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

public final class DialogNotAccessPlayVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvSurvey2Receive3DaysVip;

  @NonNull
  public final AppCompatTextView tvUpgrade;

  private DialogNotAccessPlayVipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvExit, @NonNull AppCompatTextView tvSurvey2Receive3DaysVip,
      @NonNull AppCompatTextView tvUpgrade) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvSurvey2Receive3DaysVip = tvSurvey2Receive3DaysVip;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotAccessPlayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotAccessPlayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_not_access_play_vip, parent, false);
    // Attaching is done manually after inflating with attach set to false, so bind always receives
    // the layout's own root rather than the parent; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotAccessPlayVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so if both tvExit and tvUpgrade are absent, the exception
      // names tvExit and tvUpgrade is never searched.
      id = R.id.tvExit;
      AppCompatTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvSurvey2Receive3DaysVip;
      AppCompatTextView tvSurvey2Receive3DaysVip = rootView.findViewById(id);
      if (tvSurvey2Receive3DaysVip == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      AppCompatTextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Reaching this point means all three lookups returned views; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogNotAccessPlayVipBinding((LinearLayout) rootView, tvExit,
          tvSurvey2Receive3DaysVip, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
