/*
 * Actions the fragment sends to the view model: screen start, continue or back, and a successful
 * debit-to-credit return.
 */
package com.zalvetec.activatecard.enterlastdigits

sealed class ActivateCurveCardPinInfoIntent {
    object Init: ActivateCurveCardPinInfoIntent()
    object Continue: ActivateCurveCardPinInfoIntent()
    object OnDebitToCreditResult : ActivateCurveCardPinInfoIntent()
}
