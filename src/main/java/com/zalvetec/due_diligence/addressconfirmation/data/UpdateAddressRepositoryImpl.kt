/*
 * Wraps the data source call in GraphQLApiCall.apiCall and turns its outcome into one of three
 * fixed UpdateAddressResponse values, dropping any payload.
 */
package com.zalvetec.due_diligence.addressconfirmation.data

import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract

internal class UpdateAddressRepositoryImpl(private val graphQLDataSource: UpdateAddressGraphQLDataSource) : UpdateAddressRepository {

    /**
     * apiCall decides which lambda runs, and none of them reads the response data.
     */
    override suspend fun updateAddress(address: CddAddressConfirmationContract.Address) = GraphQLApiCall.apiCall(
        call = { graphQLDataSource.updateAddress(address) },
        success = { UpdateAddressResponse.Success },
        failure = { UpdateAddressResponse.ServerError },
        noInternet = { UpdateAddressResponse.NoInternet }
    )
}
