/*
 * Contract for loading the curve credit balance details and for choosing a payment method by its
 * funding source id, both as suspending calls.
 */
package com.zalvetec.data.curve_credit_data.domain.repository

import com.zalvetec.data.curve_credit_data.domain.model.GetCurveCreditBalanceDetailsResponse
import com.zalvetec.data.curve_credit_data.domain.model.SetPaymentMethodResponse

interface CurveCreditRepository {
    suspend fun getCurveCreditBalanceDetails(): GetCurveCreditBalanceDetailsResponse
    suspend fun setPaymentMethod(fundingSourceId: String): SetPaymentMethodResponse
}
