/*
 * Holds one address choice: its display text and its identifier.
 */
package com.zalvetec.features.address.ui

data class AddressListEntry(
    val text: String,
    val id: String,
)
