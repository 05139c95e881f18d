/*
 * Lists the inputs the confirm-retailers screen handles: setup with retailers and a selection
 * period, confirming, dismissing the success dialog and selecting again.
 */
package com.zalvetec.cashback.confirm.ui

import com.zalvetec.cashback.model.Retailer

internal sealed class ConfirmRetailersIntent {
    data class Init(
        val retailers: List<Retailer>,
        val selectionPeriodDays: Int,
    ) : ConfirmRetailersIntent()

    data object OnConfirm : ConfirmRetailersIntent()

    data object OnSuccessDialogDismissed : ConfirmRetailersIntent()

    data object OnSelectAgain : ConfirmRetailersIntent()
}
