/*
 * Hosts a navigation graph with a balance-details destination and a statements-details
 * destination, and sends all of its back handling through one helper. The toolbar's navigation
 * icon, the dispatcher callback and the onBackPressed override each call navigateUpOrFinish. That
 * helper first records an analytics event chosen by the current destination. It then pops the back
 * stack, or closes the activity when navigateUp reports that nothing was popped.
 */
package com.zalvetec.curve_credit_balance_details.ui

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.directCredit.DirectCreditBalanceDetailsEvents
import com.zalvetec.curve_credit_balance_details.R
import com.zalvetec.curve_credit_balance_details.databinding.ActivityCurveCreditBalanceDetailsActitivityBinding
import org.koin.android.ext.android.inject

class CurveCreditBalanceDetailsActivity : AppCompatActivity() {

    private val trackEvent: TrackCurveEventUseCase by inject()

    private lateinit var binding: ActivityCurveCreditBalanceDetailsActitivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCurveCreditBalanceDetailsActitivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast assumes the layout's container holds a NavHostFragment. The graph is set in
        // code, and this happens before the toolbar is tied to the same controller.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.curve_credit_balance_details_container) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.nav_curve_credit_balance_details)
        setupToolbar(navHostFragment.navController)

        // Back events that reach the dispatcher are consumed here: they are tracked, then the app
        // navigates up or finishes.
        onBackPressedDispatcher.addCallback {
            navigateUpOrFinish(findNavController(R.id.curve_credit_balance_details_container))
        }
    }

    private fun setupToolbar(navController: NavController) {
        // An empty set of top-level destinations makes no destination top-level, so the toolbar
        // shows an up arrow even on the start destination.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf()).build()
        binding.curveCreditBalanceDetailsToolbar.setupWithNavController(navController, appBarConfiguration)
        // This replaces the listener that setupWithNavController installed, so every tap is
        // tracked and can also finish the activity.
        binding.curveCreditBalanceDetailsToolbar.setNavigationOnClickListener {
            navigateUpOrFinish(navController)
        }
    }

    override fun onBackPressed() {
        navigateUpOrFinish(navController = findNavController(R.id.curve_credit_balance_details_container))
    }

    /**
     * This returns true in every case. Example: on statements details above balance details,
     * navigateUp pops the stack and the activity stays open. On balance details alone, navigateUp
     * returns false and finish() runs.
     */
    private fun navigateUpOrFinish(navController: NavController): Boolean {
        // Tracking runs before navigateUp because trackBack reads currentDestination, which
        // navigateUp changes.
        trackBack()
        if (!navController.navigateUp()) {
            finish()
        }
        return true
    }

    /**
     * This finds the controller by container id. A null destination, or any destination other than
     * these two, records no event.
     */
    private fun trackBack() {
        val navController = findNavController(R.id.curve_credit_balance_details_container)
        val navDestination = navController.currentDestination
        val navDestinationId = navDestination?.id
        val curveCreditBalanceDetailsFragment = R.id.curveCreditBalanceDetailsFragment
        val curveCreditStatementsDetailsFragment = R.id.curveCreditStatementsDetailsFragment
        when (navDestinationId) {
            curveCreditBalanceDetailsFragment -> {
                trackEvent(DirectCreditBalanceDetailsEvents.directCreditBalanceDetailsCancelTapEvent)
            }

            curveCreditStatementsDetailsFragment -> {
                trackEvent(DirectCreditBalanceDetailsEvents.directCreditViewStatementsBackTapEvent)
            }
        }
    }
}
