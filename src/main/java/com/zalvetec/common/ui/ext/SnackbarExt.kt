/*
 * Shows a snackbar that by default stays until dismissed and shows the no-internet text. An OK
 * action is added only when a callback is passed.
 */
package com.zalvetec.common.ui.ext

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.strings.R
import com.google.android.material.snackbar.Snackbar

@SuppressLint("WrongConstant")
fun Fragment.snackbarInfo(
    view: View,
    message: String = getString(R.string.no_internet_body),
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    action: (() -> Unit)?
) {
    Snackbar.make(view, message, duration).apply {
        action?.let {
            this.setAction(R.string.ok) { it() }
        }
    }.show()
}
