package com.dralalio.musicsounds.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * Pictures: reading the QR code in one. Shared file: members are added in place by the code that
 * needs them.
 */
object ImageUtil {

    /** The code in the picture at uri (e.g. one picked from the gallery), or null when it has none. */
    @JvmStatic
    fun decodeQRFromUri(uri: Uri?, context: Context): Result? {
        uri ?: return null
        // If the resolver gives no stream, or the bytes are not an image, the result is null
        // instead of an exception.
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        return decodeQR(bitmap)
    }

    /** The code in the picture, or null when it has none. */
    @JvmStatic
    fun decodeQR(bitmap: Bitmap): Result? {
        // This holds the whole picture in memory as one int per pixel. A 4000x3000 photo takes 12
        // million ints, about 48 MB.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return try {
            // TRY_HARDER spends more time searching. MultiFormatReader also accepts barcode
            // formats other than QR.
            MultiFormatReader().decode(source, mapOf(DecodeHintType.TRY_HARDER to true))
        } catch (e: NotFoundException) {
            // NotFoundException means no code was found, so null is returned. Other decode
            // exceptions still reach the caller.
            null
        }
    }
}
