package com.zalvetec.curve_pay_services.usecase

import com.zalvetec.curve_pay_services.model.SelectedFundingSourceDetailsResult

interface SelectedFundingSourceDetailsUseCase {
    suspend operator fun invoke(): SelectedFundingSourceDetailsResult
}
