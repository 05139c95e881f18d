/*
 * The closed set of actions the approved screen's view model handles.
 */
package com.zalvetec.credit.faafs.wallet.approved.ui

sealed class CreditWalletFaafsApprovedIntent {
    object TrackScreenView : CreditWalletFaafsApprovedIntent()
    object SetupPayment : CreditWalletFaafsApprovedIntent()
}
