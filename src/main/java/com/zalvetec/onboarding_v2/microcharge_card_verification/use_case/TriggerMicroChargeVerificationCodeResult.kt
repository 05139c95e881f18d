/*
 * Outcome of requesting a micro-charge verification code, keeping no-internet and unrecognised
 * responses apart from a plain error.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.use_case

sealed interface TriggerMicroChargeVerificationCodeResult{
    data object Success: TriggerMicroChargeVerificationCodeResult
    data object Error: TriggerMicroChargeVerificationCodeResult
    data object NoInternet: TriggerMicroChargeVerificationCodeResult
    data object UnhandledError: TriggerMicroChargeVerificationCodeResult
}
