/*
 * Declares the data source the use cases call for a card's wallet payload and for the user's
 * push-provisioning details.
 */
package com.zalvetec.xpayprovision.domain.repository

import com.zalvetec.xpayprovision.domain.entity.GetCurveCardDetailsResponse
import com.zalvetec.xpayprovision.domain.entity.GetUsersPushProvisioningDetailsResponse

internal interface XPayProvisionRepository {
    suspend fun getCurveCardDetails(walletType: String, globalCardId: Int): GetCurveCardDetailsResponse

    suspend fun getPushProvisionDetailsForUser(): GetUsersPushProvisioningDetailsResponse
}
