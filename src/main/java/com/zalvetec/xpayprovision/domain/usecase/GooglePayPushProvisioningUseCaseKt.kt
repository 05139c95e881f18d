/*
 * Copies each field of the wallet-neutral push-provision request into the Google Pay request by
 * name, with no conversion.
 */
package com.zalvetec.xpayprovision.domain.usecase

import com.zalvetec.domain.usecase.card.GooglePayPushProvisionRequest

internal fun XPayPushProvisionRequest.toGooglePayPushProvisionRequest(): GooglePayPushProvisionRequest =
    GooglePayPushProvisionRequest(
        payload = payload,
        name = name,
        address1 = address1,
        address2 = address2,
        city = city,
        country = country,
        postcode = postcode,
        phoneNumber = phoneNumber,
        last4Fpan = last4Fpan,
    )
