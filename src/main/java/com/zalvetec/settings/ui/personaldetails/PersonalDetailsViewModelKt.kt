/*
 * Maps a personal details fetch result onto screen state, flattening the nested email, mobile
 * number and address of a Success into Data. Both flags come from the view model's market check.
 * Failures become Hidden or a specific error state depending on isLaunchpadEnabled.
 */
package com.zalvetec.settings.ui.personaldetails

import com.zalvetec.settings.usecase.GetPersonalDetailsResult

/**
 * Only Success yields Data; isAddressClickable simply follows isAddressVisible.
 */
internal fun GetPersonalDetailsResult.toState(
    isAddressVisible: Boolean,
    isLaunchpadEnabled: Boolean
): PersonalDetailsState = when (this) {
    is GetPersonalDetailsResult.Success -> PersonalDetailsState.Data(
        firstName = personalDetails.firstName,
        lastName = personalDetails.lastName,
        email = personalDetails.email.email,
        isEmailVerified = personalDetails.email.isVerified,
        mobileNumberPrefix = personalDetails.mobileNumber.prefix,
        mobileNumber = personalDetails.mobileNumber.number,
        mobileCountryCode = personalDetails.mobileNumber.countryIso,
        isMobileNumberVerified = personalDetails.mobileNumber.isVerified,
        address = PersonalDetailsState.Data.Address(
            houseNumber = personalDetails.address.houseNumber,
            line1 = personalDetails.address.line1,
            line2 = personalDetails.address.line2,
            city = personalDetails.address.city,
            country = personalDetails.address.country,
            postcode = personalDetails.address.postcode
        ),
        isAddressClickable = isAddressVisible
    )
    // Example: with isLaunchpadEnabled true (non-US), NoInternet gives Hidden; with false (US), it
    // gives the NoInternet state.
    GetPersonalDetailsResult.NoInternet -> if (isLaunchpadEnabled) PersonalDetailsState.Hidden else PersonalDetailsState.NoInternet
    // ServerError follows the same rule, so the two failure kinds only show differently when
    // isLaunchpadEnabled is false.
    GetPersonalDetailsResult.ServerError -> if (isLaunchpadEnabled) PersonalDetailsState.Hidden else PersonalDetailsState.ServerError
}
