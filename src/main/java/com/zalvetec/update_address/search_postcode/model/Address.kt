package com.zalvetec.update_address.search_postcode.model

/**
 * Id and display label pair; separate from the manual_address Address type.
 */
internal data class Address(
    val id: String,
    val label: String
)
