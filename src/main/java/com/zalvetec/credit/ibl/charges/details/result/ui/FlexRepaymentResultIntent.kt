/*
 * These are the inputs the view passes to onAction, and each object is dispatched to exactly one
 * view-model handler.
 */
package com.zalvetec.credit.ibl.charges.details.result.ui

sealed class FlexRepaymentResultIntent {
    object Load : FlexRepaymentResultIntent()
    object GoBack : FlexRepaymentResultIntent()
    object ContactUs : FlexRepaymentResultIntent()
    object TrackScreenView : FlexRepaymentResultIntent()
}
