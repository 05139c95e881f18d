/*
 * Id and label of one postcode search hit, built from each AddressItemJson by the data source.
 */
package com.zalvetec.onboarding_data.user_data_home_address

data class AddressResponse(
    val id: String,
    val label: String
)
