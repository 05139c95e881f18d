/*
 * One-shot commands sent to the settings view, one for each navigation or loading action it must
 * carry out. Each is a stateless singleton, so they are compared by identity.
 */
package com.zalvetec.credit.ibl.flexsettings.ui

import com.zalvetec.presenter.ViewEvent

sealed class CurveFlexSettingsEvent : ViewEvent() {
  object Close : CurveFlexSettingsEvent()
  object GoBack : CurveFlexSettingsEvent()
  object ShowLoading : CurveFlexSettingsEvent()
  object HideLoading : CurveFlexSettingsEvent()
  object GoToAccountTermsAndConditions : CurveFlexSettingsEvent()
  object GoToAispConnections : CurveFlexSettingsEvent()
  object ChangeRepaymentPlan : CurveFlexSettingsEvent()
  object ChangeRepaymentCard : CurveFlexSettingsEvent()
}
