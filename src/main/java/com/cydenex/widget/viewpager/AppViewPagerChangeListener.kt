/*
 * Page-change listener with empty default callbacks, so implementations override only the events
 * they need.
 */
package com.cydenex.widget.viewpager

import androidx.viewpager.widget.ViewPager

/** ViewPager.OnPageChangeListener with empty callbacks. */
interface AppViewPagerChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
