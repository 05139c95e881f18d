/*
 * Declares the one suspending call that sends a confirmed address to the server and returns the
 * raw Apollo mutation response.
 */
package com.zalvetec.due_diligence.addressconfirmation.data

import com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract
import com.apollographql.apollo3.api.ApolloResponse

interface UpdateAddressGraphQLDataSource {

    suspend fun updateAddress(address: CddAddressConfirmationContract.Address): ApolloResponse<UpdatePIICurveCardBillingAddressMutation.Data>
}
