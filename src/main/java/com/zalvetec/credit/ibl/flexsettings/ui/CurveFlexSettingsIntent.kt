/*
 * Actions fed into the settings screen's logic. Load and TrackScreenView have no event of the same
 * name, and each case is a stateless singleton.
 */
package com.zalvetec.credit.ibl.flexsettings.ui

sealed class CurveFlexSettingsIntent {
  object Load : CurveFlexSettingsIntent()
  object Close : CurveFlexSettingsIntent()
  object GoBack : CurveFlexSettingsIntent()
  object GoToAccountTermsAndConditions : CurveFlexSettingsIntent()
  object GoToAccountConnections : CurveFlexSettingsIntent()
  object ChangeRepaymentPlan : CurveFlexSettingsIntent()
  object ChangeRepaymentCard : CurveFlexSettingsIntent()
  object TrackScreenView : CurveFlexSettingsIntent()
}
