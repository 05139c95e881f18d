/*
 * A cleaner that applies no rule and returns the number exactly as given.
 */
package com.zalvetec.onboarding_v2.common.utils

class MobileNumberCleanerNoop : MobileNumberCleaner {

    override fun clean(mobileNumber: String): String {
        return mobileNumber
    }
}
