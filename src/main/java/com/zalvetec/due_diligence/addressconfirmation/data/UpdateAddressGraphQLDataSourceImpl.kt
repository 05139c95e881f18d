/*
 * Builds an AddressInput from a confirmed address and sends it as the card billing address
 * mutation through the injected ApolloClient. It returns the raw response without inspecting it.
 */
package com.zalvetec.due_diligence.addressconfirmation.data

import com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation
import com.zalvetec.graphql.clientOrchestrator.type.AddressInput
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional

/**
 * Keeps no state besides the client, so one instance can serve repeated calls.
 */
internal class UpdateAddressGraphQLDataSourceImpl(private val apolloClient: ApolloClient) : UpdateAddressGraphQLDataSource {

    override suspend fun updateAddress(address: CddAddressConfirmationContract.Address): ApolloResponse<UpdatePIICurveCardBillingAddressMutation.Data> {
        // Only houseNumber and addressLine2 pass through Optional.present; the other fields go in unchanged.
        // kind is always AddressKind.ALL, whatever the address.
        val input = AddressInput(
            kind = AddressKind.ALL,
            houseNumber = Optional.present(address.houseNumber),
            addressLine1 = address.addressLine1,
            addressLine2 = Optional.present(address.addressLine2),
            postcode = address.postcode,
            city = address.city,
            countryCode = address.country,
        )
        // execute suspends until the round trip ends, and nothing here catches errors, so any
        // failure reaches the caller, such as the repository.
        return apolloClient.mutation(UpdatePIICurveCardBillingAddressMutation(address = input)).execute()
    }
}
