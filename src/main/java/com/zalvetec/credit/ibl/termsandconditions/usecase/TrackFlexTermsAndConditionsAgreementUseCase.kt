/*
 * Sends analytics events for the terms-and-conditions screen: back taps, I-agree taps and screen
 * views. The purpose given at construction decides, on every call, which event family is used.
 * Loan-flow events carry the merchant transaction id read from the analytics holder at call time
 * plus the page as a string, while running-account events take the page as an Int. Each method
 * turns the caller's zero-based position into a one-based page number.
 */
package com.zalvetec.credit.ibl.termsandconditions.usecase

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexLoanCalculatorEvents
import com.zalvetec.analytics.events.credit.FlexRunningAccountEvents
import com.zalvetec.credit.ibl.takeoutloan.tracking.TakeOutALoanAnalyticsDataHolder
import com.zalvetec.credit.ibl.termsandconditions.model.CurveFlexTermsAndConditionsAgreementPurpose

class TrackFlexTermsAndConditionsAgreementUseCase(
    private val purpose: CurveFlexTermsAndConditionsAgreementPurpose,
    private val analyticsDataHolder: TakeOutALoanAnalyticsDataHolder,
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) {

    /**
     * A selectedPosition of 0 is sent as page "1" on the loan path and as 1 on the running-account
     * path.
     */
    fun backButtonTap(selectedPosition: Int) {
        when (purpose) {
            is CurveFlexTermsAndConditionsAgreementPurpose.TakeOutALoanFlow -> {
                // merchantTransactionId is read when the event fires, so it reflects whatever the
                // holder holds at that moment.
                trackCurveEventUseCase(
                    FlexLoanCalculatorEvents.creditIblLoanTermsAndConditionsBackIndex(
                        analyticsDataHolder.merchantTransactionId,
                        (selectedPosition + 1).toString()
                    )
                )
            }

            is CurveFlexTermsAndConditionsAgreementPurpose.RunningAccount -> {
                trackCurveEventUseCase(
                    FlexRunningAccountEvents.termsAndConditionsBackTap(selectedPosition + 1)
                )
            }
        }
    }

    /**
     * Same position rule as backButtonTap, applied to the I-agree event.
     */
    fun nextButtonTap(selectedPosition: Int) {
        when (purpose) {
            is CurveFlexTermsAndConditionsAgreementPurpose.TakeOutALoanFlow -> {
                trackCurveEventUseCase(
                    FlexLoanCalculatorEvents.creditIblLoanTermsAndConditionsIAgreeIndex(
                        analyticsDataHolder.merchantTransactionId,
                        (selectedPosition + 1).toString()
                    )
                )
            }

            is CurveFlexTermsAndConditionsAgreementPurpose.RunningAccount -> {
                trackCurveEventUseCase(
                    FlexRunningAccountEvents.termsAndConditionsIAgreeTap(selectedPosition + 1)
                )
            }
        }
    }

    /**
     * Called with the shown page's zero-based position; position 2 is reported as page 3.
     */
    fun screenView(position: Int) {
        when (purpose) {
            is CurveFlexTermsAndConditionsAgreementPurpose.TakeOutALoanFlow -> {
                trackCurveEventUseCase(
                    FlexLoanCalculatorEvents.creditIblLoanTermsAndConditionsIndex(
                        analyticsDataHolder.merchantTransactionId,
                        (position + 1).toString()
                    )
                )
            }

            is CurveFlexTermsAndConditionsAgreementPurpose.RunningAccount -> {
                trackCurveEventUseCase(
                    FlexRunningAccountEvents.termsAndConditionsScreenView(position + 1)
                )
            }
        }
    }
}
