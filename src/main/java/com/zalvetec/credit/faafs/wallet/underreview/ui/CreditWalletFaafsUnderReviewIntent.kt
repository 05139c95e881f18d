/*
 * Lists the actions the under-review screen sends to its view model.
 */
package com.zalvetec.credit.faafs.wallet.underreview.ui

sealed class CreditWalletFaafsUnderReviewIntent {
    object TrackScreenView : CreditWalletFaafsUnderReviewIntent()
}
