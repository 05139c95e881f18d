/*
 * Outcomes the flex settings use case emits: mapped settings on success, or one of three data-less
 * failure kinds for callers to branch on.
 */
package com.zalvetec.credit.ibl.flexsettings.usecase

import com.zalvetec.credit.ibl.flexsettings.model.CurveFlexSettings

sealed class GetCurveFlexSettingsResult {
    data class Success(val settings: CurveFlexSettings) : GetCurveFlexSettingsResult()
    object NoInternet : GetCurveFlexSettingsResult()
    object ServerError : GetCurveFlexSettingsResult()
    object UnknownError : GetCurveFlexSettingsResult()
}
