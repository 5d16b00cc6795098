/*
 * A ViewPager that ignores swipes and takes the height of its tallest child page. Both touch hooks
 * return false, so the pager never intercepts or consumes touches and swiping cannot change pages.
 * onMeasure measures every child with unbounded height and then fixes the pager's height to the
 * largest result.
 */
package com.landerio.megalotto.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Never steal touches from child views
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Don't handle or consume the touch event
        return false
    }

    // Measure itself based on the tallest child page
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // An unspecified height lets each child report its natural height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }
        // With no children, or only zero-height ones, the parent's height spec is passed through
        // unchanged.
        val newHeightSpec = if (height > 0) {
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }
}
