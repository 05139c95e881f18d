/*
 * Defines events the details screen sends: a deletion error with a title, a request to go back,
 * and a two-button dialog whose labels are string resources and whose buttons each run a callback
 * that receives the dialog.
 */
package com.zalvetec.smartrules.ui.details

import android.content.DialogInterface
import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIEvent

sealed class SmartRulesDetailsEvent : UIEvent() {
    data class ShowDeletionError(@StringRes val titleRes: Int) : SmartRulesDetailsEvent()
    object GoBack : SmartRulesDetailsEvent()
    data class ShowDialog(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val positiveButton: Int,
        @StringRes val negativeButton: Int,
        val positiveCallback: (DialogInterface) -> Unit,
        val negativeCallback: (DialogInterface) -> Unit,
    ) : SmartRulesDetailsEvent() {

        // Only title and message take part in equality; callbacks are ignored.
        override fun equals(other: Any?) = other is ShowDialog &&
            titleRes == other.titleRes &&
            messageRes == other.messageRes

        /**
         * Uses the same two fields as equals, so equal dialogs share a hash; for example, titleRes
         * 1 and messageRes 2 give 1 * 31 + 2 = 33.
         */
        override fun hashCode() = titleRes.hashCode() * 31 + messageRes.hashCode()
    }
}
