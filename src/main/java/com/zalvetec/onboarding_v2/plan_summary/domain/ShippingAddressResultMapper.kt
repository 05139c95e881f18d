/*
 * Turns the shipping-address query data into a Success result, putting an empty string in place of
 * each absent field.
 */
package com.zalvetec.onboarding_v2.plan_summary.domain

import com.zalvetec.graphql.apolloGateway.CustomerShippingAddressQuery

class ShippingAddressResultMapper {
    fun map(from: CustomerShippingAddressQuery.Data): ShippingAddressResult =
        with(from.customer?.shippingAddress) {
            // A missing customer or address still gives Success, with every field empty, not an
            // error.
            if (this == null)
                ShippingAddressResult.Success()
            else
                ShippingAddressResult.Success(
                    houseNumber = houseNumber ?: "",
                    addressLine1 = addressLine1 ?: "",
                    addressLine2 = addressLine2 ?: "",
                    city = city ?: "",
                    postCode = postCode,
                    country = country ?: ""
                )
        }
}
