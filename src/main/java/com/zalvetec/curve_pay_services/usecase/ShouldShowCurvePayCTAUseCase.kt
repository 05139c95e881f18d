package com.zalvetec.curve_pay_services.usecase

interface ShouldShowCurvePayCTAUseCase {
    operator fun <T> invoke(defaultCategory: Class<T>): Boolean
}
