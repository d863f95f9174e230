/*
 * Int codes 1 to 3 for placeholder kinds; numbering starts at 1, so 0 is not a valid value.
 */
package com.dralalio.musicsounds.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({PlaceHolderType.LOGIN, PlaceHolderType.NETWORK, PlaceHolderType.DATA})
@Retention(value = RetentionPolicy.SOURCE)
public @interface PlaceHolderType {
  int LOGIN = 1;
  int NETWORK = 2;
  int DATA = 3;
}
