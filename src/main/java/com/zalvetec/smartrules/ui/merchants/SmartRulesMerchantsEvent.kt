/*
 * Defines the UI events for the merchants screen as a sealed hierarchy, so handlers can match them
 * exhaustively with when. Argument-free objects toggle the headers, search bar and clear button.
 * The two list events carry the merchants to show. The error dialog carries integer ids for its
 * title, message and buttons, plus a callback for each button.
 */
package com.zalvetec.smartrules.ui.merchants

import android.content.DialogInterface

import com.zalvetec.data.smartrules.model.Merchant

import io.uniflow.core.flow.data.UIEvent

internal sealed class SmartRulesMerchantsEvent : UIEvent() {

    object HideHeaders : SmartRulesMerchantsEvent()

    object ShowSearchBar : SmartRulesMerchantsEvent()

    object HideSearchBar : SmartRulesMerchantsEvent()

    object ShowClearButton : SmartRulesMerchantsEvent()

    object HideClearButton : SmartRulesMerchantsEvent()

    object ClearSearchBar : SmartRulesMerchantsEvent()

    data class ShowInitialMerchantsAndHeaders(
        val merchants: List<Merchant>,
    ) : SmartRulesMerchantsEvent()

    data class ShowFilteredMerchants(
        val merchants: List<Merchant>,
    ) : SmartRulesMerchantsEvent()

    data class ShowErrorDialog(
        val titleRes: Int,
        val messageRes: Int,
        val positiveButton: Int,
        val negativeButton: Int,
        val positiveCallback: (DialogInterface) -> Unit,
        val negativeCallback: (DialogInterface) -> Unit,
    ) : SmartRulesMerchantsEvent() {

        // Dialogs count as equal when they show the same title and message.
        override fun equals(other: Any?): Boolean =
            other is ShowErrorDialog &&
                titleRes == other.titleRes &&
                messageRes == other.messageRes

        /**
         * Hashes only the two fields equals compares, so equal dialogs hash alike; for example,
         * titleRes 2 and messageRes 5 give 31 * 2 + 5 = 67.
         */
        override fun hashCode(): Int = 31 * titleRes + messageRes
    }
}
