/*
 * Actions the rejected-wallet screen sends to its view model.
 */
package com.zalvetec.credit.faafs.wallet.rejected.ui

internal sealed class CreditWalletFaafsRejectedIntent {
    object TrackScreenView : CreditWalletFaafsRejectedIntent()
}
