/*
 * Binds the item_audio_pay_each layout to ten typed view fields plus its ConstraintLayout root.
 * Both inflate overloads inflate the layout and then hand the result to bind. bind resolves every
 * child by id in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. No field is ever null on a returned
 * instance, and none can be reassigned afterwards, so callers can use them without null checks.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dralalio.musicsounds.R;

public final class ItemAudioPayEachBinding implements ViewBinding {
  /**
   * Exposed through getRoot only; the remaining fields are public because callers read them
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBuyAudio;

  @NonNull
  public final ConstraintLayout cvDownloadAudio;

  @NonNull
  public final AppCompatTextView labelPrice;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final AppCompatTextView tvAudioName;

  @NonNull
  public final AppCompatTextView tvBuyAudio;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvDownloadAudio;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvOrdinalNumber;

  /**
   * Reached only from bind, which passes the root together with each child it has already checked.
   */
  private ItemAudioPayEachBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBuyAudio, @NonNull ConstraintLayout cvDownloadAudio,
      @NonNull AppCompatTextView labelPrice, @NonNull SpinKitView spinKit,
      @NonNull AppCompatTextView tvAudioName, @NonNull AppCompatTextView tvBuyAudio,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvDownloadAudio,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvOrdinalNumber) {
    this.rootView = rootView;
    this.cvBuyAudio = cvBuyAudio;
    this.cvDownloadAudio = cvDownloadAudio;
    this.labelPrice = labelPrice;
    this.spinKit = spinKit;
    this.tvAudioName = tvAudioName;
    this.tvBuyAudio = tvBuyAudio;
    this.tvCoin = tvCoin;
    this.tvDownloadAudio = tvDownloadAudio;
    this.tvDuration = tvDuration;
    this.tvOrdinalNumber = tvOrdinalNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPayEachBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPayEachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params; the
    // view is added separately only when the caller asks.
    View root = inflater.inflate(R.layout.item_audio_pay_each, parent, false);
    // A true flag with a null parent fails on this addView call, so callers that attach must pass
    // a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPayEachBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block is left by break as soon as a lookup returns null. id keeps the value of
    // that failed lookup for the error message after the block.
    missingId: {
      id = R.id.cvBuyAudio;
      CardView cvBuyAudio = rootView.findViewById(id);
      if (cvBuyAudio == null) {
        break missingId;
      }

      id = R.id.cvDownloadAudio;
      ConstraintLayout cvDownloadAudio = rootView.findViewById(id);
      if (cvDownloadAudio == null) {
        break missingId;
      }

      id = R.id.labelPrice;
      AppCompatTextView labelPrice = rootView.findViewById(id);
      if (labelPrice == null) {
        break missingId;
      }

      // The XML id is spin_kit while the field is spinKit, so renaming either side must keep this
      // lookup pointed at the id the layout really declares.
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tvAudioName;
      AppCompatTextView tvAudioName = rootView.findViewById(id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tvBuyAudio;
      AppCompatTextView tvBuyAudio = rootView.findViewById(id);
      if (tvBuyAudio == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDownloadAudio;
      AppCompatTextView tvDownloadAudio = rootView.findViewById(id);
      if (tvDownloadAudio == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvOrdinalNumber;
      AppCompatTextView tvOrdinalNumber = rootView.findViewById(id);
      if (tvOrdinalNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemAudioPayEachBinding((ConstraintLayout) rootView, cvBuyAudio,
          cvDownloadAudio, labelPrice, spinKit, tvAudioName, tvBuyAudio, tvCoin, tvDownloadAudio,
          tvDuration, tvOrdinalNumber);
    }
    // Converts the failing id into its full resource name, for example
    // com.dralalio.musicsounds:id/tvCoin, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
