/*
 * Sealed row model for the lookup list: a row either wraps one address prediction or is the single
 * manual-entry row.
 */
package com.zalvetec.onboarding_v2.user_data_home_address_lookup.ui

import com.zalvetec.domain.entity.searchaddress.AddressPrediction

sealed class AddressLookupType {

    data class AddressItem(val addressPrediction: AddressPrediction) : AddressLookupType()

    object ManualAddress : AddressLookupType()
}
