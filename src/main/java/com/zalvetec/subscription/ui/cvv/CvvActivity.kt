/*
 * Runs the card-verification step of a subscription purchase. It reads card and subscription
 * extras from the launching intent and passes them to CvvViewModel, then only reacts to what that
 * view model emits. States drive the loading overlay and, on Init, place a CvvFragment that shares
 * the same view model and collects the code. Events end the flow: success returns RESULT_OK to the
 * caller, while connection and server failures open dialogs that retry, go back, or restart at the
 * main screen.
 */
package com.zalvetec.subscription.ui.cvv

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.main_activity.MainActivityContract
import com.zalvetec.subscription.R
import com.zalvetec.subscription.databinding.ActivityCvvBinding
import com.zalvetec.subscription_data.domain.SelectedSubscriptionDetails
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CvvActivity : AppCompatActivity() {
    /**
     * Scoped to this activity; CvvFragment gets the same instance through sharedViewModel, so both
     * work from one state stream.
     */
    private val viewModel: CvvViewModel by viewModel()
    private lateinit var binding: ActivityCvvBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCvvBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers are attached before initViewModel, so the states and events that init produces
        // have listeners waiting for them.
        setupToolbar()
        onStateListener()
        onEventListener()
        initViewModel(intent)
    }

    private fun onEventListener() {
        onEvents(viewModel) { event ->
            when (event) {
                is CvvEvent.SubscriptionSuccessful -> {
                    // The caller learns of success only through this result code; finishing
                    // without it would look like a cancel to the caller.
                    setResult(RESULT_OK)
                    finish()
                }
                is CvvEvent.ServerError -> handleServerError(event.serverErrorAction)
                is CvvEvent.NoInternetError -> showNoInternetErrorDialog()
            }
        }
    }

    private fun onStateListener() {
        onStates(viewModel) { state ->
            when (state) {
                is CvvState.Init -> {
                    hideLoading()
                    // Init both clears the overlay and places the fragment; replace with a fixed
                    // tag keeps a single CvvFragment in the container even if Init is delivered
                    // again.
                    openCvvFragment()
                }
                is CvvState.Loading -> showLoading()
                is CvvState.CvvUpdated ->  hideLoading()
            }
        }
    }

    private fun openCvvFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.cvv_fragment_container,
                CvvFragment.newInstance(),
                CvvFragment::class.java.simpleName
            )
            .commit()
    }

    private fun setupToolbar() {
        with(binding) {
            setSupportActionBar(cvvToolbar)
            // Toolbar navigation uses onBackPressed, the same path as the ChangeCard dialog
            // button, so both simply leave this screen.
            cvvToolbar.setNavigationOnClickListener { onBackPressed() }
        }
        // supportActionBar is nullable, hence the safe calls; if no bar were set, these lines
        // would do nothing.
        with(supportActionBar) {
            this?.title = getString(R.string.card_verification)
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setHomeButtonEnabled(true)
        }
    }

    private fun showNoInternetErrorDialog() {
        // Try again repeats createSubscription with the code the view model already holds; cancel
        // only dismisses and leaves the form open.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.no_internet)
            .setMessage(R.string.no_internet_body)
            .setPositiveButton(R.string.try_again) { _, _ -> viewModel.createSubscription() }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    private fun showLoading() {
        // The container covers the form while Loading; GONE in hideLoading also removes it from
        // layout, not just from view.
        binding.cvvProgressBarContainer.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.cvvProgressBarContainer.visibility = View.GONE
    }

    private fun handleServerError(serverErrorAction: ServerErrorAction) {
        // Each server error maps to one way out: OpenWallet restarts at the main screen,
        // ChangeCard goes back to the previous screen, and TryAgain only dismisses so the user can
        // submit again.
        when (serverErrorAction) {
            is ServerErrorAction.OpenWallet -> {
                MaterialAlertDialogBuilder(this)
                    .setTitle(serverErrorAction.titleId)
                    .setMessage(serverErrorAction.messageId)
                    .setPositiveButton(R.string.payment_declined_go_to_wallet) { _, _ ->
                        navigateToMainActivity()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
            }
            is ServerErrorAction.ChangeCard -> {
                MaterialAlertDialogBuilder(this)
                    .setTitle(serverErrorAction.titleId)
                    .setMessage(serverErrorAction.messageId)
                    .setPositiveButton(R.string.subscription_change_card_section) { _, _ -> onBackPressed() }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
            }
            is ServerErrorAction.TryAgain -> {
                // TryAgain's titleId is nullable; a null title falls back to the generic
                // payment_declined string, while messageId is used as given.
                MaterialAlertDialogBuilder(this)
                    .setTitle(serverErrorAction.titleId ?: R.string.payment_declined)
                    .setMessage(serverErrorAction.messageId)
                    .setPositiveButton(R.string.try_again) { _, _ -> /* It will close the dialog */ }
                    .show()
            }
        }
    }

    private fun navigateToMainActivity() {
        val intent = MainActivityContract.getIntent(this, ActivityContract.Empty)
        // CLEAR_TASK with NEW_TASK empties the current task, so the main screen becomes its only
        // activity and Back cannot return into the payment flow.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    private fun initViewModel(intent: Intent) {
        // Missing extras never reach the view model as null: strings become empty, and the expiry
        // parts get negative sentinels.
        val lastFourCardDigits = intent.getStringExtra(EXTRA_CARD_LAST_DIGITS) ?: ""
        val cardNickName = intent.getStringExtra(EXTRA_CARD_NICKNAME) ?: ""
        val cardId = intent.getStringExtra(EXTRA_CARD_ID) ?: ""
        val expireDay =
            intent.getIntExtra(EXTRA_EXPIRE_DAY, INVALID_DAY_OF_MONTH)
        val expireMonth = intent.getIntExtra(EXTRA_EXPIRE_MONTH, INVALID_MONTH)
        val expireYear = intent.getIntExtra(EXTRA_EXPIRE_YEAR, INVALID_YEAR)
        val hasPaymentError = intent.getBooleanExtra(EXTRA_HAS_PAYMENT_ERROR, false)
        val displayConfirmationDialog =
            intent.getBooleanExtra(EXTRA_DISPLAY_CONFIRMATION_DIALOG, true)
        val hasMoreCards = intent.getBooleanExtra(EXTRA_HAS_MORE_CARDS, false)
        // Without parcelable details, a placeholder with empty ids is built whose
        // isChangeFundingCard copies displayConfirmationDialog; an intent with no extras yields
        // isChangeFundingCard = true.
        val subscriptionDetails = intent
            .getParcelableExtra<SelectedSubscriptionDetails>(EXTRA_SUBSCRIPTION_DETAILS)
            ?: SelectedSubscriptionDetails(
                productId = "",
                planId = "",
                designId = "",
                isChangeFundingCard = displayConfirmationDialog
            )
        viewModel.init(
            lastFourCardDigits,
            cardNickName,
            cardId,
            expireDay,
            expireMonth,
            expireYear,
            hasPaymentError,
            subscriptionDetails,
            displayConfirmationDialog,
            hasMoreCards
        )
    }

    companion object {
        /**
         * The three sentinels differ from each other and from any real calendar value, so a
         * missing day, month or year can each be told apart.
         */
        private const val INVALID_DAY_OF_MONTH = -1
        private const val INVALID_MONTH = -2
        private const val INVALID_YEAR = -3
        const val SUCCESSFUL_SUB_RESULT = 300
        /**
         * Keys a caller must use when building the launch intent; each is read once in
         * initViewModel.
         */
        const val EXTRA_CARD_LAST_DIGITS = "extra_card_last_digits"
        const val EXTRA_CARD_NICKNAME = "extra_card_nickname"
        const val EXTRA_CARD_ID = "extra_card_id"
        const val EXTRA_EXPIRE_DAY = "extra_expire_day"
        const val EXTRA_EXPIRE_MONTH = "extra_expire_month"
        const val EXTRA_EXPIRE_YEAR = "extra_expire_year"
        const val EXTRA_HAS_PAYMENT_ERROR = "extra_has_payment_error"
        const val EXTRA_SUBSCRIPTION_DETAILS = "extra_subscription_details"
        const val EXTRA_DISPLAY_CONFIRMATION_DIALOG = "extra_display_confirmation_dialog"
        const val EXTRA_HAS_MORE_CARDS = "extra_has_more_cards"
    }
}
