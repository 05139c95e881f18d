/*
 * User actions the fragment sends to the view model: button tap, finished repayment setup, or
 * back.
 */
package com.zalvetec.credit.debittocredit.activateflex.ui

sealed class DebitToCreditActivateFlexIntent {
    object OnActivateFlex : DebitToCreditActivateFlexIntent()
    object OnRepaymentsSetupFinish : DebitToCreditActivateFlexIntent()
    object OnBack : DebitToCreditActivateFlexIntent()
}
