/*
 * Analytics contract for the KYB-in-progress screen: one screen view and one notification-settings
 * button tap.
 */
package com.zalvetec.onboarding_v2.kyb_in_progress

private const val SCHEMA_VERSION_1_0_1 = "1-0-1"

interface KYBInProgressTracker {
    fun trackScreenView()
    fun trackOpenNotificationSettinsSelected()
}
