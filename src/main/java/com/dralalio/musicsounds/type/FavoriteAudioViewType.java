/*
 * Int view-type codes, 0 for a normal item and 1 for an add item, restricted by IntDef.
 */
package com.dralalio.musicsounds.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({FavoriteAudioViewType.NORMAL, FavoriteAudioViewType.ADD})
@Retention(value = RetentionPolicy.SOURCE)
public @interface FavoriteAudioViewType {
  int NORMAL = 0;
  int ADD = 1;
}
