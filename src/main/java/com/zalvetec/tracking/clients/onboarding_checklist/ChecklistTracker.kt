/*
 * Declares the onboarding checklist tracking calls; the two item calls take the name that gets
 * reported.
 */
package com.zalvetec.tracking.clients.onboarding_checklist

interface ChecklistTracker {
    fun trackChecklistEntryPointClicked()
    fun trackChecklistEntryPointView()
    fun trackChecklistItemBottomSheetScreenView(itemEventName: String)
    fun trackChecklistItemClick(itemEventName: String)
    fun trackChecklistScreenView()
    fun trackOnBackClicked()
}
