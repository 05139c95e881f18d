/*
 * Actions the charges screen handles: loading charges with the isFaafs flag, tapping settings,
 * switching between the upcoming and past tabs, opening a past charge by id, and going back.
 */
package com.zalvetec.credit.ibl.charges.chargeslist.ui

sealed class CurveFlexChargesIntent {
    data class LoadCharges(val isFaafs: Boolean) : CurveFlexChargesIntent()
    object SettingsTap : CurveFlexChargesIntent()
    object UpcomingTab : CurveFlexChargesIntent()
    object PastTab : CurveFlexChargesIntent()
    data class GoToPastCharge(val chargeId: String) : CurveFlexChargesIntent()
    object GoBack : CurveFlexChargesIntent()
}
