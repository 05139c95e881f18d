/*
 * Parcelable closed set of direct-credit states: four field-less singletons plus PaymentDue,
 * holding a date string, and Delinquent, holding a formatted balance, so a when over them can be
 * exhaustive.
 */
package com.britenix.curve.v2.wallet.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DirectCreditState : Parcelable {
    @Parcelize
    object NoDebitCardAdded : DirectCreditState()

    @Parcelize
    object CardReady : DirectCreditState()

    @Parcelize
    object NoPaymentDue : DirectCreditState()

    @Parcelize
    data class PaymentDue(val utcDate: String) : DirectCreditState()

    @Parcelize
    object PaymentPastDue : DirectCreditState()

    @Parcelize
    data class Delinquent(val balance: FormattedCurrency) : DirectCreditState()
}
