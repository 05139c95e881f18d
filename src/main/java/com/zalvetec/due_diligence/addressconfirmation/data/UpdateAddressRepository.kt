/*
 * Hides the GraphQL layer behind one call that reports an address update as an
 * UpdateAddressResponse.
 */
package com.zalvetec.due_diligence.addressconfirmation.data

import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract

internal interface UpdateAddressRepository {

    suspend fun updateAddress(address: CddAddressConfirmationContract.Address): UpdateAddressResponse
}
