/*
 * Maps data-layer provisioning results onto the domain response types, one case to the case of the
 * same name. Both mappers are exhaustive when expressions, so adding a subtype to either source
 * type stops compilation until a mapping is added here.
 */
package com.zalvetec.xpayprovision.data.repositoryimpl

import com.zalvetec.domain.entity.card.GetPayloadCurveCardResponse
import com.zalvetec.xpayprovision.data.graphqldatasource.entity.PushProvisioningDetailForUser
import com.zalvetec.xpayprovision.domain.entity.GetCurveCardDetailsResponse
import com.zalvetec.xpayprovision.domain.entity.GetUsersPushProvisioningDetailsResponse
import com.zalvetec.xpayprovision.domain.entity.UsersPushProvisioningData

internal fun PushProvisioningDetailForUser.toResponse(): GetUsersPushProvisioningDetailsResponse {
    // Success copies its fields positionally into UsersPushProvisioningData, so their order must
    // match that constructor's parameters. A swap of two fields of the same type would still
    // compile.
    return when (this) {
        is PushProvisioningDetailForUser.Success -> GetUsersPushProvisioningDetailsResponse.Success(
            UsersPushProvisioningData(designUrl, globalCardId, last4Fpan, firstName, lastName, line1, line2, city, postcode, countryCode, mobilePrefix, mobileNumber)
        )
        PushProvisioningDetailForUser.MissingCurveCard -> GetUsersPushProvisioningDetailsResponse.MissingCurveCard
        PushProvisioningDetailForUser.MissingGlobalCardId -> GetUsersPushProvisioningDetailsResponse.MissingGlobalCardId
        PushProvisioningDetailForUser.MissingUser -> GetUsersPushProvisioningDetailsResponse.MissingUser
        PushProvisioningDetailForUser.MissingLast4Digits -> GetUsersPushProvisioningDetailsResponse.MissingLast4Digits
        PushProvisioningDetailForUser.ServerError -> GetUsersPushProvisioningDetailsResponse.ServerError
        PushProvisioningDetailForUser.NoInternet -> GetUsersPushProvisioningDetailsResponse.NoInternet
    }
}

/**
 * ServerError is matched by type, so any data it carries is dropped and the domain result is a
 * bare ServerError.
 */
internal fun GetPayloadCurveCardResponse.toResponse() = when (this) {
    is GetPayloadCurveCardResponse.Success -> GetCurveCardDetailsResponse.Success(payload)
    is GetPayloadCurveCardResponse.ServerError -> GetCurveCardDetailsResponse.ServerError
    GetPayloadCurveCardResponse.NoInternet -> GetCurveCardDetailsResponse.NoInternet
}
