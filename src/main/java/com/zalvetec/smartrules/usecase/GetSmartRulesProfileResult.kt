/*
 * Outcome of loading the profile: two failure cases without data, or success carrying the loaded
 * profile.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.model.SmartRulesProfile

sealed class GetSmartRulesProfileResult {
    object NoInternet : GetSmartRulesProfileResult()
    object ServerError : GetSmartRulesProfileResult()
    data class Success(val smartRulesProfile: SmartRulesProfile) :
        GetSmartRulesProfileResult()

}
