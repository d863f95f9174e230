/*
 * Restricts autocomplete search type strings to four plural values checked by lint at build time;
 * they are plain strings, so nothing enforces them at runtime.
 */
package com.dralalio.musicsounds.type;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
    AutocompleteSearchType.AUDIO, AutocompleteSearchType.CHANNEL, AutocompleteSearchType.PLAYLISTS,
    AutocompleteSearchType.AUTHOR
})
@Retention(value = RetentionPolicy.SOURCE)
public @interface AutocompleteSearchType {
  String AUDIO = "audios";
  String CHANNEL = "channels";
  String PLAYLISTS = "playlists";
  String AUTHOR = "authors";
}
