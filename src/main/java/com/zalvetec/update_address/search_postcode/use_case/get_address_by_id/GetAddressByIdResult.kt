/*
 * Outcomes of GetAddressById: either a Success with nullable address fields, or one of two failure
 * objects for server and connectivity errors.
 */
package com.zalvetec.update_address.search_postcode.use_case.get_address_by_id

sealed class GetAddressByIdResult {

    data class Success(
        val flatNumber: String?,
        val line1: String?,
        val line2: String?,
        val city: String?,
        val country: String?,
        val postcode: String?
    ) : GetAddressByIdResult()

    object ServerError : GetAddressByIdResult()

    object NoInternet : GetAddressByIdResult()
}
