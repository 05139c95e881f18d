/*
 * Outcome of fetching fronted details: mapped data, a server error or no connection.
 */
package com.zalvetec.fronted.usecase

sealed class GetFrontedDetailsResult {
    data class Success(val frontedData: FrontedData) : GetFrontedDetailsResult()
    object ServerError : GetFrontedDetailsResult()
    object NoInternet : GetFrontedDetailsResult()
}
