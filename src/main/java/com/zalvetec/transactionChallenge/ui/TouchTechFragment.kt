/*
 * Shows a bottom sheet that asks the user to approve or reject a payment challenge, and turns the
 * view model's states and events into screens, dialogs and navigation. onViewCreated registers the
 * state and event observers and then calls setInitState with the navigation argument and the
 * current instant. Each TouchTechState fills in the text and wires the two buttons. A button tap
 * calls sendTransaction, and the events that come back show a loading view, an error, timeout or
 * no-network dialog, a move to the success screen, or the end of the activity.
 */
package com.zalvetec.transactionChallenge.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.transactions.ConfirmPaymentChallengeEvents
import com.zalvetec.common.ui.ext.runAfterDelay
import com.zalvetec.core.logs.LOG
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallengeAction
import com.zalvetec.strings.R
import com.zalvetec.transactionChallenge.databinding.FragmentTouchTechBinding
import com.zalvetec.transactionChallenge.model.TouchTechErrorResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class TouchTechFragment : BottomSheetDialogFragment() {

    private val viewModel: TouchTechViewModel by viewModel()
    private val trackEvent: TrackCurveEventUseCase by inject()
    private val args: TouchTechFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, so every helper that touches binding must run after the view
     * exists, or it throws an uninitialized-property error.
     */
    private lateinit var binding: FragmentTouchTechBinding

    private fun closeActivity() {
        activity?.finish()
    }

    /**
     * Hands the given value to runAfterDelay with a block that shows the timeout dialog. This runs
     * once for each TouchTechTimer event.
     */
    private fun createTimer(seconds: Long) {
        runAfterDelay(seconds) {
            displayTimeoutDialog()
        }
    }

    /**
     * Generic dialog whose button only dismisses it, so the user stays on the sheet and can try
     * again.
     */
    private fun displayDialog(@StringRes title: Int, @StringRes message: Int, @StringRes action: Int) {
        context?.let { context ->
            MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(action)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .show()
        }
    }

    private fun displayErrorDialog(errorResult: TouchTechErrorResult) {
        // Only the expired-challenge title gets extra analytics, both when the dialog is shown and
        // when its button is tapped. Any other TouchTechErrorResult skips both events.
        if (errorResult.title == R.string.transaction_challenge_expired_title_dialog) {
            trackEvent(ConfirmPaymentChallengeEvents.paymentExpirationNotificationErrorScreenViewEvent)
        }
        context?.let { context ->
            MaterialAlertDialogBuilder(context)
                .setTitle(getString(errorResult.title))
                .setMessage(getString(errorResult.message))
                .setPositiveButton(getString(errorResult.buttonMessage)) { _, _ ->
                    if (errorResult.title == R.string.transaction_challenge_expired_title_dialog) {
                        trackEvent(ConfirmPaymentChallengeEvents.expiredNotificationErrorTapEvent)
                    }
                    // Every error result ends the flow, whatever its title.
                    closeActivity()
                }
                .show()
        }
    }

    private fun displayLoading() {
        // The loading view takes the content container's height while the container is still laid
        // out, so the sheet keeps its size when the content is swapped out.
        binding.touchTechLoading.layoutParams.height = binding.touchTechContentContainer.height
        binding.touchTechLoading.requestLayout()
        binding.touchTechLoading.visibility = View.VISIBLE
        // The content is hidden after its height has been read.
        binding.touchTechContentContainer.visibility = View.GONE
    }

    private fun displayNoNetworkDialog() {
        trackEvent(ConfirmPaymentChallengeEvents.paymentNoNetworkErrorScreenViewEvent)
        // The dialog is skipped if the fragment is detached, though the screen-view event is still
        // tracked.
        context?.let { context ->
            MaterialAlertDialogBuilder(context)
                .setTitle(getString(R.string.no_internet))
                .setMessage(getString(R.string.no_internet_body))
                .setPositiveButton(getString(R.string.retry)) { _, _ ->
                    trackEvent(ConfirmPaymentChallengeEvents.noInternetTapEvent)
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                    trackEvent(ConfirmPaymentChallengeEvents.noInternetTapEvent)
                    // Only the cancel button leaves the flow.
                    closeActivity()
                }
                .show()
        }
    }

    /**
     * The dialog has only one button, and it ends the activity.
     */
    private fun displayTimeoutDialog() {
        trackEvent(ConfirmPaymentChallengeEvents.paymentTimeoutErrorScreenViewEvent)
        context?.let { context ->
            MaterialAlertDialogBuilder(context)
                .setTitle(getString(R.string.transaction_challenge_timeout_title_dialog))
                .setMessage(getString(R.string.transaction_challenge_timeout_body_dialog))
                .setPositiveButton(getString(R.string.transaction_challenge_timeout_button_dialog)) { _, _ ->
                    trackEvent(ConfirmPaymentChallengeEvents.timeoutErrorTapEvent)
                    closeActivity()
                }
                .show()
        }
    }

    private fun onFeatureSuccess() {
        activity?.finish()
    }

    private fun setOnTouchTechApproveClickListener() {
        binding.touchTechApprove.setOnClickListener {
            trackEvent(ConfirmPaymentChallengeEvents.confirmPaymentButtonTapEvent)
            // The view model gets the user's choice. Its reply comes back as Loading and later
            // result events through the observer in onViewCreated.
            viewModel.sendTransaction(com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallengeAction.CONFIRMED)
        }
    }

    private fun setOnTouchTechRejectClickListener() {
        binding.touchTechReject.setOnClickListener {
            trackEvent(ConfirmPaymentChallengeEvents.declinePaymentButtonTapEvent)
            viewModel.sendTransaction(com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallengeAction.REJECTED)
        }
    }

    /**
     * Runs on every TouchTechState, so the text and listeners are refreshed each time. Setting a
     * listener replaces the earlier one, so repeated states do not stack handlers.
     */
    private fun setupData(state: TouchTechState) {
        with(binding.collectionView) {
            // Fills the description template with the formatted amount first and the merchant
            // second. For example, it might give "… 12.50 … at Shop".
            description.text = getString(
                com.zalvetec.transactionChallenge.R.string.transaction_challenge_description,
                state.amount.format(),
                state.merchant
            )
        }
        // Reverses displayLoading and shows the content again.
        binding.touchTechLoading.visibility = View.GONE
        binding.touchTechContentContainer.visibility = View.VISIBLE

        setOnTouchTechApproveClickListener()
        setOnTouchTechRejectClickListener()
    }

    private fun trackSuccessScreen(action: ThreeDSChallengeAction) {
        // Any action other than CONFIRMED is counted as a rejection.
        if (action == ThreeDSChallengeAction.CONFIRMED) {
            trackEvent(ConfirmPaymentChallengeEvents.paymentConfirmedScreenViewEvent)
        } else {
            trackEvent(ConfirmPaymentChallengeEvents.paymentRejectedScreenViewEvent)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded instead of at its peek height, so both buttons are
        // visible. The cast holds because the bottom-sheet fragment's base dialog is a
        // BottomSheetDialog.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTouchTechBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user cannot dismiss the sheet with back or an outside tap. It closes only through
        // the events handled below.
        isCancelable = false

        // Only TouchTechState values are drawn. Any other UIState is ignored.
        onStates(viewModel) { state: UIState ->
            if (state is TouchTechState) {
                setupData(state)
            }
        }
        onEvents(viewModel) { event: UIEvent ->
            when (event) {
                is TouchTechEvent.Loading -> {
                    trackEvent(ConfirmPaymentChallengeEvents.confirmPaymentPendingScreenViewEvent)
                    displayLoading()
                }

                is TouchTechEvent.SuccessFragment -> {
                    // The sheet is dismissed before navigating to the success fragment, which
                    // receives the action, amount and merchant from the event.
                    dismiss()
                    trackSuccessScreen(event.action)
                    val direction =
                        TouchTechFragmentDirections.actionTouchTechFragmentToTouchTechSuccessFragment(
                            event.action,
                            event.amount,
                            event.merchant
                        )
                    findNavController().navigate(direction, DEFAULT_NAV_OPTIONS.build())
                }

                is TouchTechEvent.DisplayErrorDialog -> displayDialog(
                    com.zalvetec.transactionChallenge.R.string.generic_error_title,
                    com.zalvetec.transactionChallenge.R.string.generic_error_v3,
                    com.zalvetec.transactionChallenge.R.string.ok
                )

                is TouchTechEvent.Success -> onFeatureSuccess()
                is TouchTechEvent.TouchTechTimer -> createTimer(event.time)
                is TouchTechEvent.Close -> event.result?.let { displayErrorDialog(it) } ?: closeActivity()
                is TouchTechEvent.DisplayNoNetworkDialog -> displayNoNetworkDialog()
            }
        }

        // The observers are registered before setInitState, so states and events from the start of
        // the flow reach them. The challenge argument and the moment the screen opened are handed
        // over together.
        val touchTech = args.touchTech
        val now = Instant.now()
        viewModel.setInitState(touchTech, now)
        LOG.i("TouchTechFragment created successfully")
    }

    private companion object {
        const val TAG = "TouchTechFragment"
    }
}
