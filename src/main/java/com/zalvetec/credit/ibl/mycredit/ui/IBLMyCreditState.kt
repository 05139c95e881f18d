/*
 * Immutable view state for the my-credit screen, holding one non-null MyCurveFlexInformation.
 */
package com.zalvetec.credit.ibl.mycredit.ui

import com.zalvetec.credit.ibl.mycredit.model.MyCurveFlexInformation
import com.zalvetec.presenter.ViewState

data class IBLMyCreditState(
    val myCurveFlexInformation: MyCurveFlexInformation,
): ViewState()
