/*
 * Outcomes of verifying and sending a promocode: success, rejection, or a network or server
 * failure.
 */
package com.zalvetec.onboarding_v2.activity.use_case

sealed class SendPromocodeResult {
    object Success : SendPromocodeResult()
    object Invalid : SendPromocodeResult()
    object NoInternet : SendPromocodeResult()
    object ServerError : SendPromocodeResult()
}
