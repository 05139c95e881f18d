/*
 * Defines the inputs the screen sends to its handler as a sealed set, so a `when` over them must
 * cover every case. A tapped loan arrives as the loan object, not as a list index.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.ui

import com.zalvetec.credit.faafs.upcomingrepayment.model.FaafsUpcomingRepaymentLoan

internal sealed interface FaafsUpcomingRepaymentIntent {
    object TrackScreenView : FaafsUpcomingRepaymentIntent

    object GoBack : FaafsUpcomingRepaymentIntent

    object Load : FaafsUpcomingRepaymentIntent

    data class OnLoanTapped(val item: FaafsUpcomingRepaymentLoan) : FaafsUpcomingRepaymentIntent

    object OnSupportCtaClicked : FaafsUpcomingRepaymentIntent
}
