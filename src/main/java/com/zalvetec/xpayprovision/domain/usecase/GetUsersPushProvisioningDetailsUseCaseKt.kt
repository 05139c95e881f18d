package com.zalvetec.xpayprovision.domain.usecase

import com.zalvetec.xpayprovision.domain.entity.UsersPushProvisioningData

internal fun UsersPushProvisioningData.toUsersPushProvisionDetails(): UsersPushProvisioningDetailsResult.Success {

    // Name joins the non-null parts, e.g. null and "Smith" gives "Smith", or null if blank;
    // phoneNumber is prefix plus number, or null if either is null.
    return UsersPushProvisioningDetailsResult.Success(
        designUrl = designUrl,
        globalCardId = globalCardId,
        last4Fpan = last4Fpan,
        name = listOfNotNull(firstName, lastName)
            .joinToString(" ")
            .takeIf { it.isNotBlank() },
        addressLine1 = line1,
        addressLine2 = line2,
        postcode = postcode,
        city = city,
        countryCode = countryCode,
        phoneNumber = "$mobilePrefix$mobileNumber".takeIf { mobilePrefix != null && mobileNumber != null },
    )
}
