package com.zalvetec.data.credit.domain.model

/**
 * Response containing credit terms data.
 */
sealed class GetCreditTermsResponse {
    /** Indicates a forbidden error */
    object Forbidden : GetCreditTermsResponse()
    
    /** Indicates an internal error */
    object InternalError : GetCreditTermsResponse()
    
    /** Indicates no internet connection */
    object NoInternet : GetCreditTermsResponse()
    
    /** 
     * Indicates a server error
     * 
     * @property httpCode HTTP status code
     * @property message Error message
     */
    data class ServerError(
        val httpCode: Int,
        val message: String
    ) : GetCreditTermsResponse()
    
    /** 
     * Indicates successful retrieval of credit terms
     * 
     * @property creditTermsSummaryData Summary of credit terms
     */
    data class Success(val creditTermsSummaryData: CreditTermsSummaryData) : GetCreditTermsResponse()
}
