/*
 * Names the three music list kinds as strings; StringDef lets lint reject other values, though the
 * annotation is not kept at runtime.
 */
package com.dralalio.musicsounds.type;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({MusicListType.LATEST, MusicListType.RECOMMENDED, MusicListType.TODAY})
@Retention(value = RetentionPolicy.SOURCE)
public @interface MusicListType {
  String LATEST = "latest";
  String RECOMMENDED = "recommended";
  String TODAY = "today";
}
