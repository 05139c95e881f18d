/*
 * Outcome of checking whether smart rules are enabled; only Success carries the flag.
 */
package com.zalvetec.data.smartrules.domain

sealed class SmartRulesEnabledResponse {
    object ServerError : SmartRulesEnabledResponse()
    data class Success(val areSmartRulesEnabled: Boolean) : SmartRulesEnabledResponse()
    object NoInternet : SmartRulesEnabledResponse()
}
