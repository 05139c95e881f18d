/*
 * Turns a tap on a credit wallet banner into an analytics event and a navigation to a details
 * screen. attach registers three activity-result launchers on the fragment and stores them in
 * lateinit fields. onBannerTapped then picks a navigation method by banner type, and that method
 * tracks the tap and starts one of those launchers with its input. attach must run first, and any
 * results that come back are ignored.
 */
package com.zalvetec.credit.faafs.wallet.banner.coordinator

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.CreditAffordabilityAssessmentActivityContract
import com.zalvetec.navigation.credit.FaafsAccountStatusDetailsActivityContract
import com.zalvetec.navigation.credit.FaafsAccountStatusDetailsActivityContract.Params
import com.zalvetec.navigation.credit.FlexRepaymentDetailsActivityContract
import com.zalvetec.navigation.credit.FlexRepaymentDetailsActivityContract.FlexChargeDetailsPurpose

class CreditWalletBannerActionCoordinator(
    private val fragment: Fragment,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) {

    /**
     * Set only by attach. Reading any of these three fields before attach runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repaymentDetailsLauncher: ActivityResultLauncher<FlexChargeDetailsPurpose>
    private lateinit var accountStatusDetailsLauncher: ActivityResultLauncher<Params>
    private lateinit var creditAffordabilityAssessmentLauncher: ActivityResultLauncher<ActivityContract.Empty>

    /**
     * AndroidX requires registerForActivityResult to run before the fragment is created;
     * registering later throws IllegalStateException, so call this early in fragment setup. A
     * second call replaces the stored launchers.
     */
    fun attach() {
        // The result callbacks are empty, so the launched screens are opened for display only and
        // nothing they return is read.
        repaymentDetailsLauncher = fragment.registerForActivityResult(
            FlexRepaymentDetailsActivityContract.activityResultContract,
        ) {
            // Do Nothing
        }

        accountStatusDetailsLauncher = fragment.registerForActivityResult(
            FaafsAccountStatusDetailsActivityContract.activityResultContract,
        ) {
            // Do nothing
        }

        creditAffordabilityAssessmentLauncher = fragment.registerForActivityResult(
            CreditAffordabilityAssessmentActivityContract.activityResultContract,
        ) {
            // Do nothing
        }
    }

    fun onBannerTapped(banner: CreditWalletBanner) {
        // Overdue and Due are matched by type with is because each carries an amount. The other
        // three are matched by equality as single values.
        when (banner) {
            is CreditWalletBanner.Overdue -> navigateToOverdueDetails(banner)
            is CreditWalletBanner.Due -> navigateToDueDetails(banner)
            CreditWalletBanner.BreathingSpace -> navigateToBreathingSpaceDetails()
            CreditWalletBanner.Paused -> navigateToAccountPausedDetails()
            CreditWalletBanner.CreditAffordabilityAssessment -> navigateToCreditAffordabilityAssessment()
        }
    }

    private fun navigateToOverdueDetails(banner: CreditWalletBanner.Overdue) {
        // The event is tracked before the launch, so it is recorded even if the launch throws.
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsWalletBannerOverdueTap)

        val purpose = FlexChargeDetailsPurpose.OverdueRepayment(
            amount = FlexRepaymentDetailsActivityContract.Amount(
                amount = banner.amount.amount,
                currency = FlexRepaymentDetailsActivityContract.Currency(banner.amount.currency.value),
                exponent = banner.amount.exponent,
            ),
        )

        repaymentDetailsLauncher
            .launch(purpose)
    }

    /**
     * Uses the same amount conversion and launcher as the overdue path; only the tracked event
     * differs.
     */
    private fun navigateToDueDetails(banner: CreditWalletBanner.Due) {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsWalletBannerDueTap)

        val purpose = FlexChargeDetailsPurpose.OverdueRepayment(
            amount = FlexRepaymentDetailsActivityContract.Amount(
                amount = banner.amount.amount,
                currency = FlexRepaymentDetailsActivityContract.Currency(banner.amount.currency.value),
                exponent = banner.amount.exponent,
            ),
        )

        repaymentDetailsLauncher
            .launch(purpose)
    }

    /**
     * Breathing space and paused both open the account status details screen through one launcher,
     * told apart only by the Status passed in Params.
     */
    private fun navigateToBreathingSpaceDetails() {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsWalletBannerBreathingSpaceTap)

        accountStatusDetailsLauncher.launch(
            input = Params(status = FaafsAccountStatusDetailsActivityContract.Status.BREATHING_SPACE),
        )
    }

    private fun navigateToAccountPausedDetails() {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsWalletBannerAccountPausedTap)

        accountStatusDetailsLauncher.launch(
            input = Params(status = FaafsAccountStatusDetailsActivityContract.Status.PAUSED),
        )
    }

    /**
     * Passes ActivityContract.Empty because this contract's input carries no data.
     */
    private fun navigateToCreditAffordabilityAssessment() {
        creditAffordabilityAssessmentLauncher.launch(
            input = ActivityContract.Empty,
        )
    }
}
