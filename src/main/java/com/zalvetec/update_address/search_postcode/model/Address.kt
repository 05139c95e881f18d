/*
 * Immutable id-and-label pair; the data class compares by value.
 */
package com.zalvetec.update_address.search_postcode.model

data class Address(
    val id: String,
    val label: String
)
