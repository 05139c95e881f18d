package com.zalvetec.confirmaddress.ui

import com.zalvetec.confirmaddress.model.Address as SdkAddress
import com.zalvetec.domain.entity.common.Address

private const val MAPS_URL = "https://maps.google.com/maps/api/staticmap"
private const val ZOOM = 15

/**
 * Missing line 1, city, country and postcode become empty strings; house number and line 2 pass
 * through unchanged.
 */
private fun SdkAddress.toAddress() = Address(
    houseNumber,
    addressLine1 ?: "",
    addressLine2,
    city ?: "",
    country ?: "",
    postcode ?: ""
)
