/*
 * Paints colored segments behind a seek bar. setProgressItems replaces the segment list and
 * requests a redraw. onDraw then lays the segments out left to right, each as a percentage of the
 * view width, before the normal seek bar draws on top.
 */
package com.landerio.megalotto.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

/**
 * A [AppCompatSeekBar] that draws user-defined colored segments behind the regular seek bar,
 * each occupying a percentage of the bar's width.
 */
class CustomProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var progressItems = listOf<ProgressItem>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = Rect()

    fun setProgressItems(items: List<ProgressItem>) {
        progressItems = items
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (progressItems.isNotEmpty()) {
            val totalWidth = width
            val totalHeight = height
            var left = 0
            val thumbOffset = thumbOffset

            progressItems.forEachIndexed { i, item ->
                paint.color = ContextCompat.getColor(context, item.color)
                // Float math truncated to Int, e.g. 33.3% of 300px gives 99.9, which becomes 99.
                val segmentWidth = (item.percentage * totalWidth / 100).toInt()
                val right = left + segmentWidth
                // The last segment is stretched to the right edge, so three 33.3% segments on
                // 300px end at 99, 198 and 300 instead of leaving a 3px gap.
                val actualRight = if (i == progressItems.lastIndex) totalWidth else right
                // Insets top and bottom by half the thumb offset.
                rect.set(left, thumbOffset / 2, actualRight, totalHeight - thumbOffset / 2)
                canvas.drawRect(rect, paint)
                left = actualRight
            }
        }
        // Called after the segments, so the seek bar's own track and thumb are drawn over them.
        super.onDraw(canvas)
    }
}
