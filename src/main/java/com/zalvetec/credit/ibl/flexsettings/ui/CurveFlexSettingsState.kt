/*
 * Immutable view state that holds only the loaded Flex settings.
 */
package com.zalvetec.credit.ibl.flexsettings.ui

import com.zalvetec.credit.ibl.flexsettings.model.CurveFlexSettings
import com.zalvetec.presenter.ViewState

internal data class CurveFlexSettingsState(
  val settings: CurveFlexSettings
) : ViewState()
