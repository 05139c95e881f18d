/*
 * Turns each use case result into a one-off UI event on the view model. Success moves on with the
 * returned onboarding state. Both failure kinds show an error dialog whose retry runs
 * checkUsCreditSuccess again.
 */
package com.zalvetec.onboarding_v2.us_credit_success.ui

import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.us_credit_success.use_case.GetUsCreditSuccessResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the view model it reports to; checkUsCreditSuccess creates a new instance for each
 * collection.
 */
internal class UsCreditSuccessCollector(private val model: UsCreditSuccessViewModel) :
    FlowCollector<GetUsCreditSuccessResult> {
    override suspend fun emit(value: GetUsCreditSuccessResult) {
        // Each of the three result kinds maps to exactly one event, and NoInternet and ServerError
        // differ only in their texts.
        when (value) {
            is GetUsCreditSuccessResult.Success ->
                model.sendEvent(
                    UsCreditSuccessEvent.Next(value.onboardingState)
                )

            is GetUsCreditSuccessResult.NoInternet ->
                model.sendEvent(
                    UsCreditSuccessEvent.ShowErrorDialog(
                        R.string.no_internet,
                        R.string.no_internet_body,
                        model::checkUsCreditSuccess
                    )
                )

            is GetUsCreditSuccessResult.ServerError ->
                model.sendEvent(
                    UsCreditSuccessEvent.ShowErrorDialog(
                        R.string.generic_error_title,
                        R.string.generic_error_v3,
                        model::checkUsCreditSuccess
                    )
                )
        }
    }
}
