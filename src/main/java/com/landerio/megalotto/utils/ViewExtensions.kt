package com.landerio.megalotto.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a short [Snackbar] with [message] anchored to this view.
 */
fun View.snackbar(message: String) {
    // Snackbar.make searches upward from this view for a parent, so the view must be attached.
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}
