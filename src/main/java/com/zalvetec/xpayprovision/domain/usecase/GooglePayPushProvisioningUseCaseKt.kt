package com.zalvetec.xpayprovision.domain.usecase

import com.zalvetec.domain.usecase.card.GooglePayPushProvisionRequest

/**
 * Field names differ: country becomes countryCode, address1 addressLine1, last4Fpan lastFour.
 */
internal fun XPayPushProvisionRequest.toGooglePayPushProvisionRequest(): GooglePayPushProvisionRequest =
    GooglePayPushProvisionRequest(
        payload = payload,
        name = name,
        addressLine1 = address1,
        addressLine2 = address2,
        city = city,
        countryCode = country,
        postcode = postcode,
        phoneNumber = phoneNumber,
        lastFour = last4Fpan,
    )
