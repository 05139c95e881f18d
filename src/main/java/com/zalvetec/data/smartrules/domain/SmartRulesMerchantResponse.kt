/*
 * Outcome of loading merchant categories for smart rules; only Success carries the categories, and
 * failures split into server error and no internet.
 */
package com.zalvetec.data.smartrules.domain

import com.zalvetec.data.smartrules.model.MerchantCategory

sealed class SmartRulesMerchantResponse {
    object ServerError : SmartRulesMerchantResponse()
    data class Success(val merchantsCategories: List<MerchantCategory>) :
        SmartRulesMerchantResponse()

    object NoInternet : SmartRulesMerchantResponse()
}
