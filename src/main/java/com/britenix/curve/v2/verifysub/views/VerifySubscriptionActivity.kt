/*
 * Runs a card subscription step: the card id and optional CVV from the launching intent go to
 * VerifySubscriptionViewModel through start, and the activity then reacts to each event the view
 * model emits. Events can start a subscription request, ask for a CVV in a dialog, run a payment
 * confirmation through the StripePaymentActivity callbacks, toggle a progress state, switch the
 * screen into an error layout, or move on to card verification or the end of the flow. The SCA
 * callbacks report back: success re-checks the subscription, and every other outcome shows the
 * error layout. Card verification runs through an activity-result launcher, and a verify-later
 * result also ends the flow.
 */
package com.britenix.curve.v2.verifysub.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.gbit.R
import com.zalvetec.navigation.fundingcard.VerificationActivityContract
import com.google.android.material.snackbar.Snackbar
import com.britenix.curve.common.StripePaymentActivity
import com.britenix.curve.v2.onboarding.views.OrchestratorActivity
import com.britenix.curve.v2.utils.EditTextDialog
import com.britenix.curve.v2.verifysub.models.SubscriptionErrorEvent
import com.britenix.curve.v2.verifysub.viewmodels.VerifySubscriptionViewModel
import com.britenix.curve.v2.viewmodels.SubscriptionViewModel
import io.uniflow.core.flow.data.UIEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.VerifySubscriptionActivityBinding

class VerifySubscriptionActivity : StripePaymentActivity() {
    companion object {

        @JvmStatic
        fun getIntent(context: Context, cardId: String, cvv: String? = null, hasSubscription: Boolean = false) : Intent {
            return Intent(context, VerifySubscriptionActivity::class.java).apply{
                putExtra("id", cardId)
                putExtra("EXTRA_SUBSCRIPTION", hasSubscription)
                putExtra("EXTRA_CVV", cvv)
                putExtra("data", false)
            }
        }
    }

    private val viewModel by viewModel<VerifySubscriptionViewModel>()
    /**
     * Lazy because intent is not yet set while field initializers run; the first read happens in
     * onCreate when start is called.
     */
    private val extraCardId by lazy {
        intent?.getStringExtra(
                "id"
        )
    }
    private val extraCVV by lazy {
        intent?.getStringExtra(
                "EXTRA_CVV"
        )
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK with verifyLater true leads to the flow
     * end; any other result leaves this screen as it is.
     */
    private val cardVerificationLauncher = registerForActivityResult(VerificationActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.results?.apply {
                verifyLater?.let {
                    if (it) callWelcomeToCurve()
                }
            }
        }
    }

    /**
     * The failure, cancel and other-status callbacks share one path: hide progress, then show the
     * error layout with the default strings.
     */
    override fun onSCAError(e: Exception) {
        showProgress(false)
        errorSubscriptionInit()
    }

    override fun onSCACanceled() {
        showProgress(false)
        errorSubscriptionInit()
    }

    override fun onSCASucceeded() {
        // Progress stays on here, because checkSubscription reports its outcome through further
        // events.
        viewModel.checkSubscription()
    }

    override fun onSCAOtherStatus() {
        showProgress(false)
        errorSubscriptionInit()
    }

    /**
     * Null ids fall back to the generic error strings. The action button reads try again and the
     * cancel link reads add card.
     */
    private fun errorSubscriptionInit(titleStringId: Int? = null, messageStringId: Int? = null) {
        initView(
            titleStringId ?: R.string.error_subscription,
            messageStringId ?: R.string.error_subscription_info,
            R.drawable.illustration_generic_error,
            R.string.try_again, R.string.add_card
        )
        // initView has just set verify-now and verify-later listeners, so these must come after it
        // to replace them; in the error layout continue retries and cancel goes to add card.
        binding.buttonContinue.setOnClickListener {
            executeSubscription()
        }

        binding.cancelAction.setOnClickListener {
            clickErrorSubscription()
        }
    }

    private fun clickErrorSubscription() {
        OrchestratorActivity.navigateToAddCard(this)
        // Finishing after the navigation removes this screen from the back stack.
        finish()
    }

    private fun executeSubscription() {
        intent?.apply {
            Track.screenView(ScreenProperty.START_SUBSCRIPTION)
            // requireNotNull throws if the id extra is missing; the CVV is passed as is and may be
            // null.
            viewModel.subscription(requireNotNull(getStringExtra("id")), getStringExtra("EXTRA_CVV"))
        }
    }

    private lateinit var binding: VerifySubscriptionActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is set before the observer is attached, because every event handler writes
        // to it.
        binding = VerifySubscriptionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(false, false)

