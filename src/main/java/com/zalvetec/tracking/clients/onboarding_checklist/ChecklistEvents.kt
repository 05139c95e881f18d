/*
 * Fixed button and screen names that the checklist tracker reports as button_name or screen_name
 * values.
 */
package com.zalvetec.tracking.clients.onboarding_checklist

object ChecklistEvents {
    const val ONBOARDING_CHECKLIST_BACK_CLICKED = "onboarding_checklist_back"
    const val ONBOARDING_CHECKLIST_ENTRY_POINT_CLICKED = "onboarding_wallet_checklist_list"
    const val ONBOARDING_CHECKLIST_ENTRY_POINT_SCREEN_VIEW = "onboarding_wallet_checklist"
    const val ONBOARDING_CHECKLIST_SCREEN_VIEW = "onboarding_checklist"
}
