/*
 * Analytics hooks for the employment type screen: screen views and next taps.
 */
package com.zalvetec.onboarding_v2.employment_type.ui

interface EmploymentTypeTracker {
    fun trackNextClicked()
    fun trackScreenView()
}
