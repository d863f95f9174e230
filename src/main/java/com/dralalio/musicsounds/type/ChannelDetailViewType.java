/*
 * Defines a single allowed channel detail view string, listen, enforced through lint's StringDef
 * check.
 */
package com.dralalio.musicsounds.type;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ChannelDetailViewType.LISTEN})
@Retention(value = RetentionPolicy.SOURCE)
public @interface ChannelDetailViewType {
  String LISTEN = "listen";
}
