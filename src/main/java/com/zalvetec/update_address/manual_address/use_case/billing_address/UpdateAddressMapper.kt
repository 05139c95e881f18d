/*
 * Bundles six separate address strings into one Address model, which UpdateBillingAddress sends to
 * the repository.
 */
package com.zalvetec.update_address.manual_address.use_case.billing_address

import com.zalvetec.user_profile_data.model.Address

class UpdateAddressMapper {
    fun mapAddress(
        houseNumber: String,
        line1: String,
        line2: String,
        city: String,
        country: String,
        postcode: String
    ): Address {
        // Named arguments keep the same-typed strings from being swapped.
        return Address(
            houseNumber = houseNumber,
            line1 = line1,
            line2 = line2,
            city = city,
            country = country,
            postcode = postcode
        )
    }
}
