/*
 * Holds the screen states for the merchants list: Loading carries only the category, and Loaded
 * pairs a merchant list with its category.
 */
package com.zalvetec.smartrules.ui.merchants

import com.zalvetec.data.smartrules.model.Merchant

import io.uniflow.core.flow.data.UIState

internal sealed class SmartRulesMerchantsState : UIState() {
    data class Loading(
        val category: String,
    ) : SmartRulesMerchantsState()

    data class Loaded(
        val merchants: List<Merchant>,
        val category: String,
    ) : SmartRulesMerchantsState()
}
