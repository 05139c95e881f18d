package com.zalvetec.curvepay.data.util

import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtil

/**
 * Platform specific configuration
 */

class PlatformConfig(val mobileServicesUtil: MobileServicesUtil) {

    /**
     * Get the application id to be used for enrolling with Thales
     */

    fun getThalesApplicationId(): String = when (mobileServicesUtil.mobileServicesType) {
        // The when has no else branch, so adding a MobileServicesType value stops this from
        // compiling until it is mapped.
        MobileServicesType.Google -> GOOGLE_APPLICATION_ID
        MobileServicesType.Huawei -> HUAWEI_APPLICATION_ID
    }

    companion object {
        private const val GOOGLE_APPLICATION_ID = "YOUR_GOOGLE_APPLICATION_ID"
        private const val HUAWEI_APPLICATION_ID = "YOUR_HUAWEI_APPLICATION_ID"
    }
}