        viewModel.events.observe(this) { event ->
            val uiEvent = event.get() ?: return@observe
            when (uiEvent) {
                is SubscriptionViewModel.ExecuteSubscription -> {
                    Track.screenView(ScreenProperty.START_SUBSCRIPTION)
                    viewModel.subscription(uiEvent.cardId, uiEvent.cvv)
                }
                is VerifySubscriptionViewModel.VerifyEvent -> clickVerify()
                is SubscriptionViewModel.GetCVV -> askCVV()
                is SubscriptionViewModel.SCARequiredEvent -> {
                    confirmPayment(uiEvent.clientSecret, uiEvent.cardID)
                }
                is SubscriptionViewModel.ProgressBar -> showProgress(uiEvent.show)
                is SubscriptionErrorEvent -> {
                    errorSubscriptionInit(uiEvent.errorTitleStringId, uiEvent.errorMessageStringId)
                }
                is SubscriptionViewModel.ErrorEvent -> {
                    Track.screenView(ScreenProperty.START_SUBSCRIPTION_FAILED)
                    uiEvent.throwable?.let {
                        LOG.e("VerifySubscriptionActivity", it)
                    }
                    errorSubscriptionInit()
                }
                is SubscriptionViewModel.SuccessSubscriptionEvent -> {
                    // Only when EXTRA_SUBSCRIPTION is false does success go on to card
                    // verification; when it is true the screen waits for another event.
                    val fromOnboarding = intent.getBooleanExtra("EXTRA_SUBSCRIPTION", false)
                    if(!fromOnboarding) viewModel.clickVerify()
                }
                is VerifySubscriptionViewModel.WelcomeToCurveEvent -> callWelcomeToCurve()

            }
        }
        // Called after the observer is attached so that events emitted while starting are handled.
        viewModel.start(extraCardId, extraCVV)
        binding.notNowAction. setOnClickListener {
            viewModel.clickVerifyLater()
        }
    }

    /**
     * Back presses are swallowed, so this screen can only be left through its own actions.
     */
    override fun onBackPressed() {
        // do nothing
    }

    private fun clickVerify() {
        intent?.apply {
            // If the id extra is null nothing is launched.
            getStringExtra("id")?.apply {
                cardVerificationLauncher.launch(
                    VerificationActivityContract.Params(
                        cardId = this,
                        verificationStatus = "UNVERIFIED",
                        verificationMethod = "UNSPECIFIED",
                        fromWallet = false,
                        isDigitalFirstUser = false,
                        allowSkipVerification = true
                    )
                )
            }
        }
    }

    private fun askCVV() {
        val title: String = getString(R.string.provide_cvv)
        val dialog = EditTextDialog.newInstance(title, "", true)
        dialog.setListener(object : EditTextDialog.ChangeTextListener {
            override fun onTextChanged(cvv: String) {
                // A blank entry only shows a snackbar and is dropped; any other text is sent with
                // the card id as the CVV.
                if (cvv.isBlank() || cvv.isEmpty()) {
                    Snackbar.make(binding.root, R.string.provide_valid_cvv, Snackbar.LENGTH_SHORT)
                        .show()
                } else {
                    intent?.apply {
                        viewModel.subscription(
                            requireNotNull(getStringExtra("id")),
                            cvv
                        )
                    }
                }
            }

        })
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Fills in and shows the title, text, image and both actions, and sets default listeners:
     * continue tracks and starts verification, cancel tracks and takes the verify-later path.
     */
    private fun initView(
        titleStringId: Int,
        bodyStringId: Int,
        imageId: Int,
        actionButtonStringId: Int,
        actionCancelStringId: Int = R.string.verify_later
    ) {
        binding.textViewTitle.text = getText(titleStringId)
        binding.textViewTitle.visibility = View.VISIBLE
        binding.textViewInfo.text = getText(bodyStringId)
        binding.textViewInfo.visibility = View.VISIBLE
        binding.image.setImageResource(imageId)
        binding.image.visibility = View.VISIBLE
        binding.cancelAction.text = getText(actionCancelStringId)
        binding.cancelAction.visibility = View.VISIBLE
        binding.cancelAction.setOnClickListener {
            Track.onClick(ClickProperty.FUNDING_CARD_VERIFY_LATER)
            viewModel.clickVerifyLater()
        }
        binding.buttonContinue.text = getText(actionButtonStringId)
        binding.buttonContinue.visibility = View.VISIBLE
        binding.buttonContinue.setOnClickListener {
            Track.onClick(ClickProperty.FUNDING_CARD_VERIFY_NOW)
            viewModel.clickVerify()
        }
    }

    private fun callWelcomeToCurve() {
        OrchestratorActivity.navigateToFlowEnd(this)
        finish()
    }

    /**
     * While progress shows, both actions are disabled so a tap cannot start another request;
     * hiding it enables them again.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
            binding.buttonContinue.isEnabled = false
            binding.cancelAction.isEnabled = false
        } else {
            binding.progressBar.visibility = View.GONE
            binding.buttonContinue.isEnabled = true
            binding.cancelAction.isEnabled = true
        }
    }
}
