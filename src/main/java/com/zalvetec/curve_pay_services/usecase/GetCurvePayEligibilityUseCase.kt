package com.zalvetec.curve_pay_services.usecase

import com.zalvetec.curve_pay_services.model.GetCurvePayEligibilityResult

interface GetCurvePayEligibilityUseCase {
    operator fun invoke(): GetCurvePayEligibilityResult
}
