/*
 * Declares the allowed string values for an ad placement; StringDef lets lint flag any other
 * string passed where AdType is expected.
 */
package com.dralalio.musicsounds.type;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention means this check happens only at build time, and the annotation is absent at
 * runtime.
 */
@StringDef({
    AdType.CATEGORY_LEVEL_ONE_BOTTOM, AdType.CATEGORY_LEVEL_ONE_TOP, AdType.HOME_BOTTOM, AdType.HOME_TOP,
    AdType.SOCIAL, AdType.COIN_PAYMENT
})
@Retention(value = RetentionPolicy.SOURCE)
public @interface AdType {
  String CATEGORY_LEVEL_ONE_BOTTOM = "category_level_one_bottom";
  String CATEGORY_LEVEL_ONE_TOP = "category_level_one_top";
  String HOME_BOTTOM = "home_bottom";
  String HOME_TOP = "home_top";
  String SOCIAL = "social";
  String COIN_PAYMENT = "coin_payment";
}
