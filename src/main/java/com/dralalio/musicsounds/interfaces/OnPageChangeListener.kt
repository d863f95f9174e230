package com.dralalio.musicsounds.interfaces

import androidx.viewpager.widget.ViewPager

/**
 * A pager page listener whose callbacks do nothing unless overridden.
 */
interface OnPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * Told once for each new current page, while the scroll callbacks fire many times during a
     * swipe.
     */
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
