/*
 * Lists the accepted banner click targets, each a URI with the same scheme and host and a distinct
 * path; lint checks arguments annotated with this type against these seven values.
 */
package com.dralalio.musicsounds.type;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
    BannerClickType.AUDIO, BannerClickType.PLAYLIST, BannerClickType.CHANNEL, BannerClickType.WEB,
    BannerClickType.REVIEW, BannerClickType.LOGIN, BannerClickType.NONE
})
@Retention(value = RetentionPolicy.SOURCE)
public @interface BannerClickType {
  String REVIEW = "wewe://banner/review";
  String AUDIO = "wewe://banner/audio";
  String LOGIN = "wewe://banner/login";
  String NONE = "wewe://banner/promotion_none";
  String PLAYLIST = "wewe://banner/playlist";
  String CHANNEL = "wewe://banner/channel";
  String WEB = "wewe://banner/website";
}
