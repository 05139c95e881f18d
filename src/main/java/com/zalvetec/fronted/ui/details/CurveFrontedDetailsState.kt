/*
 * Screen states for fronted details: Loading, Loaded with data and a toggle status that defaults
 * to Loading, or Error holding two string resource ids.
 */
package com.zalvetec.fronted.ui.details

import com.zalvetec.fronted.usecase.FrontedData

import io.uniflow.core.flow.data.UIState

sealed class CurveFrontedDetailsState : UIState() {
    object Loading : CurveFrontedDetailsState()
    data class Loaded(
        val frontedData: FrontedData,
        val toggleStatus: FrontedToggleStatus = FrontedToggleStatus.Loading
    ) : CurveFrontedDetailsState()
    data class Error(val title: Int, val message: Int) : CurveFrontedDetailsState()
}
