/*
 * The outcome of a funding source lookup; a success gives the art URL and last four digits, which
 * may be null.
 */
package com.zalvetec.curve_pay_services.model

sealed class SelectedFundingSourceDetailsResult {

    data object Error : SelectedFundingSourceDetailsResult()

    data class Success(
        val fundingSourceArtUrl: String,
        val lastFourDigits: String?
    ) : SelectedFundingSourceDetailsResult()
}
