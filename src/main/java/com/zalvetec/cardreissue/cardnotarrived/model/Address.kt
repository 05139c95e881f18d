/*
 * Holds a postal address where every part may be absent.
 */
package com.zalvetec.cardreissue.cardnotarrived.model

data class Address(
    val line1: String?,
    val line2: String?,
    val houseNumber: String?,
    val city: String?,
    val country: String?,
    val postCode: String?
)
