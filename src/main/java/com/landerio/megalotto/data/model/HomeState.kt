package com.landerio.megalotto.data.model

/**
 * Represents the state of the home screen based on contest availability.
 */
enum class HomeState {
    /**
     * Declaration order fixes each ordinal; reordering changes any value stored or compared by
     * ordinal.
     */
    LIVE,
    UPCOMING,
    RESULT_PENDING,
    NO_CONTEST
}
