/*
 * Contract for showing a two-button dialog built from string resources, with each button running
 * its own callback on the dialog interface.
 */
package com.zalvetec.smartrules.ui.main

import android.content.DialogInterface
import androidx.annotation.StringRes

internal interface SmartRulesActivityInteractor {

    fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positive: Int,
        @StringRes negative: Int,
        positiveCallback: (DialogInterface) -> Unit,
        negativeCallback: (DialogInterface) -> Unit
    )
}
