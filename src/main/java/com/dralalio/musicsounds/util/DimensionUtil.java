package com.dralalio.musicsounds.util;

import android.content.Context;

/**
 * Conversions between dp and pixels. Shared file: each screen's helper adds its own members.
 */
public final class DimensionUtil {
    private DimensionUtil() {
    }

    public static float convertDpToPixel(float dp, Context context) {
        // density is pixels per dp. At density 2.0, 16dp gives 32px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float convertPixelsToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
