/*
 * Outcome of saving a billing address: one success and six failures. Each case is a singleton with
 * no data, so callers tell outcomes apart only by type.
 */
package com.zalvetec.update_address.manual_address.use_case.billing_address

sealed class UpdateBillingAddressResult {
    object Success : UpdateBillingAddressResult()
    object LimitError : UpdateBillingAddressResult()
    object NoInternet : UpdateBillingAddressResult()
    object MissingActiveCardError : UpdateBillingAddressResult()
    object ServerError : UpdateBillingAddressResult()
    object InvalidCountryError : UpdateBillingAddressResult()
    object ChangeCountryError : UpdateBillingAddressResult()
}
