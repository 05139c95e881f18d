/*
 * Two country variants that MobileNumberInputState carries for number entry.
 */
package com.zalvetec.onboarding_v2.mobile_number_input.ui

enum class MobileNumberCountryVariant {
    GENERIC,
    US,
}
