/*
 * Turns a shipping-address query response into a ShippingAddressResult, replacing missing text
 * fields with empty strings.
 */
package com.zalvetec.credit.debittocredit.confirmation.usecase

import com.zalvetec.credit.debittocredit.intro.model.Address
import com.zalvetec.graphql.apolloGateway.CustomerShippingAddressQuery

class ShippingAddressResultMapper {

    fun map(
        from: CustomerShippingAddressQuery.Data
    ): ShippingAddressResult {

        var address: Address? = null
        from.customer?.shippingAddress?.apply {
            address = Address(
                houseNumber = houseNumber.orEmpty(),
                addressLine1 = addressLine1.orEmpty(),
                addressLine2 = addressLine2.orEmpty(),
                city = city.orEmpty(),
                postcode = postCode,
                country = country.orEmpty()
            )
        }

        // Success is returned even when the customer or address is missing, so a null address
        // inside Success means no address came back.
        return ShippingAddressResult.Success(address)
    }
}
