/*
 * Decides whether the Curve Pay prompt is required by combining a stored feature-badge preference
 * with the eligibility use case.
 */
package com.zalvetec.curvepay.usecase

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.FeatureBadge
import com.zalvetec.curve_pay_services.model.CurvePayPromptResult
import com.zalvetec.curve_pay_services.model.GetCurvePayEligibilityResult
import com.zalvetec.curve_pay_services.usecase.CurvePayPromptUseCase
import com.zalvetec.curve_pay_services.usecase.GetCurvePayEligibilityUseCase

internal class CurvePayPromptUseCaseImpl(
    private val getCurvePayEligibilityUseCase: GetCurvePayEligibilityUseCase,
    private val applicationPreferences: ApplicationPreferences
) : CurvePayPromptUseCase {
    /**
     * Both conditions must hold, and && short-circuits, so eligibility is only computed when the
     * badge check returns true; any eligibility result other than Enabled yields PromptNotRequired
     * even when the badge is on.
     */
    override operator fun invoke(): CurvePayPromptResult =
        if (applicationPreferences.featureBadgeEnabled(FeatureBadge.CURVE_PAY_PROMPT, false) &&
            getCurvePayEligibilityUseCase.invoke() == GetCurvePayEligibilityResult.Enabled
        ) {
            CurvePayPromptResult.PromptRequired
        } else {
            CurvePayPromptResult.PromptNotRequired
        }
}
