/*
 * Hosts the credit onboarding status flow. On first creation it asks the view model for a status,
 * then reacts to the events the view model emits by swapping one status fragment into a container.
 * A Loading event hides the container and shows the loading view. Every other event replaces the
 * fragment, tagged by its status name, and shows the container again. After recreation no status
 * is requested, and the fragment manager restores the last fragment.
 */
package com.zalvetec.credit.ibl.onboardingstatus.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ActivityCreditIblOnboardingStatusBinding
import com.zalvetec.credit.ibl.onboardingstatus.common.CreditIblOnboardingStatusScreenHelper
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as the navigation handler, whose onStatus entry forwards directly to the view model.
 */
internal class CreditIblOnboardingStatusActivity :
    AppCompatActivity(R.layout.activity_credit_ibl_onboarding_status),
    CreditIblOnboardingStatusNavigationHandler {

    private val viewModel: CreditIblOnboardingStatusViewModel by viewModel()

    @Suppress("DEPRECATION")
    private val params by lazy {
        // Missing params throw IllegalStateException on first access. That access happens in
        // onCreate, and only when there is no saved state.
        CreditIblOnboardingStatusActivityContract.getParams(this)
            ?: error("Activity $this has no params")
    }

    /**
     * Assigned in onCreate before events are subscribed, so the show and hide helpers always find
     * it initialised.
     */
    private lateinit var binding: ActivityCreditIblOnboardingStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditIblOnboardingStatusBinding.inflate(layoutInflater)
        // The binding's root becomes the content view, so the container and loading view touched
        // by the helpers are the ones held in binding.
        setContentView(binding.root)
        // Only a fresh start requests a status. Asking again after recreation would replace the
        // fragment that the fragment manager has just restored.
        if (savedInstanceState == null) {
            onStatus(params)
        }
        // Subscribed on every creation, including recreation, so events reach the current activity
        // instance.
        listenToEvents()
    }

    override fun onStatus(params: CreditIblOnboardingStatusActivityContract.StatusParams) {
        viewModel.onStatus(params)
    }

    /**
     * Mirror of showLoading: each helper sets both views, so the container and the loading view
     * are never both visible after either call.
     */
    private fun hideLoading() {
        binding.creditIblOnboardingStatusFragmentContainer.isVisible = true
        binding.creditIblOnboardingStatusLoadingView.isVisible = false
    }

    @Suppress("DEPRECATION")
    private fun listenToEvents() {
        with(ViewPresenterOfType) {
            // Loading is matched by equality rather than is, so it is a single object, while the
            // other events carry an analytics value.
            this@CreditIblOnboardingStatusActivity.onEventsOfType<CreditIblOnboardingStatusEvent>(viewModel) { event ->
                when (event) {
                    is CreditIblOnboardingStatusEvent.Approved -> navigateToCreditIblOnboardingApproved(
                        event
                    )

                    is CreditIblOnboardingStatusEvent.Rejected -> navigateToCreditIblOnboardingRejection(
                        event
                    )

                    is CreditIblOnboardingStatusEvent.UnderReview -> navigateToApplicationUnderReview(
                        event
                    )

                    is CreditIblOnboardingStatusEvent.NotEnoughData -> navigateToApplicationNotEnoughData(
                        event
                    )

                    is CreditIblOnboardingStatusEvent.ProcessApplication -> navigateToProcessingApplication(
                        event
                    )

                    CreditIblOnboardingStatusEvent.Loading -> showLoading()
                }
                // Every event other than Loading ends loading. For example, Loading followed by
                // Rejected leaves the loading view hidden and the rejection fragment showing.
                if (event != CreditIblOnboardingStatusEvent.Loading) {
                    hideLoading()
                }
            }
        }
    }

    /**
     * The navigate methods all build a fragment through the screen helper and differ only in the
     * status passed and the tag. replace drops whatever fragment sat in the container.
     */
    private fun navigateToApplicationNotEnoughData(event: CreditIblOnboardingStatusEvent.NotEnoughData) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.credit_ibl_onboarding_status_fragment_container,
                CreditIblOnboardingStatusScreenHelper.create(
                    analyticsValue = event.analyticsValue,
                    params = CreditIblOnboardingStatusActivityContract.StatusParams.NOT_ENOUGH_DATA
                ),
                "NOT_ENOUGH_DATA"
            ).commit()
    }

    /**
     * The tag repeats the status name, so the shown fragment can be found by that string.
     */
    private fun navigateToApplicationUnderReview(event: CreditIblOnboardingStatusEvent.UnderReview) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.credit_ibl_onboarding_status_fragment_container,
                CreditIblOnboardingStatusScreenHelper.create(
                    analyticsValue = event.analyticsValue,
                    params = CreditIblOnboardingStatusActivityContract.StatusParams.UNDER_REVIEW
                ),
                "UNDER_REVIEW"
            ).commit()
    }

    private fun navigateToCreditIblOnboardingApproved(event: CreditIblOnboardingStatusEvent.Approved) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.credit_ibl_onboarding_status_fragment_container,
                CreditIblOnboardingStatusScreenHelper.create(
                    analyticsValue = event.analyticsValue,
                    params = CreditIblOnboardingStatusActivityContract.StatusParams.APPROVED
                ),
                "APPROVED"
            ).commit()
    }

    /**
     * Only the event's analytics value is forwarded; the REJECTED status picks which screen the
     * helper builds.
     */
    private fun navigateToCreditIblOnboardingRejection(event: CreditIblOnboardingStatusEvent.Rejected) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.credit_ibl_onboarding_status_fragment_container,
                CreditIblOnboardingStatusScreenHelper.create(
                    analyticsValue = event.analyticsValue,
                    params = CreditIblOnboardingStatusActivityContract.StatusParams.REJECTED
                ),
                "REJECTED"
            ).commit()
    }

    /**
     * commit is scheduled rather than run at once, so the fragment appears after hideLoading has
     * already made the container visible.
     */
    private fun navigateToProcessingApplication(event: CreditIblOnboardingStatusEvent.ProcessApplication) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.credit_ibl_onboarding_status_fragment_container,
                CreditIblOnboardingStatusScreenHelper.create(
                    analyticsValue = event.analyticsValue,
                    params = CreditIblOnboardingStatusActivityContract.StatusParams.PROCESS_APPLICATION
                ),
                "PROCESS_APPLICATION"
            ).commit()
    }

    /**
     * Only visibility changes here: the current fragment stays attached beneath the loading view
     * until the next status event replaces it.
     */
    private fun showLoading() {
        binding.creditIblOnboardingStatusFragmentContainer.isVisible = false
        binding.creditIblOnboardingStatusLoadingView.isVisible = true
    }
}
