/*
 * Supplies the fixed content of a three-page introduction as string and drawable resource IDs for
 * each page's title, description and illustration. Nothing is resolved to text here, so the caller
 * turns the IDs into strings and images with its own resources.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.model.SmartRuleIntroPage

class GetSmartRulesIntroPagesUseCase() {

    /**
     * Returns a new list on each call, in page order.
     */
    operator fun invoke(): List<SmartRuleIntroPage> {
        return listOf(
            SmartRuleIntroPage(
                title = R.string.smart_rules_intro_page_1_title,
                description = R.string.smart_rules_intro_page_1_desc,
                image = R.drawable.illustration_smart_rules,
            ),
            SmartRuleIntroPage(
                title = R.string.smart_rules_intro_page_2_title,
                description = R.string.smart_rules_intro_page_2_desc,
                image = R.drawable.illustration_manual_review,
            ),
            SmartRuleIntroPage(
                title = R.string.smart_rules_intro_page_3_title,
                description = R.string.smart_rules_intro_page_3_desc,
                image = R.drawable.illustration_back_up_cards,
            ),
        )
    }
}
