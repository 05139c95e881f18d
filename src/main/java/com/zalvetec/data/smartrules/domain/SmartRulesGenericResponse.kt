/*
 * Result for smart rule calls with no payload: success, server error or no internet.
 */
package com.zalvetec.data.smartrules.domain

sealed class SmartRulesGenericResponse {
    object ServerError : SmartRulesGenericResponse()
    object Success : SmartRulesGenericResponse()
    object NoInternet : SmartRulesGenericResponse()
}
