/*
 * Models an address result as two data-free failures or a Success with country code and design id.
 */
package com.zalvetec.domain.entity.user

sealed class UserAddressResponse {
    object NoInternet : UserAddressResponse()
    object ServerError : UserAddressResponse()
    data class Success(
        val countryCode: String,
        val designId: String
    ) : UserAddressResponse()
}
