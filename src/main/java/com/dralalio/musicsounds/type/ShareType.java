/*
 * Int codes 1 to 4 for share targets, checked by lint through IntDef; 0 falls outside the allowed
 * set.
 */
package com.dralalio.musicsounds.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ShareType.FACEBOOK, ShareType.MESSENGER, ShareType.QR_CODE, ShareType.COPY_LINK})
@Retention(value = RetentionPolicy.SOURCE)
public @interface ShareType {
  int FACEBOOK = 1;
  int MESSENGER = 2;
  int QR_CODE = 3;
  int COPY_LINK = 4;
}
