/*
 * Converts a KYBAddress into the common Address model, dropping formattedAddress.
 */
package com.zalvetec.onboarding_v2.kyb.ui

import com.zalvetec.onboarding_v2.common.model.Address

interface KYBAddressExt {
    fun KYBAddress.toCommonAddress(): Address {
        return Address(houseNumber, addressLine1, addressLine2, postcode, city, countryCode)
    }
}
