/*
 * Integer codes for contest stages, from upcoming through result declared.
 */
package com.landerio.megalotto.utils

object ContestStatus {

    const val UPCOMING = 1
    const val LIVE = 2
    const val RESULT_PENDING = 3
    const val RESULT_DECLARED = 4
}
