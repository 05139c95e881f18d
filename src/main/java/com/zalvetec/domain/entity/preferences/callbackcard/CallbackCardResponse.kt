/*
 * Three singleton outcomes, so a when can cover them without else.
 */
package com.zalvetec.domain.entity.preferences.callbackcard

sealed class CallbackCardResponse {
    object Success : CallbackCardResponse()
    object NoInternet : CallbackCardResponse()
    object ServerError : CallbackCardResponse()
}
