/*
 * Declares suspend data-source operations for reading credit balance details and for setting the
 * payment method by funding source id.
 */
package com.zalvetec.data.curve_credit_data.datasource

import com.zalvetec.data.curve_credit_data.domain.model.GetCurveCreditBalanceDetailsResponse
import com.zalvetec.data.curve_credit_data.domain.model.SetPaymentMethodResponse

interface CurveCreditDataSource {

    suspend fun getCurveCreditBalanceDetails() : GetCurveCreditBalanceDetailsResponse

    suspend fun setPaymentMethod(fundingSourceId: String) : SetPaymentMethodResponse
}
