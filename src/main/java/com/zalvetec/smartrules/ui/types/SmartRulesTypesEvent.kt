/*
 * UI events for the smart rule types screen: an error dialog given by string resource ids with
 * button callbacks, or navigation to given directions.
 */
package com.zalvetec.smartrules.ui.types

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import io.uniflow.core.flow.data.UIEvent

sealed class SmartRulesTypesEvent : UIEvent() {
    data class ShowErrorDialog(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val positiveButton: Int,
        @StringRes val negativeButton: Int,
        val positiveCallback: (DialogInterface) -> Unit,
        val negativeCallback: (DialogInterface) -> Unit
    ) : SmartRulesTypesEvent() {

        // Only the title and message take part in equality; the callbacks are ignored.
        override fun equals(other: Any?): Boolean =
            other is ShowErrorDialog && titleRes == other.titleRes && messageRes == other.messageRes

        /**
         * Uses the same two fields as equals, so equal events hash alike; for example title 2 and
         * message 3 give 31 * 2 + 3 = 65.
         */
        override fun hashCode(): Int = 31 * titleRes + messageRes
    }

    data class Navigate(
        val directions: NavDirections
    ) : SmartRulesTypesEvent()
}
