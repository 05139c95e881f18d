/*
 * Shows a reward's details by passing the launch parameters' offer id into a nested navigation
 * graph, then wiring view-model events and in-app review. Back presses, the toolbar home button
 * and both review callbacks all send BackPressed to the view model. The activity finishes only
 * when the view model answers with NavigateBack, setting RESULT_OK first if a refresh is asked
 * for.
 */
package com.zalvetec.rewards.ui.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.inapp_review.InAppReview
import com.zalvetec.inapp_review.InAppReviewProvider
import com.zalvetec.navigation.rewards.RewardDetailActivityContract
import com.zalvetec.rewards.R
import com.zalvetec.rewards.R.id as ViewId
import com.zalvetec.rewards.ui.detail.business.RewardDetailEvent
import com.zalvetec.rewards.ui.detail.business.RewardDetailIntent
import io.uniflow.core.flow.data.UIEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

class RewardDetailActivity : AppCompatActivity() {

    private val inAppReviewProvider: InAppReview by lazy { InAppReviewProvider.getAppReviewServicesUtil() }

    private val viewModel: RewardDetailViewModel by viewModel()

    /**
     * Without a refresh the result stays at the activity default, RESULT_CANCELED.
     */
    private fun navigateBack(shouldRefresh: Boolean) {
        if (shouldRefresh) {
            setResult(RESULT_OK)
        }
        finish()
    }

    private fun onEventListener() {
        onEvents(viewModel) { event: UIEvent ->
            when (event) {
                is RewardDetailEvent.NavigateBack -> navigateBack(event.shouldRefresh)
                is RewardDetailEvent.StartInAppReview -> startAppReview()
            }
        }
    }

    private fun setupInAppReview() {
        inAppReviewProvider.init(this)
    }

    /**
     * Both callbacks send BackPressed, so the screen moves on to closing whichever way the review
     * flow ends.
     */
    private fun startAppReview() {
        inAppReviewProvider.startReview(
            this,
            { viewModel.onAction(RewardDetailIntent.BackPressed) },
            { viewModel.onAction(RewardDetailIntent.BackPressed) }
        )
    }

    /**
     * The view model decides when to leave.
     */
    override fun onBackPressed() {
        viewModel.onAction(RewardDetailIntent.BackPressed)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_reward_detail)

        // Throws IllegalArgumentException if the activity was started without contract params.
        val params = requireNotNull(RewardDetailActivityContract.getParams(this))
        val arguments = RewardDetailFragmentArgs(params.offerId).toBundle()

        val nestedHost = supportFragmentManager
            .findFragmentById(ViewId.container) as NavHostFragment
        val navController = nestedHost.findNavController()
        val host = navController.navInflater.inflate(R.navigation.reward_detail_nav_graph)
        // Set before setGraph so the offer id arguments reach the rewardDetail destination.
        host.setStartDestination(ViewId.rewardDetail)

        navController.setGraph(host, arguments)

        onEventListener()

        setupInAppReview()
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Every item is reported as handled, not just home.
        return true
    }
}
