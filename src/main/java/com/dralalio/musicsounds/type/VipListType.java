/*
 * String keys for four VIP list kinds; LATEST has the same value, latest, as MusicListType.LATEST,
 * so only the annotation tells the two apart.
 */
package com.dralalio.musicsounds.type;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({VipListType.FREE, VipListType.LATEST, VipListType.TOP_SELLER, VipListType.TOP_LISTENING})
@Retention(value = RetentionPolicy.SOURCE)
public @interface VipListType {
  String FREE = "free";
  String LATEST = "latest";
  String TOP_SELLER = "top_seller";
  String TOP_LISTENING = "top_listening";
}
