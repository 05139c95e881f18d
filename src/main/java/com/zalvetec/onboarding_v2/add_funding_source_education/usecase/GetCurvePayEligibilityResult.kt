/*
 * Outcome of the Curve Pay eligibility check: no NFC emulation, flag off, or enabled.
 */
package com.zalvetec.onboarding_v2.add_funding_source_education.usecase

sealed class GetCurvePayEligibilityResult {

    object NoNfcCardEmulation : GetCurvePayEligibilityResult()

    object FeatureDisabled : GetCurvePayEligibilityResult()

    object Enabled : GetCurvePayEligibilityResult()

}
