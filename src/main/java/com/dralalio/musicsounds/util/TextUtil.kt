package com.dralalio.musicsounds.util

import java.util.Locale

/**
 * Text helpers shared by the app's screens. Shared file: members are added in place by the screens
 * that need them.
 */
object TextUtil {

    /** A count as shown on screen: 999, 1.2K, 3.4M (one decimal, dropped when it is 0). */
    @JvmStatic
    fun getDisplayCountNumber(count: Int): String {
        fun short(value: Double, unit: String): String {
            // floor, not round: 1,299 shows 1.2K rather than 1.3K, and 999,999 shows 999.9K, never
            // 1000.0K. Negative counts fall to the plain number.
            val text = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10)
            return text.removeSuffix(".0") + unit
        }
        return when {
            count >= 1_000_000 -> short(count / 1_000_000.0, "M")
            count >= 1_000 -> short(count / 1_000.0, "K")
            else -> count.toString()
        }
    }
}
