/*
 * Lists the actions the tabbed wallet screen can request; downloading its information is the only
 * one.
 */
package com.zalvetec.wallet.tabbed.ui

sealed class TabbedWalletIntent {
    data object DownloadInformation : TabbedWalletIntent()
}
