/*
 * Returns an empty playlist list; Collections.emptyList is immutable, so callers cannot add to it.
 */
package com.dralalio.musicsounds.util;

import com.dralalio.musicsounds.model.remote.playlist.PlayList;

import java.util.Collections;
import java.util.List;

public class RepositoryUtil {
  public static List<PlayList> getPlayLists() {
    return Collections.emptyList();
  }
}
