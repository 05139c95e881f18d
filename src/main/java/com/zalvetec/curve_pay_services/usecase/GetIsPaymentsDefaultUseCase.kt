package com.zalvetec.curve_pay_services.usecase

interface GetIsPaymentsDefaultUseCase {
    /** True when [modelClass] is the default tap-to-pay service. */
    operator fun <T> invoke(modelClass: Class<T>): Boolean
}
