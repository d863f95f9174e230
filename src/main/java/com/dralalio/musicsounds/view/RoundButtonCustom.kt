/*
 * Compound view that inflates a round button layout, fills its label, icon and background from XML
 * attributes, and forwards container clicks to mListener. The click subscription lives in
 * mCompositeDisposable: it is created in init, cleared on detach and recreated on attach only when
 * the container is empty.
 */
package com.dralalio.musicsounds.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.extensions.safeClick
import io.reactivex.disposables.CompositeDisposable

class RoundButtonCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mCompositeDisposable: CompositeDisposable? = null
    var mListener: Listener? = null

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.custom_round_button, this)
        mCompositeDisposable = CompositeDisposable()

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.RoundButtonCustom)
        // Attributes are read by position, so indexes 0 to 2 must match the order of
        // R.styleable.RoundButtonCustom; a missing resource yields -1.
        val backgroundButton = styledAttrs.getResourceId(0, -1)
        val iconButton = styledAttrs.getResourceId(1, -1)
        val name = styledAttrs.getString(2)
        styledAttrs.recycle()

        findViewById<TextView>(R.id.tvName).text = name
        findViewById<ImageView>(R.id.ivIcon).setImageResource(iconButton)
        findViewById<LinearLayout>(R.id.llButtonContainer).setBackgroundResource(backgroundButton)
        listenToClicks()
    }

    private fun listenToClicks() {
        mCompositeDisposable?.add(findViewById<LinearLayout>(R.id.llButtonContainer).safeClick({
            // With no listener set, clicks are silently ignored.
            mListener?.onClick()
        }))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Init already subscribed, so the first attach sees size 1 and skips, which avoids a
        // second click subscription.
        if (mCompositeDisposable?.size() == 0) {
            listenToClicks()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposes the click subscription; it is added again in onAttachedToWindow when the
        // view is re-attached, so clicks reach mListener again after that.
        mCompositeDisposable?.clear()
    }

    interface Listener {
        /**
         * The empty default body lets implementers omit onClick.
         */
        fun onClick() {}
    }
}
