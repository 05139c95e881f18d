/*
 * Models the rule details screen's state, where Initialised holds the condition text, optional
 * icons, merchant fields and card fields to display.
 */
package com.zalvetec.smartrules.ui.details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIState

sealed class SmartRuleDetailsState : UIState() {
    data class Initialised(
        val condition: Text,
        @DrawableRes val conditionIcon: Int?,
        val merchantIcon: String?,
        val merchantName: String?,
        val cardName: String,
        val cardExpiry: Text?,
        val cardImageUrl: String?,
    ) : SmartRuleDetailsState()

    /**
     * Pairs a string resource with format arguments, which default to an empty list; for example,
     * the condition and the card expiry.
     */
    data class Text(
        @StringRes val resId: Int,
        val args: List<String> = emptyList(),
    )
}
