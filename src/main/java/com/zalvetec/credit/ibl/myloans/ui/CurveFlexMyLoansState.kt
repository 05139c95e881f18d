/*
 * Holds the page list, which defaults to active then past, and the selected index.
 */
package com.zalvetec.credit.ibl.myloans.ui

import com.zalvetec.credit.ibl.myloans.model.CurveFlexMyLoansPage
import com.zalvetec.presenter.ViewState

data class CurveFlexMyLoansState(
    val pages: List<CurveFlexMyLoansPage> = listOf(
        CurveFlexMyLoansPage(CurveFlexMyLoansPage.Info.ACTIVE),
        CurveFlexMyLoansPage(CurveFlexMyLoansPage.Info.PAST),
    ),
    val selected: Int = 0,
) : ViewState() {

    /**
     * Throws if selected is outside pages, so keep it below pages.size.
     */
    val selectedPage: CurveFlexMyLoansPage
        get() = pages[selected]
}
