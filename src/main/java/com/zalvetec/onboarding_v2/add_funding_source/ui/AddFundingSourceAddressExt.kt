/*
 * Maps an AddFundingSourceAddress to the common Address by position, leaving out formattedAddress,
 * for any class implementing this interface.
 */
package com.zalvetec.onboarding_v2.add_funding_source.ui

import com.zalvetec.onboarding_v2.common.model.Address

interface AddFundingSourceAddressExt {

    fun AddFundingSourceAddress.toCommonAddress(): Address =
        Address(houseNumber, addressLine1, addressLine2, postcode, city, countryCode, state)
}
