/*
 * User actions and the screen-view signal that the fragment passes to the view model's onAction.
 */
package com.zalvetec.credit.ibl.takeoutloan.applicationfailed.ui

sealed class CreditIBLApplicationFailedIntent {
    object GoBack : CreditIBLApplicationFailedIntent()

    object Close : CreditIBLApplicationFailedIntent()

    object TrackScreenView : CreditIBLApplicationFailedIntent()
}
