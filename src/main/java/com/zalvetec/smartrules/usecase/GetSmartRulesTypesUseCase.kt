/*
 * Builds the two rule types offered for selection, each with title and icon resource IDs, a
 * description already resolved to text, a navigation action to its matching fragment, and the
 * data-layer types it covers.
 */
package com.zalvetec.smartrules.usecase

import android.content.Context
import com.zalvetec.data.smartrules.model.Type
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.model.SmartRulesType
import com.zalvetec.smartrules.ui.types.SmartRulesTypesFragmentDirections

class GetSmartRulesTypesUseCase(private val applicationContext: Context) {

    /**
     * Descriptions are resolved here with the application context, and preferredCurrency fills the
     * format argument of the amount description, so the text keeps the language and currency in
     * effect at call time.
     */
    operator fun invoke(preferredCurrency: String): List<SmartRulesType> {
        return listOf(
            SmartRulesType(
                title = R.string.smart_rules_merchant_category_type_title,
                icon = R.drawable.ic_smart_rule_merchant_type,
                description = applicationContext.getString(R.string.smart_rules_merchant_category_type_desc),
                directions = SmartRulesTypesFragmentDirections.actionSmartRulesTypesFragmentToSmartRulesMerchantFragment(),
                listOf(Type.TRANSACTION_MERCHANT, Type.TRANSACTION_CATEGORY),
            ),
            SmartRulesType(
                title = R.string.smart_rules_amount_type_title,
                icon = R.drawable.ic_smart_rule_amount_type,
                description = applicationContext.getString(
                    R.string.smart_rules_amount_type_desc,
                    preferredCurrency
                ),
                directions = SmartRulesTypesFragmentDirections.actionSmartRulesTypesFragmentToSmartRulesAmountFragment(),
                listOf(Type.AMOUNT)
            ),
        )
    }
}
