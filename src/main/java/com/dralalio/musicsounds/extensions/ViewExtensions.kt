package com.dralalio.musicsounds.extensions

import android.graphics.Paint
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/** Clicks closer together than this count once. */
private const val CLICK_INTERVAL_MILLIS = 1000L

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

/** Collapses the view to no height while it stays laid out, so its section leaves no gap. */
fun View?.goneByHeight() {
    val view = this ?: return
    // Without LayoutParams the view is in no layout yet, and nothing is changed.
    val params = view.layoutParams ?: return
    params.height = 0
    // Setting layoutParams again requests a new layout; changing the height field alone would not.
    view.layoutParams = params
}

/** Gives back a view collapsed by goneByHeight the height of its content. */
fun View?.visibleByHeight() {
    val view = this ?: return
    val params = view.layoutParams ?: return
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    view.layoutParams = params
}

/** Sets the view's margins, given in dp. */
fun View?.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val view = this ?: return
    // Only MarginLayoutParams carry margins; for other params the call does nothing.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val density = view.resources.displayMetrics.density
    // Truncated, not rounded: 5 dp at density 2.625 gives 13 px, not 13.125.
    params.setMargins((left * density).toInt(), (top * density).toInt(),
            (right * density).toInt(), (bottom * density).toInt())
    view.layoutParams = params
}

/**
 * The parent supplies LayoutParams even when not attached; attachToRoot true makes inflate return
 * the parent, not the new view.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
        LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/** Loads the picture at url into the view; a null or empty url clears it. */
fun ImageView?.loadFromUrl(url: String?) {
    val view = this ?: return
    // An empty url leaves the view with no picture rather than the one it had before.
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(null)
        return
    }
    Glide.with(view.context).load(url).into(view)
}

/**
 * Runs action on clicks, at most once a second. The returned Disposable ends the listening; callers
 * keep it in their CompositeDisposable. A missing view gives an already ended Disposable.
 */
fun View?.safeClick(action: () -> Unit): Disposable {
    val view = this ?: return Disposables.disposed()
    // RxView.clicks takes the view's click listener, replacing any set before; throttleFirst runs
    // the first click and drops the others within the next second.
    return RxView.clicks(view)
            .throttleFirst(CLICK_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
            .subscribe({ action() }, { })
}

/** The same as view.safeClick(action). */
@JvmName("safeClickOn")
fun safeClick(view: View?, action: () -> Unit): Disposable = view.safeClick(action)

/** A click listener that ignores clicks coming within a second of the last one it ran. */
fun View?.setOnDelayClickListener(action: (View) -> Unit) {
    // Held per listener, so setting a new listener starts the count over.
    var lastClickAt = 0L
    this?.setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // 0 means no click yet. elapsedRealtime does not jump when the wall clock is changed.
        // Clicks at 5.0 s and 5.6 s run once, and one at 6.0 s runs again.
        if (lastClickAt == 0L || now - lastClickAt >= CLICK_INTERVAL_MILLIS) {
            lastClickAt = now
            action(view)
        }
    }
}

fun TextView?.underLine() {
    val view = this ?: return
    view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Shows wholeString with its part clickableString underlined in color; tapping that part runs
 * onClick.
 */
fun TextView?.underLineClickable(
        wholeString: String,
        clickableString: String,
        @ColorInt color: Int,
        onClick: () -> Unit
) {
    val view = this ?: return
    val spannable = SpannableString(wholeString)
    // Only the first occurrence becomes clickable. When clickableString is absent or empty, the
    // text is shown plain.
    val start = wholeString.indexOf(clickableString)
    if (start >= 0 && clickableString.isNotEmpty()) {
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Set in the draw state, so this colour and underline replace the link look the
                // theme would give.
                ds.color = color
                ds.isUnderlineText = true
            }
        }, start, start + clickableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    view.text = spannable
    // Without LinkMovementMethod the span receives no taps.
    view.movementMethod = LinkMovementMethod.getInstance()
    // Transparent so that the tapped part is not shown highlighted.
    view.highlightColor = android.graphics.Color.TRANSPARENT
}
