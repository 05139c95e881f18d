/*
 * Calls the repository to update an address and turns its response into this package's own result
 * type, one result per response. Because the when is used as an expression, it must cover every
 * response, so a new repository response needs its own branch here.
 */
package com.zalvetec.due_diligence.addressconfirmation.use_case

import com.zalvetec.due_diligence.addressconfirmation.data.UpdateAddressRepository
import com.zalvetec.due_diligence.addressconfirmation.data.UpdateAddressResponse
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract

internal class UpdateAddress(
    private val repository: UpdateAddressRepository
) {

    /**
     * Suspends until the repository returns, then maps the response one to one; for example,
     * NoInternet becomes UpdateAddressResult.NoInternet.
     */
    suspend operator fun invoke(address: CddAddressConfirmationContract.Address): UpdateAddressResult =
        when (repository.updateAddress(address)) {
            UpdateAddressResponse.Success -> UpdateAddressResult.Success
            UpdateAddressResponse.ServerError -> UpdateAddressResult.ServerError
            UpdateAddressResponse.NoInternet -> UpdateAddressResult.NoInternet
        }
}
