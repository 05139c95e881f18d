/*
 * Passes each call unchanged to the injected CurveCreditDataSource, so every result, success or
 * error variant, comes from the data source; nothing is cached or mapped here.
 */
package com.zalvetec.data.curve_credit_data.domain.repository

import com.zalvetec.data.curve_credit_data.datasource.CurveCreditDataSource
import com.zalvetec.data.curve_credit_data.domain.model.GetCurveCreditBalanceDetailsResponse
import com.zalvetec.data.curve_credit_data.domain.model.SetPaymentMethodResponse

class CurveCreditRepositoryImpl(
    private val dataSource: CurveCreditDataSource
) : CurveCreditRepository {
    override suspend fun getCurveCreditBalanceDetails(): GetCurveCreditBalanceDetailsResponse {
        return dataSource.getCurveCreditBalanceDetails()
    }

    override suspend fun setPaymentMethod(fundingSourceId: String): SetPaymentMethodResponse {
        return dataSource.setPaymentMethod(fundingSourceId)
    }
}
