/*
 * Lets the user pick a card from a carousel for a transaction; the view model is fetched from Koin
 * with this activity as its view and drives the screen through the PrepareGbitView callbacks. The
 * transaction id from the "id" extra goes to the view model, and a page indicator follows the
 * carousel's card count and selection. Choosing a card asks for confirmation: OK continues, and
 * cancel expands the carousel again. Continuing can launch GoingBackInTimeActivity for a result,
 * and onActivityResult then either finishes with info or reports a status message. In-app review
 * is set up in onCreate and started from closeScreen.
 */
package com.britenix.curve.transaction.gbit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import carousel.PageIndicatorController
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.data.userFeatures.domain.usecase.GetReferralJourneyUseCase
import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.inapp_review.InAppReview
import com.zalvetec.inapp_review.InAppReviewProvider
import com.britenix.curve.common.LoginDetectActivity
import com.britenix.curve.prd.R
import com.britenix.curve.transaction.gbit.execute.GoingBackInTimeActivity
import app.ui.binding.PrepareGbitActivityBinding
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import app.gbit.prepare.PrepareGbitBindings
import app.gbit.prepare.PrepareGbitView

class PrepareGBITActivity : LoginDetectActivity(), PrepareGbitView {

    /**
     * Created on first use, which is the init call made from onCreate.
     */
    private val inAppReviewProvider: InAppReview by lazy { InAppReviewProvider.getAppReviewServicesUtil() }
    /**
     * Assigned at the start of onCreate; any view callback reaching it earlier would throw because
     * it is lateinit.
     */
    private lateinit var mViewModel: PrepareGbitBindings

    private lateinit var mPageIndicatorController: PageIndicatorController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolved eagerly here, not through a delegate, and parametersOf(this) gives the view
        // model this activity as its view.
        mViewModel = KoinJavaComponent.get(PrepareGbitBindings::class.java, null) {
            parametersOf(this)
        }

        val binding = DataBindingUtil.setContentView(this, R.layout.prepare_gbit_activity) as PrepareGbitActivityBinding

        // getStringExtra yields null when the "id" extra is absent, and that null is passed on
        // unchanged.
        mViewModel.setTransactionCurveId(intent.getStringExtra("id"))

        binding.setViewModel(mViewModel)
        binding.carousel.setHasFixedSize(true)

        mPageIndicatorController = PageIndicatorController()
        binding.frameLayout.addView(mPageIndicatorController.createView(context))
        // Forces pending binding expressions to run now instead of on the next frame.
        binding.executePendingBindings()

        setupToolbar()

        // Must run before closeScreen, because startReview uses the provider this initializes.
        setupInAppReview()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when {
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        mViewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
    }

    override fun loadReferralJourney(getReferralJourneyUseCase: GetReferralJourneyUseCase?) {
        // The work runs in lifecycleScope, so it is cancelled when the activity is destroyed; a
        // null use case leaves the referral journey unset.
        lifecycleScope.launch {
            if (getReferralJourneyUseCase != null) {
                mViewModel.setReferralJourney(getReferralJourneyUseCase.invoke())
            }
        }
    }

    override fun showCardCount(count: Int) {
        // Skips the indicator update once the activity reports itself destroyed.
        if (!destroyed)
            mPageIndicatorController.setCount(count)
    }

    override fun onCardChosen() {
        AlertDialog.Builder(this)
                .setMessage(getString(com.zalvetec.gbit.R.string.are_you_sure_gbit_with_this_card))
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    mViewModel.onContinue()
                }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    mViewModel.expandCarousel()
                }
                .show()
    }

    override fun startReferralJourney(transactionId: String, gbitCardId: String, referralJourney: ReferralJourney?) {
        val intent = Intent(this, GoingBackInTimeActivity::class.java)

        intent.putExtra("id", transactionId)
        intent.putExtra("cardId", gbitCardId)
        // The journey is stored only if it is Parcelable; null or a non-Parcelable value puts a
        // null extra.
        intent.putExtra("referral_journey", referralJourney as? Parcelable)
        // This request code must match the one checked in onActivityResult.
        startActivityForResult(intent, 2134)
    }

    override fun onCardSelected(position: Int) {
        if (!destroyed)
            mPageIndicatorController.setSelectedPosition(position)
    }

    override fun onCarouselIdle() {
        CustomerSupportLauncher.openDranebexKnowledgeBase()
    }

    override fun closeScreen() {
        // The empty callbacks ignore the review outcome.
        inAppReviewProvider.startReview(this, {}, {})
    }

    fun setupInAppReview() {
        inAppReviewProvider.init(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2134 is the request code used when starting GoingBackInTimeActivity
        if (2134 == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Info is shown and the view model dismissed before the screen finishes.
                    mViewModel.showInfo()
                    mViewModel.onDismiss()
                    finish()
                }
                // result carrying a status message to report
                42 -> {
                    // A missing result intent sends an empty string. Any other result code, such
                    // as cancel, falls through with no action.
                    mViewModel.showError(if (data != null) data.getStringExtra("status") else "")
                }
            }
        }
    }

    companion object {
    }
}
