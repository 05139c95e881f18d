/*
 * An interface whose default members give implementing classes keyboard show and hide extensions
 * on nullable views and activities. Each call looks up the InputMethodManager and does nothing
 * when the receiver, view or service is null. Activity variants target the first child of the
 * content frame by default.
 */
package com.zalvetec.common.ui.ext

import android.app.Activity
import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

interface KeyboardVisibilityExt {

    fun View?.hideKeyboard() {
        (this?.context?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.apply { this@hideKeyboard?.let { hideSoftInputFromWindow(it.windowToken, 0) } }
    }

    /**
     * Focus is requested on the view first because showSoftInput acts on a focused view.
     */
    fun View?.showKeyboard() {
        (this?.context?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.apply { this@showKeyboard?.let { it.requestFocus(); showSoftInput(it, 0) } }
    }

    /**
     * Hides through the given view's window token. When no view is found, it returns before
     * contacting the service.
     */
    fun Activity?.hideKeyboard(view: View? = this?.getContentView()) {
        val rootView = view ?: return
        inputMethodManager()
            ?.apply { hideSoftInputFromWindow(rootView.windowToken, 0) }
    }

    /**
     * Focus goes to the view before the null check, as in the View variant, so showSoftInput acts
     * on a focused view.
     */
    fun Activity?.showKeyboard(view: View? = this?.getContentView()) {
        view?.requestFocus()
        val rootView = view ?: return

        inputMethodManager()
            ?.apply { showSoftInput(rootView, 0) }
    }

    private inline fun <reified T : View> Activity.findOptional(id: Int): T? = findViewById<View>(id) as T?

    private fun Activity.getContentView() = (findViewById(android.R.id.content) as? ViewGroup)?.getChildAt(0)

    private fun Activity?.inputMethodManager() = this?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager

    /**
     * Returns false when the activity or its manager is null.
     */
    fun Activity?.isInputMethodActive(view: View? = this?.getContentView()): Boolean {
        return this.inputMethodManager()?.isActive(view) ?: false
    }
}
