/*
 * Limits a category string to home or search, checked by lint only at compile time.
 */
package com.dralalio.musicsounds.type;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({CategoryType.HOME, CategoryType.SEARCH})
@Retention(value = RetentionPolicy.SOURCE)
public @interface CategoryType {
  String HOME = "home";
  String SEARCH = "search";
}
