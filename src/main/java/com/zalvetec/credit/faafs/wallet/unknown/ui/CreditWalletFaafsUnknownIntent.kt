/*
 * Lists the click and screen-view actions the unknown-status screen sends to its view model.
 */
package com.zalvetec.credit.faafs.wallet.unknown.ui

sealed interface CreditWalletFaafsUnknownIntent {
    object OnUpdateAppClicked : CreditWalletFaafsUnknownIntent
    object TrackScreenView : CreditWalletFaafsUnknownIntent
}
