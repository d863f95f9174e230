/*
 * Pager adapter that shows banner images in a seemingly endless loop by reporting many times the
 * real banner count and mapping each page position back onto the list with a modulo. Each page
 * inflates one of three layouts chosen by the view type and loads its image with a progress
 * spinner. A tap forwards the banner's deep link to the registered listener.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.jakewharton.rxbinding2.view.RxView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.model.custom.TopBanner;
import com.dralalio.musicsounds.util.GlideUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerPagerAdapter extends PagerAdapter {
  /**
   * With 4 banners the pager reports 1200 pages, and page 5 shows banner 5 % 4 = 1.
   */
  public  static final int           LOOP_COUNT = 300;
  private List<TopBanner>            mTopBanners;
  private TopBannerListener          mTopBannerListener = null;
  private int                        mBannerViewType;

  public BannerPagerAdapter(List<TopBanner> topBanners, int mBannerViewType) {
    this.mTopBanners = topBanners;
    this.mBannerViewType = mBannerViewType;
  }

  private void bindView(Context context, View view, int pos) {
    ImageView mImgBanner = (ImageView) view.findViewById(R.id.imgBanner);
    CircularProgressView circularProgressView =
        (CircularProgressView) view.findViewById(R.id.item_loader);
    TopBanner banner = mTopBanners.get(pos % mTopBanners.size());
    GlideUtil.load(context, banner.getImage_url(), mImgBanner, circularProgressView);

    // throttleFirst drops repeat taps within one second, so a double tap fires the listener once;
    // errors are ignored.
    RxView.clicks(mImgBanner)
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(aVoid -> {
          // The listener is read at tap time, so one set after the page was built still receives
          // taps.
          if (mTopBannerListener != null) {
            TopBanner topBanner = mTopBanners.get(pos);
            String deepLink = topBanner.getDeep_link();
            mTopBannerListener.onTapImage(deepLink);
          }
        }, error -> {
        });
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    return mTopBanners != null ? mTopBanners.size() * LOOP_COUNT : 0;
  }

  public int getRealCount() {
    return mTopBanners != null ? mTopBanners.size() : 0;
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    // POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged, so
    // list changes show up.
    return POSITION_NONE;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    Context context = container.getContext();

    LayoutInflater layoutInflater;
    int layoutResource = R.layout.item_banner;
    // Types 1 and 2 pick alternate layouts; 0 and any unknown value use item_banner.
    switch (mBannerViewType) {
      case 0:
      default:
        layoutInflater = LayoutInflater.from(context);
        break;
      case 1:
        layoutInflater = LayoutInflater.from(context);
        layoutResource = R.layout.item_banner_news_audio;
        break;
      case 2:
        layoutInflater = LayoutInflater.from(context);
        layoutResource = R.layout.item_banner_explore;
        break;
    }
    View bannerView = layoutInflater.inflate(layoutResource, container, false);
    int newPosition = position;
    // Skips the modulo for an empty or null list, which would otherwise divide by zero.
    if (mTopBanners != null && mTopBanners.size() > 0) {
      newPosition = position % mTopBanners.size();
    }
    bindView(context, bannerView, newPosition);
    container.addView(bannerView);
    return bannerView;
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    // Each page's key object is its own view, as returned by instantiateItem.
    return view.equals(o);
  }

  public void setTopBannerListener(TopBannerListener topBannerListener) {
    this.mTopBannerListener = topBannerListener;
  }

  public interface TopBannerListener {
    void onTapImage(String url);
  }
}
