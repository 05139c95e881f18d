/*
 * Outcome of loading the smart rules profile; only Success holds a SmartRulesProfile, while server
 * error and no internet carry nothing.
 */
package com.zalvetec.data.smartrules.domain

import com.zalvetec.data.smartrules.model.SmartRulesProfile

sealed class SmartRulesProfileResponse {
    object ServerError : SmartRulesProfileResponse()
    data class Success(val smartRulesProfile: SmartRulesProfile) : SmartRulesProfileResponse()
    object NoInternet : SmartRulesProfileResponse()
}
