/*
 * Turns an onboarding status into one view event. onStatus emits Loading, reads the user's flex
 * state and lowercases its type name for analytics. Four statuses map straight to their matching
 * event. PROCESS_APPLICATION instead looks up the credit product name and emits ProcessApplication
 * only for three products. It falls back to UnderReview on no internet, a server error or any
 * other product.
 */
package com.zalvetec.credit.ibl.onboardingstatus.ui

import com.zalvetec.credit.ibl.common.model.CreditProductName
import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.credit.ibl.onboardingstatus.model.GetProcessApplicationCreditProductNameResult.NoInternet
import com.zalvetec.credit.ibl.onboardingstatus.model.GetProcessApplicationCreditProductNameResult.ServerError
import com.zalvetec.credit.ibl.onboardingstatus.model.GetProcessApplicationCreditProductNameResult.Success
import com.zalvetec.credit.ibl.onboardingstatus.usecase.GetProcessApplicationCreditProductNameUseCase
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract.StatusParams
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CreditIblOnboardingStatusViewModel(private val getFlexStateUseCase: GetFlexStateUseCase, private val getProcessApplicationCreditProductNameUseCase: GetProcessApplicationCreditProductNameUseCase) : UnidirectionalViewPresenter() {
    /**
     * Loading is sent before the state lookup, so it precedes any outcome event.
     */
    fun onStatus(status: StatusParams) = action {
        sendEvent(CreditIblOnboardingStatusEvent.Loading)
        val userState = getFlexStateUseCase()
        // A type named ACTIVE gives "active", and every event below gets this same string.
        val userTypeAnalytics = userState.type.name.lowercase()
        // The trailing let {} makes this when an expression, so the compiler requires a branch for
        // every StatusParams value.
        when (status) {
            StatusParams.APPROVED -> sendEvent(CreditIblOnboardingStatusEvent.Approved(userTypeAnalytics))
            StatusParams.REJECTED -> sendEvent(CreditIblOnboardingStatusEvent.Rejected(userTypeAnalytics))
            StatusParams.UNDER_REVIEW -> sendEvent(CreditIblOnboardingStatusEvent.UnderReview(userTypeAnalytics))
            StatusParams.NOT_ENOUGH_DATA -> sendEvent(CreditIblOnboardingStatusEvent.NotEnoughData(userTypeAnalytics))
            StatusParams.PROCESS_APPLICATION -> processApplication(userState.type, userTypeAnalytics)
        }.let {}
    }

    private suspend fun processApplication(userStateType: FlexUserState.Type, userTypeAnalytics: String) {
        // Network and server failures surface no error here. They show the under-review outcome
        // instead.
        when (val result = getProcessApplicationCreditProductNameUseCase(userStateType)) {
            NoInternet,
            ServerError -> sendEvent(CreditIblOnboardingStatusEvent.UnderReview(userTypeAnalytics))

            is Success -> sendEvent {
                // The result must be a value here, so every CreditProductName must appear in one
                // of these groups.
                when (result.creditProductName) {
                    CreditProductName.CURVE_FLEX_FAAFS_GBP_V1,
                    CreditProductName.CURVE_FLEX_UK_V1,
                    CreditProductName.CURVE_FLEX_FAAFS_CREDIT_BIN_GBP_V1 -> CreditIblOnboardingStatusEvent.ProcessApplication(userTypeAnalytics)

                    // for unknown credit products, just return under review state
                    CreditProductName.UNKNOWN,
                    CreditProductName.CURVE_FLEX_EUR_LT_V1 -> CreditIblOnboardingStatusEvent.UnderReview(userTypeAnalytics)
                }
            }
        }
    }
}
