package com.zalvetec.curve_pay_services.usecase

import com.zalvetec.curve_pay_services.model.CurvePayPromptResult

interface CurvePayPromptUseCase {
    operator fun invoke(): CurvePayPromptResult
}
