/*
 * The four outcomes of asking whether smart rules are enabled; only Success carries the flag.
 */
package com.zalvetec.smartrules.usecase

sealed class CheckSmartRulesEnabledResult {
    object NoInternet: CheckSmartRulesEnabledResult()
    data class Success(val areSmartRulesEnabled: Boolean): CheckSmartRulesEnabledResult()
    object ServerError: CheckSmartRulesEnabledResult()
}
