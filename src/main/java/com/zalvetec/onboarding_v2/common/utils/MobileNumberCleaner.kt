/*
 * Contract that turns a raw mobile number string into its cleaned form.
 */
package com.zalvetec.onboarding_v2.common.utils

interface MobileNumberCleaner {
    fun clean(mobileNumber: String): String
}
