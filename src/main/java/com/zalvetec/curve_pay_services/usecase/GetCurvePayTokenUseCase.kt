package com.zalvetec.curve_pay_services.usecase

import com.zalvetec.curve_pay_services.model.CurvePayTokenResult

interface GetCurvePayTokenUseCase {
    suspend operator fun invoke(globalCardId: Int): CurvePayTokenResult
}
