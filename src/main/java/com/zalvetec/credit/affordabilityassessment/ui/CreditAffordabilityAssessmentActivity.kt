/*
 * Hosts the affordability assessment flow: it inflates the layout, then subscribes to the view
 * model's states and events. Each state decides where the nav host goes. An Empty state asks the
 * view model to load the intro, and each Loaded state moves to its matching fragment. Only Main
 * events are handled here, and NavigateBack closes the activity. Both subscriptions start after
 * setContentView, so the nav host exists before any navigation happens.
 */
package com.zalvetec.credit.affordabilityassessment.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ActivityAffordabilityAssessmentBinding
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditAffordabilityAssessmentActivity : AppCompatActivity() {

    private val viewModel by viewModel<CreditAffordabilityAssessmentViewModel>()

    /**
     * Resolved lazily because the nav host view exists only after setContentView has run in
     * onCreate.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.credit_affordability_assessment_nav_host)
    }

    private lateinit var binding: ActivityAffordabilityAssessmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAffordabilityAssessmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        listenToStates()
        listenToEvents()
    }

    private fun listenToEvents() = with(ViewPresenterOfType) {
        onEventsOfType<CreditAffordabilityAssessmentEvent.Main>(viewModel) { event ->
            when (event) {
                // finish() ends the whole activity rather than popping one fragment off the nav
                // back stack.
                CreditAffordabilityAssessmentEvent.Main.NavigateBack -> finish()
            }
        }
    }

    private fun listenToStates() = with(ViewPresenterOfType) {
        onStatesOfType<CreditAffordabilityAssessmentState>(viewModel) { state ->
            when (state) {
                // Empty makes the view model load the intro, and the Loaded state it produces then
                // reaches one of the navigation branches below.
                CreditAffordabilityAssessmentState.Empty -> viewModel.onAction(CreditAffordabilityAssessmentIntent.LoadIntro)
                is CreditAffordabilityAssessmentState.Loaded.OnboardingInfo -> navigateTo(R.id.creditAffordabilityAssessmentFragment)
                is CreditAffordabilityAssessmentState.Loaded.FinancialStatusInfo -> navigateTo(R.id.creditAffordabilityFinancialStatusFragment)
            }
        }
    }

    internal fun navigateTo(destination: Int) {
        // Skip navigation when already at the requested destination
        if (navController.currentDestination?.id == destination) {
            return
        }
        navController.navigate(destination)
    }
}
