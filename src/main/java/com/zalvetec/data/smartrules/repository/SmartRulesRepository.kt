/*
 * Defines the data-layer contract for smart rules: creating rules of three kinds against a funding
 * source, deleting, toggling and reordering them, reading the list and enabled state, and looking
 * up merchants, categories and the profile. Every method suspends, so callers must invoke it from
 * a coroutine, and each returns a dedicated response object rather than a bare value.
 */
package com.zalvetec.data.smartrules.repository

import com.zalvetec.data.smartrules.domain.SearchMerchantsResponse
import com.zalvetec.data.smartrules.domain.SmartRulesCreationResponse
import com.zalvetec.data.smartrules.domain.SmartRulesEnabledResponse
import com.zalvetec.data.smartrules.domain.SmartRulesGenericResponse
import com.zalvetec.data.smartrules.domain.SmartRulesListResponse
import com.zalvetec.data.smartrules.domain.SmartRulesMerchantResponse
import com.zalvetec.data.smartrules.domain.SmartRulesProfileResponse
import com.zalvetec.data.smartrules.model.SmartRuleAmountLimit
import com.zalvetec.data.smartrules.model.Type

interface SmartRulesRepository {
    /**
     * Several amount limits share a single currency string and the one fundingSourceId.
     */
    suspend fun createAmountSmartRule(
        amounts: List<SmartRuleAmountLimit>,
        currency:String,
        fundingSourceId:String
    ): SmartRulesCreationResponse

    suspend fun createMerchantSmartRule(
        merchants: List<String>,
        fundingSourceId: String
    ):SmartRulesCreationResponse

    /**
     * Categories are passed as Int ids here, while searchMerchants takes its category id as a
     * String.
     */
    suspend fun createMerchantCategorySmartRule(
        categories: List<Int>,
        fundingSourceId: String
    ):SmartRulesCreationResponse

    suspend fun deleteSmartRule(smartRuleId:String): SmartRulesGenericResponse
    suspend fun toggleSmartRules(enable:Boolean): SmartRulesGenericResponse
    suspend fun sortSmartRule(smartRuleTypesOrder:List<Type>): SmartRulesGenericResponse
    suspend fun areSmartRulesEnabled(): SmartRulesEnabledResponse
    suspend fun getSmartRules(includeDeleted:Boolean): SmartRulesListResponse
    /**
     * categoryId may be null; searchQuery may not.
     */
    suspend fun searchMerchants(categoryId:String?, searchQuery:String): SearchMerchantsResponse
    suspend fun getMerchantCategories(): SmartRulesMerchantResponse
    suspend fun getSmartRulesProfile(): SmartRulesProfileResponse
}
