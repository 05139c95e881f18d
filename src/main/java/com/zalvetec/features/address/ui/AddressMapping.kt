/*
 * Converts postcode lookup results into list entries in the same order, keeping each address's
 * text and identifier.
 */
package com.zalvetec.features.address.ui

import com.zalvetec.domain.entity.common.PostcodeAddress

fun List<PostcodeAddress>.mapToUIState(): List<AddressListEntry> {
    return this.map { address ->
        AddressListEntry(
            text = address.text_address,
            id = address.address_id,
        )
    }.toList()
}
