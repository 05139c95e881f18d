/*
 * Says whether a curve pay prompt is required; neither case carries data.
 */
package com.zalvetec.curve_pay_services.model

sealed class CurvePayPromptResult {

    object PromptNotRequired : CurvePayPromptResult()

    object PromptRequired : CurvePayPromptResult()
}
