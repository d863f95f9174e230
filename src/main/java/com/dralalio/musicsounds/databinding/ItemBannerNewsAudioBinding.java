/*
 * Typed holder for the item_banner_news_audio layout, whose root must be a RelativeLayout holding
 * a RoundImageViewCustom and a CircularProgressView. inflate builds the layout and calls bind,
 * which checks the two children in order. bind either returns the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public final class ItemBannerNewsAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageViewCustom imgSlideShow;

  @NonNull
  public final CircularProgressView progressBar;

  private ItemBannerNewsAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageViewCustom imgSlideShow, @NonNull CircularProgressView progressBar) {
    this.rootView = rootView;
    this.imgSlideShow = imgSlideShow;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerNewsAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block to one shared error path, and id holds
    // the id last tried, so it names the missing view. Example: the image is found but the
    // progress view is absent, so id is R.id.progressBar when the break happens.
    missingId: {
      id = R.id.imgSlideShow;
      RoundImageViewCustom imgSlideShow = rootView.findViewById(id);
      if (imgSlideShow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemBannerNewsAudioBinding((RelativeLayout) rootView, imgSlideShow, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBannerNewsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerNewsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the inflated root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.item_banner_news_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
