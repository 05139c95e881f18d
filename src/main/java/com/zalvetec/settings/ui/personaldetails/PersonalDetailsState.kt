/*
 * Defines the UI states for personal details. Five states carry no data and cover loading, errors,
 * hidden and initial phases. Data holds the name, contact details with verification flags, and a
 * nested Address.
 */
package com.zalvetec.settings.ui.personaldetails

import io.uniflow.core.flow.data.UIState

sealed class PersonalDetailsState : UIState() {

    object Loading : PersonalDetailsState()
    object ServerError : PersonalDetailsState()
    object NoInternet : PersonalDetailsState()
    object Hidden : PersonalDetailsState()
    object Init : PersonalDetailsState()

    data class Data(
        val firstName: String,
        val lastName: String,
        val email: String,
        val isEmailVerified: Boolean,
        val mobileNumberPrefix: String,
        val mobileNumber: String,
        val mobileCountryCode: String,
        val isMobileNumberVerified: Boolean,
        val address: Address,
        val isAddressClickable: Boolean = true
    ) : PersonalDetailsState() {

        /**
         * Only country is a var, so it can change after the Address is built; houseNumber and
         * line2 may be null.
         */
        data class Address(
            val houseNumber: String?,
            val line1: String,
            val line2: String?,
            val city: String,
            var country: String,
            val postcode: String
        )

    }
}
