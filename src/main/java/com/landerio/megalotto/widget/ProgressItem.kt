package com.landerio.megalotto.widget

/**
 * A single colored segment of a [CustomProgressBar].
 *
 * @property color Color resource ID used to paint this segment.
 * @property percentage Share of the overall bar width this segment occupies, in the range 0-100.
 */
data class ProgressItem(val color: Int, val percentage: Float)
