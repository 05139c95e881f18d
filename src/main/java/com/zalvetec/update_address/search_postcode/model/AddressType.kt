/*
 * Sealed choice between a data-free manual-entry option and an address carrying an id and label.
 */
package com.zalvetec.update_address.search_postcode.model

sealed class AddressType {

    object ManualAddress : AddressType()

    data class AddressWithLabel(
        val id: String,
        val label: String
    ) : AddressType()
}
