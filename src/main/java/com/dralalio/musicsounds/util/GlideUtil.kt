package com.dralalio.musicsounds.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Image loading through Glide. Shared file: members are added in place by the screens that need
 * them.
 */
object GlideUtil {

    /** Loads the image at url into imageView, centre-cropped. */
    @JvmStatic
    fun load(context: Context?, url: String?, imageView: ImageView) {
        // Without a context nothing is loaded, and imageView keeps what it already shows.
        if (context == null) return
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    /** Loads the image at url as a bitmap and hands it over on the main thread (null if it fails). */
    @JvmStatic
    fun loadToDrawable(context: Context, url: String?, onLoaded: (Bitmap?) -> Unit) {
        // The application context ties this request to the app, not to a screen, so stopping the
        // caller's activity does not cancel it. onLoaded can therefore run after that screen is
        // gone.
        Glide.with(context.applicationContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onLoaded(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                onLoaded(null)
            }

            // CustomTarget requires this override. This target keeps no reference to the bitmap,
            // so there is nothing to drop.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /** Loads the picture with a progress view shown until it has arrived (or failed). */
    @JvmStatic
    fun load(context: Context?, url: String?, imageView: ImageView?, progress: View?) {
        // With nothing to load, the progress view is hidden so that it is never left spinning.
        if (context == null || imageView == null || url.isNullOrEmpty()) {
            progress?.visibility = View.GONE
            return
        }
        progress?.visibility = View.VISIBLE
        Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                progress?.visibility = View.GONE
                // Returning false lets Glide carry on as usual and set the error or the image on
                // imageView.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                progress?.visibility = View.GONE
                return false
            }
        }).into(imageView)
    }

    /** Loads the image at url into imageView blurred (drawn small and scaled back up), centre-cropped. */
    @JvmStatic
    fun loadBlur(context: Context?, url: String?, imageView: ImageView) {
        if (context == null) return
        Glide.with(context).load(url).transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), BlurTransformation())
                .into(imageView)
    }

    private class BlurTransformation : com.bumptech.glide.load.resource.bitmap.BitmapTransformation() {
        override fun transform(pool: com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool, toTransform: Bitmap,
                               outWidth: Int, outHeight: Int): Bitmap {
            // Shrinking each side to 1/16 and scaling back up with filtering blurs the image. For
            // example, 800x600 becomes 50x37 and then 800x600 again. maxOf(1, ...) keeps a side
            // under 16px from becoming 0, which createScaledBitmap rejects.
            val small = Bitmap.createScaledBitmap(toTransform, maxOf(1, toTransform.width / 16), maxOf(1, toTransform.height / 16), true)
            return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        }

        override fun updateDiskCacheKey(messageDigest: java.security.MessageDigest) {
            // This key names the result in Glide's disk cache. Change it whenever the blur
            // changes, or old blurred images keep being served.
            messageDigest.update("musicsounds.blur.16".toByteArray())
        }

        /**
         * Every instance blurs the same way, so all are equal. Glide uses equals and hashCode in
         * its memory cache key, and these must agree with each other.
         */
        override fun equals(other: Any?): Boolean = other is BlurTransformation

        override fun hashCode(): Int = "musicsounds.blur.16".hashCode()
    }

    // --- helper 11 ---

    /** Loads the picture at uri (e.g. one picked from the gallery) into imageView. */
    @JvmStatic
    fun load(context: Context?, uri: android.net.Uri?, imageView: ImageView) {
        if (context == null) return
        Glide.with(context).load(uri).into(imageView)
    }

    /** Loads the image at url into imageView whole, not cropped. */
    @JvmStatic
    fun loadNonCrop(url: String?, imageView: ImageView?) {
        imageView ?: return
        // Glide.with(imageView) ties the load to the screen that shows the view. fitCenter shows
        // the whole image inside the view.
        Glide.with(imageView).load(url).fitCenter().into(imageView)
    }
}
