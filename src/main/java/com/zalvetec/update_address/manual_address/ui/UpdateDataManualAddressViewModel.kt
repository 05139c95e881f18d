package com.zalvetec.update_address.manual_address.ui

import com.zalvetec.update_address.manual_address.model.Address
import com.zalvetec.update_address.manual_address.use_case.billing_address.GetBillingAddressResult

/**
 * Null fields become empty strings, so the Address never holds null; countryCode fills the country
 * field.
 */
private fun GetBillingAddressResult.Success.toAddress() =
    Address(
        houseNumber = this.houseNumber.orEmpty(),
        line1 = this.line1.orEmpty(),
        line2 = this.line2.orEmpty(),
        city = this.city.orEmpty(),
        country = this.countryCode.orEmpty(),
        postcode = this.postcode.orEmpty(),
    )
