/*
 * Receives a URI, picks the onboarding or AISP-renewal screen by the URI's host, forwards the URI
 * there, and finishes itself straight away.
 */
package com.zalvetec.modularonboarding.aisp

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.open_banking.RenewAispConnectionContract

internal class AispAuthorisationFlowActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing URI or any other host starts nothing, and the activity still finishes.
        when (intent.data?.host) {
            "openbankingconnection" -> goToOnboarding()
            "openbankingconnectionrenewed" -> goToRenewAispConnectionSuccess()
        }
        finish()
    }

    private fun goToOnboarding() {
        startActivity(OnboardingActivityContract.getIntent(this, OnboardingActivityContract.Params())
            .also {
                it.data = intent.data
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task,
                // removing activities above it and handing it this intent instead of stacking a
                // copy.
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        )
    }

    private fun goToRenewAispConnectionSuccess() {
        startActivity(RenewAispConnectionContract.getIntent(this, RenewAispConnectionContract.Params(null))
            .also {
                it.data = intent.data
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        )
    }
}
