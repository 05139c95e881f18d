/*
 * Callback a hosting activity implements to receive the dialog's positive-button click.
 */
package com.zalvetec.onboarding_v2.activity.ui

interface MaterialDialogFragmentListener {
    fun onPositiveButtonClicked()
}
