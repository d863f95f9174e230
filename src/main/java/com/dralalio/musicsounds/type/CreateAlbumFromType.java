/*
 * Tags where album creation started with an int, 0 from the album fragment and 1 from the album
 * detail fragment, checked through IntDef.
 */
package com.dralalio.musicsounds.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({CreateAlbumFromType.FROM_ALBUM_FRAGMENT, CreateAlbumFromType.FROM_ALBUM_DETAIL_FRAGMENT})
@Retention(value = RetentionPolicy.SOURCE)
public @interface CreateAlbumFromType {
  int FROM_ALBUM_FRAGMENT = 0;
  int FROM_ALBUM_DETAIL_FRAGMENT = 1;
}
