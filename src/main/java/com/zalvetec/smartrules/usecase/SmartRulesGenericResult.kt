/*
 * Result with no payload on success, beside the same two failure cases.
 */
package com.zalvetec.smartrules.usecase

sealed class SmartRulesGenericResult {
    object NoInternet : SmartRulesGenericResult()
    object ServerError : SmartRulesGenericResult()
    object Success : SmartRulesGenericResult()
}
