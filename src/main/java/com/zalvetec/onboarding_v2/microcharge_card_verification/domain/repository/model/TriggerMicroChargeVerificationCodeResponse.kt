/*
 * Lists the four outcomes of requesting a new micro-charge verification code, as singleton objects
 * that a `when` expression can match exhaustively.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.domain.repository.model

sealed class TriggerMicroChargeVerificationCodeResponse {
    data object NewMicroChargeCodeSuccess: TriggerMicroChargeVerificationCodeResponse()
    data object NewMicroChargeCodeError: TriggerMicroChargeVerificationCodeResponse()
    data object ServerError: TriggerMicroChargeVerificationCodeResponse()
    data object NoInternet: TriggerMicroChargeVerificationCodeResponse()

}
