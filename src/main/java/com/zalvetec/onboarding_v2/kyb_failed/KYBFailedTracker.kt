/*
 * Declares the three analytics events the KYB failed screen reports.
 */
package com.zalvetec.onboarding_v2.kyb_failed

interface KYBFailedTracker {
    fun trackScreenView()
    fun trackContactSupportSelected()
    fun trackContinueAsCustomerSelected()
}
