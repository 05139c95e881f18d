/*
 * Declares the smart rules flow's analytics events as properties of one object, each delegated to
 * a LazyEvents factory given its key. Screen views mark the steps of the flow: intro, rule list,
 * type choice, merchant choice, amount choice, overlap, success, details and funding cards. Button
 * taps, one toggle switch and three single-option selects record the actions taken on those steps.
 */
package com.zalvetec.analytics.events.smartrules

import com.zalvetec.analytics.domain.events.OptionEvent
import com.zalvetec.analytics.events.LazyEvents

object SmartRulesEvents {
    //region SmartRules
    val smartRules by LazyEvents.buttonTap("smart_rules")
    val smartRulesIntro by LazyEvents.screenView("smart_rules_intro")
    val smartRulesList by LazyEvents.screenView("smart_rurles_list")
    /**
     * The only toggle-switch event here, built from its key alone like the taps and screen views.
     */
    val smartRulesListEnable by LazyEvents.toggleSwitchEvent("smart_rules_list_enable")
    /**
     * Within one key, hyphens join the words of a single action, and underscores separate the
     * screen from the action.
     */
    val smartRulesListEditPriority by LazyEvents.buttonTap("smart_rules_list_edit-priority")
    val smartRulesListAddRule by LazyEvents.buttonTap("smart_rules_list_add-rule")
    val smartRulesListRemoveRule by LazyEvents.buttonTap("smart_rules_list_remove-rule")
    val smartRulesListBack by LazyEvents.buttonTap("smart_rules_list_back")
    val smartRulesTypes by LazyEvents.screenView("smart_rules_types")
    /**
     * Option selects also take an OptionEvent.Type, which is DISCRETE_SLIDER for all three here.
     * This key and the back tap use the singular smart_rules_type, unlike the screen key.
     */
    val smartRulesTypesSelectType by LazyEvents.singleOptionSelect("smart_rules_type_select-type", OptionEvent.Type.DISCRETE_SLIDER)
    val smartRulesTypesBack by LazyEvents.buttonTap("smart_rules_type_back")
    val smartRulesMerchant by LazyEvents.screenView("smart_rules_merchant")
    val smartRulesMerchantCategory by LazyEvents.singleOptionSelect("smart_rules_merchant_category", OptionEvent.Type.DISCRETE_SLIDER)
    val smartRulesMerchantSearch by LazyEvents.buttonTap("smart_rules_merchant_search")
    val smartRulesMerchantBack by LazyEvents.buttonTap("smart_rules_merchant_back")
    val smartRulesMerchantCategoryRule by LazyEvents.buttonTap("smart_rules_merchant_category-rule")
    val smartRulesMerchantMerchantRule by LazyEvents.buttonTap("smart_rules_merchant_merchant-rule")
    val smartRulesAmount by LazyEvents.screenView("smart_rules_amount")
    val smartRulesAmountType by LazyEvents.singleOptionSelect("smart_rules_amount_type", OptionEvent.Type.DISCRETE_SLIDER)
    val smartRulesAmountBack by LazyEvents.buttonTap("smart_rules_amount_back")
    val smartRulesOverlap by LazyEvents.screenView("smart_rules_overlap")
    val smartRulesOverlapContinue by LazyEvents.buttonTap("smart_rules_overlap_continue")
    val smartRulesOverlapCancel by LazyEvents.buttonTap("smart_rules_overlap_cancel")
    val smartRulesSuccess by LazyEvents.screenView("smart_rules_success")
    val smartRulesDetails by LazyEvents.screenView("smart_rules_details")
    val smartRulesDetailsRemoveRule by LazyEvents.buttonTap("smart_rules_details_remove-rule")
    val smartRulesFundingCards by LazyEvents.screenView("smart_rules_funding_cards")
    //endregion
}
