package com.zalvetec.data.datasource.graphql.curvecash

import com.zalvetec.data.repository.user.UserPreferenceName

import ra.ApiCallRequest

/**
 * Curve Cash balance reads and auto-use preference updates.
 */
interface CurveCashDatasource {

    suspend fun getSplitBalance(): ApiCallRequest

    suspend fun toggleAutoUseCurveCash(userPreferenceName: UserPreferenceName, enable: Boolean): ApiCallRequest

}
