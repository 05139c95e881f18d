/*
 * Hosts the flex loan details navigation graph and starts it with the info and isFaaFs values read
 * from the launch contract. Back presses pop the navigation stack. When nothing is left to pop,
 * the activity finishes with RESULT_OK.
 */
package com.zalvetec.credit.ibl.loandetails.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zalvetec.credit.R
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract

class CurveFlexLoanDetailsActivity : AppCompatActivity(R.layout.activity_flex_loan_details) {
    private val params: CurveFlexLoanDetailsActivityContract.Params by lazy(LazyThreadSafetyMode.NONE) {
        // Reading this before the launch contract supplies params throws IllegalStateException.
        CurveFlexLoanDetailsActivityContract.getParams(this) ?: error("Activity $this has no params")
    }

    private fun NavController.popBackStackOrFinish() {
        // popBackStack returns false at the start destination, which is the only case that ends
        // the activity.
        if (!popBackStack()) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.flex_loan_details_nav_container) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_faafs_loan_details)

        // Passing the arguments with setGraph hands info and isFaaFs to the start destination.
        navHostFragment.navController.setGraph(navGraph, CurveFlexLoanDetailsFragmentArgs(params.info, params.isFaaFs).toBundle())

        // Registering this callback replaces the default back handling, so every back press goes
        // through the navigation stack first.
        onBackPressedDispatcher.addCallback {
            navHostFragment.navController.popBackStackOrFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, once the content layout and its NavHostFragment exist.
        setupNavigation()
    }
}
