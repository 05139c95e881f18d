/*
 * Decides where a reissued card should be provisioned: an earlier CURVE_PAY provisioning wins,
 * MobileServicesType.Huawei devices get NONE, and otherwise the GetProvisionType answer is reduced
 * to NONE or X_PAY.
 */
package com.zalvetec.domain.usecase.card

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.domain.entity.card.ProvisionType

class GetProvisionTypeAfterReissue(
    private val applicationPreferences: ApplicationPreferences,
    private val getProvisionType: GetProvisionType,
    private val mobileServicesUtil: MobileServicesUtil
) {

    suspend operator fun invoke(): ProvisionTypeAfterReissueResult {
        return if (applicationPreferences.curvePayCardProvisioned) {
            ProvisionTypeAfterReissueResult.CURVE_PAY
        } else if (mobileServicesUtil.mobileServicesType == MobileServicesType.Huawei) {
            ProvisionTypeAfterReissueResult.NONE
        } else {
            // GetProvisionType is consulted only after both earlier checks fail, and any non-NONE
            // answer, GOOGLE or SAMSUNG alike, becomes X_PAY.
            when (getProvisionType()) {
                ProvisionType.NONE -> ProvisionTypeAfterReissueResult.NONE
                else -> ProvisionTypeAfterReissueResult.X_PAY
            }
        }
    }
}
