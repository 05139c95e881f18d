package com.zalvetec.curve_pay_services.usecase

import com.zalvetec.curve_pay_services.model.GetUserDetailsResult

interface GetUserGlobalCardIdUseCase {
    suspend operator fun invoke(): GetUserDetailsResult
}
