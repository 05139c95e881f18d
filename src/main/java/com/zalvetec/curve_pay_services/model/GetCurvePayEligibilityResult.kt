/*
 * Curve pay eligibility: either enabled, or one of two cases that are not.
 */
package com.zalvetec.curve_pay_services.model

sealed class GetCurvePayEligibilityResult {

    object Enabled : GetCurvePayEligibilityResult()

    object FeatureDisabled : GetCurvePayEligibilityResult()

    object NoNfcCardEmulation : GetCurvePayEligibilityResult()
}
