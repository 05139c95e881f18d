/*
 * Reshapes repository provisioning data into a success result, deriving the full name and phone
 * number.
 */
package com.zalvetec.xpayprovision.domain.usecase

import com.zalvetec.xpayprovision.domain.entity.UsersPushProvisioningData

internal fun UsersPushProvisioningData.toUsersPushProvisionDetails(): UsersPushProvisioningDetailsResult.Success {

    // The name joins whichever parts are non-null. A first name "Ann" with no last name gives
    // "Ann", and a blank join becomes null. The phone is prefix plus number only when both are
    // non-null.
    return UsersPushProvisioningDetailsResult.Success(
        cardDesign = designUrl,
        globalCardId = globalCardId,
        last4FPan = last4Fpan,
        fullName = listOfNotNull(firstName, lastName)
            .joinToString(" ")
            .takeIf { it.isNotBlank() },
        line1 = line1,
        line2 = line2,
        postcode = postcode,
        city = city,
        countryCode = countryCode,
        mobileNumber = "$mobilePrefix$mobileNumber".takeIf { mobilePrefix != null && mobileNumber != null },
    )
}
