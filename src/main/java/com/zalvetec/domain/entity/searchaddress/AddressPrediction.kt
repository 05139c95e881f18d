/*
 * Holds one address suggestion together with the query text that produced it.
 */
package com.zalvetec.domain.entity.searchaddress

data class AddressPrediction(val query: String, val placeID: String, val primaryText: String, val secondaryText: String, val fullAddressText: String)
