/*
 * Models the merchant-category screen as either Loading, with no data, or Loaded, holding category
 * and merchant lists alongside the current selections.
 */
package com.zalvetec.smartrules.ui.categories.merchants

import com.zalvetec.data.smartrules.model.Merchant
import com.zalvetec.data.smartrules.model.MerchantCategory
import io.uniflow.core.flow.data.UIState

sealed class SmartRulesMerchantCategoryState : UIState() {
    data class Loaded(
        val merchantCategories: List<MerchantCategory>,
        val merchants: List<Merchant>,
        val selectedCategoryId: Int = 0,
        val selectedMerchantId: String? = null,
        val selectedCardId: String? = null,
    ) : SmartRulesMerchantCategoryState()

    object Loading : SmartRulesMerchantCategoryState()
}
