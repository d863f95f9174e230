package com.dralalio.musicsounds.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.support.v4.media.MediaDescriptionCompat
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.shared.PrefsHelper
import java.util.Random
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Small helpers shared by the app's screens and services. Shared file: each member is added by the
 * screen that needs it (edited in place in /work/main).
 */
object CommonUtil {

    private val random = Random()

    /** The number a text holds, or 0 when it holds none (null, empty or not a number). */
    @JvmStatic
    fun parseInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    /** The hex HMAC-SHA256 of the request's query string, which the server checks on audio requests. */
    @JvmStatic
    fun getSignature(params: String, key: String): String {
        // The key and query are both taken as UTF-8 bytes.
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        // Each of the 32 bytes becomes two lowercase hex digits (negative bytes too), giving 64
        // characters.
        return mac.doFinal(params.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    /** The signed query of an audio request, e.g. "audio_id=42&access_token=abc". */
    @JvmStatic
    fun getUrlQueryString(audioId: Int, accessToken: String?): String =
            "audio_id=$audioId&access_token=${accessToken ?: ""}"

    /** The bitrate the user chose ("128" or "original"); "128" until one is chosen. */
    @JvmStatic
    fun getQuality(context: Context?): String = PrefsHelper.getQuality().ifEmpty { "128" }

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        // No context or no connectivity service means no network.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
        val network = manager.activeNetwork ?: return false
        // When capabilities are not known, this falls back to the older active-network-info check.
        val capabilities = manager.getNetworkCapabilities(network) ?: return manager.activeNetworkInfo?.isConnected == true
        // The INTERNET capability says the network claims internet access, not that it was checked
        // to reach it.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** A random index below size other than except (0 when size is 1 or less). */
    @JvmStatic
    fun getRandomExceptNumber(size: Int, except: Int): Int {
        // Draws from size - 1 values and moves those at or above except up by one, so every other
        // index is equally likely. Example: size 5, except 2 turns draws 0..3 into 0, 1, 3, 4.
        if (size <= 1) return 0
        var value = random.nextInt(size - 1)
        if (value >= except) value++
        return value
    }

    /** What the media session shows of an audio: its id, name, playlist name and image. */
    @JvmStatic
    fun getMediaDescription(audio: Audio): MediaDescriptionCompat = MediaDescriptionCompat.Builder()
            .setMediaId(audio.id)
            .setTitle(audio.name)
            .setSubtitle(audio.playList?.name ?: audio.playlistName)
            .setDescription(audio.description)
            .setIconUri(audio.imageUrl?.let { android.net.Uri.parse(it) })
            .build()

    // --- home / explore screens (helper 8) ---

    /** Opens the link in the browser; a blank link, or no app for it, does nothing. */
    @JvmStatic
    fun openWebPage(context: Context?, url: String?) {
        // A blank link is not opened at all.
        if (context == null || url.isNullOrBlank()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    /** Lets the activity's content reach under the status bar. */
    @JvmStatic
    fun setActivityFullScreenOn(activity: Activity?) {
        // Only the layout flags are set. The status bar stays visible above the content.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** The level-one category codes: a child with one of these codes is itself a group of categories. */
    @JvmField
    val LEVEL_ONE_CATEGORY_CODES = listOf("audio_book", "book_summary", "podcast", "story_level_one", "story_book", "children_level_one")

    /**
     * The group a category code names: the code itself when it is a level-one category (a group of
     * categories), else null (a category of playlists).
     */
    @JvmStatic
    fun findCategoryChild(code: String?): String? = code?.takeIf { it in LEVEL_ONE_CATEGORY_CODES }

    /** "m:ss", or "h:mm:ss" from an hour. */
    @JvmStatic
    fun convertDurationSecond2String(seconds: Int): String {
        // Negative seconds show as 0:00. Examples: 65 -> "1:05", 3725 -> "1:02:05".
        val s = maxOf(0, seconds)
        val hours = s / 3600
        val minutes = s % 3600 / 60
        return if (hours > 0) String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, s % 60)
        else String.format(java.util.Locale.US, "%d:%02d", minutes, s % 60)
    }

    /** A size in KB (as downloads keep it: DownloadService stores length / 1024) as KB, MB or GB. */
    @JvmStatic
    fun convertFileSize2String(kilobytes: Long): String {
        // Below 1024 KB the size is shown in KB, with negatives as 0 KB. Examples: 1536 -> "1.5
        // MB", 1048576 -> "1.0 GB". TB is the largest unit.
        if (kilobytes < 1024) return "${maxOf(0L, kilobytes)} KB"
        val units = arrayOf("MB", "GB", "TB")
        var size = kilobytes / 1024.0
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        // Locale.US keeps the decimal point a dot on every device.
        return String.format(java.util.Locale.US, "%.1f %s", size, units[unit])
    }

    /**
     * Asks for the permissions that are not granted yet and tells the listener the answer; calls
     * onGranted at once when there is nothing to ask. The external-storage permissions are not
     * asked where the platform no longer grants them (writing from Android 10, reading from 13 on:
     * the app's own files and the media store need none). Disposing drops the answer.
     */
    @JvmStatic
    fun checkPermissions(listener: com.dralalio.musicsounds.interfaces.CheckPermissionsListener,
                         activity: androidx.fragment.app.FragmentActivity,
                         vararg permissions: String): io.reactivex.disposables.Disposable {
        val sdk = android.os.Build.VERSION.SDK_INT
        val needed = permissions.filter {
            when {
                // Q is API 29 and TIRAMISU is API 33. From those levels the permission is not
                // asked and not counted as missing.
                it == android.Manifest.permission.WRITE_EXTERNAL_STORAGE && sdk >= android.os.Build.VERSION_CODES.Q -> false
                it == android.Manifest.permission.READ_EXTERNAL_STORAGE && sdk >= android.os.Build.VERSION_CODES.TIRAMISU -> false
                else -> androidx.core.content.ContextCompat.checkSelfPermission(activity, it) != android.content.pm.PackageManager.PERMISSION_GRANTED
            }
        }
        // An already-disposed handle is returned, so callers can add and dispose it like any
        // other.
        if (needed.isEmpty()) {
            listener.onGranted()
            return io.reactivex.disposables.Disposables.disposed()
        }
        val fragment = PermissionRequestFragment()
        fragment.listener = listener
        fragment.request(needed.toTypedArray())
        // The headless fragment is added by tag. commitAllowingStateLoss does not throw after the
        // state is saved, but that request may then be lost.
        activity.supportFragmentManager.beginTransaction().add(fragment, PermissionRequestFragment::class.java.name)
                .commitAllowingStateLoss()
        // Disposing only drops the listener; the request and its fragment go on.
        return io.reactivex.disposables.Disposables.fromAction { fragment.listener = null }
    }

    // --- dialogs, status bar, prices (helper 11) ---

    /** Lets the dialog's window reach under the status bar, filling the screen. */
    @JvmStatic
    fun setDialogFullScreenOn(dialog: androidx.fragment.app.DialogFragment?) {
        val window = dialog?.dialog?.window ?: return
        // Lets the window lay out past the screen decorations, under the status bar.
        window.setFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /** Colours the status bar with the colour resource. */
    @JvmStatic
    fun changeStatusBarColor(activity: Activity?, @androidx.annotation.ColorRes color: Int) {
        activity ?: return
        activity.window.statusBarColor = androidx.core.content.ContextCompat.getColor(activity, color)
    }

    /** A price with its thousands grouped ("49000" -> "49,000"); text that is no number is kept. */
    @JvmStatic
    fun currencyFormatter(value: String?): String {
        // "49000.5" -> "49,000.5", and "1234.567" -> "1,234.57" (two decimals at most). A null
        // value gives "".
        val number = value?.trim()?.toBigDecimalOrNull() ?: return value ?: ""
        return java.text.DecimalFormat("#,##0.##", java.text.DecimalFormatSymbols(java.util.Locale.US)).format(number)
    }

    // --- sharing pictures (helper 11) ---

    /** A QR code of the text as a black-on-white picture (zxing). */
    @JvmStatic
    fun encodeAsBitmap(text: String): android.graphics.Bitmap {
        val size = 512
        // 512 x 512 pixels with a quiet border of one module.
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size,
                mapOf(com.google.zxing.EncodeHintType.MARGIN to 1))
        // Fills row by row (x = it % size, y = it / size), the order createBitmap reads.
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) android.graphics.Color.BLACK else android.graphics.Color.WHITE }
        return android.graphics.Bitmap.createBitmap(pixels, size, size, android.graphics.Bitmap.Config.ARGB_8888)
    }

    /** Saves the picture in the app's cache and hands it to the system's share sheet. */
    @JvmStatic
    fun shareImageToIntent(bitmap: android.graphics.Bitmap, activity: Activity) {
        activity.startActivity(Intent.createChooser(shareImageIntent(bitmap, activity),
                activity.getString(com.dralalio.musicsounds.R.string.share)))
    }

    /** The same picture handed to the Facebook app, or to the share sheet when it is not installed. */
    @JvmStatic
    fun shareImageToFacebook(bitmap: android.graphics.Bitmap, activity: Activity) {
        // Aimed at that one package, falling back to the share sheet when nothing there can take
        // it.
        val intent = shareImageIntent(bitmap, activity).setPackage("com.facebook.katana")
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
        else shareImageToIntent(bitmap, activity)
    }

    private fun shareImageIntent(bitmap: android.graphics.Bitmap, context: Context): Intent {
        // The same file is overwritten on each share. FileProvider only serves it when
        // "shared_images" in the cache is one of its paths, under the authority package +
        // ".fileprovider".
        val dir = java.io.File(context.cacheDir, "shared_images").apply { mkdirs() }
        val file = java.io.File(dir, "share.png")
        java.io.FileOutputStream(file).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        // The read grant lets the receiving app open the content URI.
        return Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
