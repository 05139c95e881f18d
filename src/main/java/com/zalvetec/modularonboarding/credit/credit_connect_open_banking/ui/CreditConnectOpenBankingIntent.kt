/*
 * Actions the fragment sends to the view model: proceed, decline for now, or log a screen view.
 */
package com.zalvetec.modularonboarding.credit.credit_connect_open_banking.ui

sealed class CreditConnectOpenBankingIntent {
    object Next : CreditConnectOpenBankingIntent()
    object NotRightNow : CreditConnectOpenBankingIntent()
    object TrackScreenView : CreditConnectOpenBankingIntent()
}
