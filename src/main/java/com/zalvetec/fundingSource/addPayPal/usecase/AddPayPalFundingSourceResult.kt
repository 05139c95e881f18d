/*
 * Outcome of adding a PayPal funding source: success carries the new source's id, while errors
 * separate specific ineligibility cases, generic failure and lost connectivity.
 */
package com.zalvetec.fundingSource.addPayPal.usecase

sealed class AddPayPalFundingSourceResult {
    data class Success(val addedFundingSourceId: String) : AddPayPalFundingSourceResult()

    sealed class Error : AddPayPalFundingSourceResult() {
        object AccountAlreadyLinked : Error()
        object InactiveAccountExists : Error()
        object UnsupportedCountry : Error()
        object Generic : Error()
        object NoInternet : Error()
    }
}
