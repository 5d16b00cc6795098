package com.landerio.megalotto.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.landerio.megalotto.R

/**
 * Thin wrapper over a `Dialog` used as a blocking loading indicator.
 *
 * The dialog is lazily created on first use and reused across [show]/[hide]
 * calls, so invoking [show] more than once in a row is safe (a no-op if
 * already showing).
 */
class ProgressHelper(private val activity: Activity, cancelable: Boolean) {

    private val progressDialog: Dialog by lazy {
        Dialog(activity).apply {
            setContentView(LayoutInflater.from(activity).inflate(R.layout.layout_progress, null))
            setCancelable(cancelable)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun show() {
        // A dialog should not be shown for a finishing or destroyed activity, so this call does
        // nothing then.
        if (activity.isFinishing || activity.isDestroyed) return
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    /**
     * Reading progressDialog here creates the dialog lazily, even if show was never called.
     */
    fun hide() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }
}
