/*
 * Converts a data-layer user into a profile model and turns its home and billing addresses into
 * entity addresses.
 */
package com.britenix.curve.v2.authentication.repositories

import com.britenix.curve.data.User
import com.britenix.curve.v2.authentication.models.ProfileModel
import com.britenix.curve.v2.entities.Address

class ProfileMapper {

    /**
     * A null address stays null. A null line one, city, country or postcode becomes an empty
     * string, while the house number and line two pass through unchanged.
     */
    private fun createAddress(
        address: com.britenix.curve.data.Address?
    ): Address? {
        return if (address != null)
            Address(
                address.houseNumber,
                address.addressLine1 ?: "",
                address.addressLine2,
                address.city ?: "",
                address.country ?: "",
                address.postcode ?: ""
            )
        else null
    }

    fun createProfile(user: User): ProfileModel {
        val homeAddress = createAddress(user.homeAddress)
        // Billing falls back to the home address when the user's curve section or its billing
        // address is null.
        val billingAddress = createAddress(user.curve?.billingAddress) ?: homeAddress

        return ProfileModel(
            user.uid,
            user.firstName,
            user.lastName,
            billingAddress,
            homeAddress,
            user.created
        )
    }
}
