/*
 * Outcome of fetching the billing address: one data-carrying success or one of three failure
 * singletons.
 */
package com.zalvetec.update_address.manual_address.use_case.billing_address

sealed class GetBillingAddressResult {
    /**
     * Any field may be null, so callers must handle each one.
     */
    data class Success(
        val line1: String?,
        val line2: String?,
        val city: String?,
        val postcode: String?,
        val countryCode: String?,
        val houseNumber: String?
    ) : GetBillingAddressResult()

    object MissingCurveCard : GetBillingAddressResult()
    object NoInternet : GetBillingAddressResult()
    object ServerError : GetBillingAddressResult()
}
