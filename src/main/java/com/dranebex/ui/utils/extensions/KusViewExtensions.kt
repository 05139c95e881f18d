package com.dranebex.ui.utils.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/** Shows the view. */
internal fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view, keeping its space. */
internal fun View.hide() {
    visibility = View.INVISIBLE
}

/** Takes the view out of the layout. */
internal fun View.remove() {
    visibility = View.GONE
}

internal fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/** Opens the keyboard on this view, even when the window has not asked for it. */
internal fun View.forceShowKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

internal fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
