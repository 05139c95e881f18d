/*
 * User actions for this screen: back, a pager position change, or a chip id.
 */
package com.zalvetec.credit.ibl.myloans.ui

sealed class CurveFlexMyLoansIntent {

    object GoBack: CurveFlexMyLoansIntent()

    data class OnPageSelected(val position: Int): CurveFlexMyLoansIntent()

    data class OnChipSelected(val checkedId: Int): CurveFlexMyLoansIntent()
}
