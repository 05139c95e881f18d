/*
 * Screen states besides the library's Empty state: Loading shows the spinner and Loaded carries
 * the categories, with selected ids defaulting to 0 and null.
 */
package com.zalvetec.smartrules.ui.categories

import com.zalvetec.data.smartrules.model.MerchantCategory
import io.uniflow.core.flow.data.UIState

internal sealed class SmartRulesCategoriesState : UIState() {
    object Loading : SmartRulesCategoriesState()
    data class Loaded(
        val merchantCategories: List<MerchantCategory>,
        val selectedCategoryId: Int = 0,
        val selectedCardId: String? = null
    ) : SmartRulesCategoriesState()
}
