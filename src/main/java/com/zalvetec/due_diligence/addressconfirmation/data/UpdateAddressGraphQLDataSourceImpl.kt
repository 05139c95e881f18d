package com.zalvetec.due_diligence.addressconfirmation.data

import com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation
import com.zalvetec.graphql.clientOrchestrator.type.AddressInput
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract
import qa.b_2
import ra.g_2
import ra.s0_2

internal class UpdateAddressGraphQLDataSourceImpl(private val apolloClient: b_2) : UpdateAddressGraphQLDataSource {

    override suspend fun updateAddress(address: CddAddressConfirmationContract.Address): g_2<UpdatePIICurveCardBillingAddressMutation.Data> {
        // Only houseNumber and addressLine2 pass through s0_2.b; the other fields go in unchanged.
        // label is always AddressKind.ALL, whatever the address.
        val input = AddressInput(
            label = AddressKind.ALL,
            houseNumber = s0_2.b(address.houseNumber),
            addressLine1 = address.addressLine1,
            addressLine2 = s0_2.b(address.addressLine2),
            zipOrPostcode = address.postcode,
            city = address.city,
            isoCountry = address.country,
        )
        // The mutation data comes back unmapped; UpdateAddressRepositoryImpl turns it into an
        // UpdateAddressResponse.
        return apolloClient.z(UpdatePIICurveCardBillingAddressMutation(input = input)).h()
    }
}
