/*
 * Shows long-duration snackbars from a fragment, with an error variant that uses the theme's error
 * colors. Both do nothing when the fragment has no activity.
 */
package com.zalvetec.authentication.android.ext

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zalvetec.authentication.R
import com.zalvetec.design.ContextExtensions
import com.google.android.material.snackbar.Snackbar

interface SnackbarHelper {

    fun Fragment.showSnackbar(root: View, @StringRes message: Int) {
        this.activity?.let { activity ->
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).apply {
                show()
            }
        }
    }

    fun Fragment.showErrorSnackbar(root: View, @StringRes message: Int) {
        this.activity?.let { activity ->
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).apply {
                with(ContextExtensions) {
                    // Background and text colors come from the activity theme's error attributes
                    // through ContextExtensions.getThemeAttrColor.
                    setBackgroundTint(activity.getThemeAttrColor(R.attr.crvColorError))
                    setTextColor(activity.getThemeAttrColor(R.attr.crvColorOnError))
                }
                show()
            }
        }
    }
}
