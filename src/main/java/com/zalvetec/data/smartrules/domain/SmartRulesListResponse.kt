/*
 * Outcome of fetching smart rules; only Success holds the list, which may be empty.
 */
package com.zalvetec.data.smartrules.domain

import com.zalvetec.data.smartrules.model.SmartRule

sealed class SmartRulesListResponse {
    object ServerError : SmartRulesListResponse()
    data class Success(val smartRules: List<SmartRule>) : SmartRulesListResponse()
    object NoInternet : SmartRulesListResponse()
}
