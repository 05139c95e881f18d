/*
 * Address list entries: an id with its label, or manual entry.
 */
package com.zalvetec.onboarding_v2.user_data_home_address.ui

sealed class AddressModel {
    data class AddressWithLabel(val id: String, val label: String) : AddressModel()
    object ManualAddress : AddressModel()
}
