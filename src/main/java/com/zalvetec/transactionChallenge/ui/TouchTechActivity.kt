/*
 * Hosts the touch-tech challenge screen. On creation it logs a screen view and reads the required
 * launch params. It parses their JSON into a ThreeDSChallenge and starts the navigation graph with
 * that challenge as the start arguments. The Up button goes to back navigation.
 */
package com.zalvetec.transactionChallenge.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.transactions.ConfirmPaymentChallengeEvents
import com.zalvetec.core.json.JsonExt
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallenge
import com.zalvetec.navigation.transaction.transactionchallenge.TouchTechActivityContract
import com.zalvetec.transactionChallenge.R
import org.koin.android.ext.android.inject

class TouchTechActivity : AppCompatActivity(R.layout.activity_touch_tech) {

    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var params: TouchTechActivityContract.Params
    private val trackEvent: TrackCurveEventUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackEvent(ConfirmPaymentChallengeEvents.confirmPaymentScreenViewEvent)

        // Throws IllegalArgumentException and ends onCreate if the activity was launched without
        // params.
        val params: TouchTechActivityContract.Params = requireNotNull(TouchTechActivityContract.getParams(this))
        this.params = params

        val touchTechJson = params.touchTechJson

        val threeDSChallenge = with(JsonExt) { touchTechJson.fromJson<ThreeDSChallenge>() }
        val bundle = TouchTechFragmentArgs(threeDSChallenge).toBundle()

        // Runs after super.onCreate, which inflates the constructor's layout that holds this host
        // fragment.
        val navController = this.findNavController(R.id.touchtech_host_fragment)
        // Passing the bundle here delivers the parsed challenge to the graph's start destination.
        navController.setGraph(R.navigation.nav_touchtech, bundle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            // Also falls through to super, so the return value stays whatever the superclass
            // decides.
            onBackPressed()

        return super.onOptionsItemSelected(item)
    }
}
