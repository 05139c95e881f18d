/*
 * Shows the payment screen for one payment state at a time and turns what the user does into
 * actions for a view model that is shared with the host activity. The starting state comes from
 * the navigation arguments and is drawn once the view exists. After that, the view model's events
 * draw each new state, move to other screens or close the flow. Its states fill in the card art,
 * the masked card number and the optional wallet icon. Each state's animation reports its start
 * and end back to the view model, which decides the next state.
 */
package com.zalvetec.curvepay.presentation

import android.animation.Animator
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.nfc.cardemulation.CardEmulation
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.common.ui.ext.loadImage
import com.zalvetec.curvepay.R
import com.zalvetec.curvepay.databinding.FragmentCurvePayPaymentBinding
import com.zalvetec.curvepay.presentation.CurvePayIntent.ConfigurePaymentUIComponents
import com.zalvetec.curvepay.presentation.CurvePayIntent.GetFundingSourceDetails
import com.zalvetec.curvepay.presentation.CurvePayIntent.GoToWallet
import com.zalvetec.curvepay.presentation.CurvePayIntent.PaymentAnimationEnd
import com.zalvetec.curvepay.presentation.CurvePayIntent.PaymentAnimationStart
import com.zalvetec.curvepay.presentation.CurvePayIntent.PaymentCardSuspendedGotIt
import com.zalvetec.curvepay.presentation.CurvePayIntent.PaymentNeedsToReEnableGotIt
import com.zalvetec.curvepay.presentation.CurvePayIntent.PaymentNoNetworkGotIt
import com.zalvetec.curvepay.presentation.CurvePayIntent.PostPaymentSetAsDefaultForNFCPaymentsResult
import com.zalvetec.curvepay.presentation.CurvePayIntent.TrackCurvePayPrePaymentErrorTryAgain
import com.zalvetec.curvepay.presentation.PaymentViewState.ErrorTryAgain
import com.zalvetec.curvepay.presentation.PaymentViewState.HoldNear
import com.zalvetec.curvepay.presentation.PaymentViewState.Success
import com.zalvetec.curvepay.service.CurveHCEService
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curve_pay.PaymentErrorType.CARD_SUSPENDED
import com.zalvetec.navigation.curve_pay.PaymentErrorType.GENERIC_ERROR
import com.zalvetec.navigation.curve_pay.PaymentErrorType.NEEDS_INTERNET
import com.zalvetec.navigation.curve_pay.PaymentErrorType.NEEDS_TO_RE_ENABLE
import com.zalvetec.navigation.main_activity.MainActivityContract
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CurvePayPaymentFragment : Fragment(R.layout.fragment_curve_pay_payment) {

    private val viewModel: CurvePayViewModel by sharedViewModel()

    private val binding: FragmentCurvePayPaymentBinding by FragmentViewBindingDelegate(this, FragmentCurvePayPaymentBinding::bind)

    private val paymentHapticsProvider: PaymentHaptics by inject()

    private val args: CurvePayPaymentFragmentArgs by navArgs()

    /**
     * Read lazily because navigation arguments are only available once the fragment is attached;
     * the value is fixed for the fragment's lifetime.
     */
    private val initialState: PaymentViewState by lazy {
        args.initialState
    }

    /**
     * Assigned in onViewCreated; promptForHCEDefault launches through it.
     */
    private lateinit var setHceDefaultLauncher: ActivityResultLauncher<Intent>

    private fun navigateToDelegatedAuth() {
        findNavController().navigate(
            CurvePayDelegatedAuthenticationFragmentDirections.actionToDelegatedAuthFragment(),
        )
    }

    private fun navigateToHuaweiWallet(callbackUri: Uri) {
        activity?.let { activity ->
            val intent = Intent(Intent.ACTION_VIEW)
            // The intent is limited to this single app package, so the callback URI opens only
            // there, and the current activity finishes right after.
            intent.`package` = "com.huawei.wallet"
            intent.data = callbackUri
            activity.startActivity(intent)
            activity.finish()
        }
    }

    private fun navigateToWallet() {
        activity?.let {
            val intent = MainActivityContract.getIntent(it, ActivityContract.Empty)
            // NEW_TASK together with CLEAR_TASK removes every activity in the existing task before
            // the wallet screen starts, so back cannot return to the payment flow.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            it.finish()
        }
    }

    private fun onEventListeners() = onEvents(viewModel) {
        // Events not listed here are ignored. NavigateToPayment reuses the same renderer as the
        // initial state, so later states are drawn the same way.
        when (it) {
            is CurvePayViewEvent.NavigateToDelegatedAuthentication -> navigateToDelegatedAuth()
            is CurvePayViewEvent.NavigateToHuaweiWallet -> navigateToHuaweiWallet(it.callbackUri)
            is CurvePayViewEvent.PromptNFCDefault -> promptForHCEDefault()
            is CurvePayViewEvent.NavigateToPayment -> renderPaymentState(it.initialState)
            is CurvePayViewEvent.ExitPaymentFlow -> activity?.finishAndRemoveTask()
            is CurvePayViewEvent.NavigateToWallet -> navigateToWallet()
            else -> Unit
        }
    }

    private fun onStateListener() = onStates(viewModel) {
        when (it) {
            is CurvePayViewState.PaymentUIComponentsState -> renderPaymentUIComponents(it.displayHuaweiWalletIcon)
            is CurvePayViewState.FundingSourceDetails -> renderFundingSourceDetails(it.cardImageUrl, it.snippetOfPAN)
            else -> Unit
        }
    }

    private fun promptForHCEDefault() {
        context?.let { context ->
            val intent = Intent()
            // Asks the system to make the given card emulation service the default for the payment
            // category; the user's answer comes back through setHceDefaultLauncher.
            intent.action = CardEmulation.ACTION_CHANGE_DEFAULT
            intent.putExtra(
                CardEmulation.EXTRA_SERVICE_COMPONENT,
                ComponentName(
                    context,
                    CurveHCEService::class.java.canonicalName.orEmpty(),
                ),
            )
            intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT)
            setHceDefaultLauncher.launch(intent)
        }
    }

    private fun renderFundingSourceDetails(fundingSourceArtUrl: String?, maskedCard: String?) {
        binding.cardImage.loadImage(
            imageUrl = fundingSourceArtUrl,
        )

        // A null mask hides the number row entirely. A non-null mask goes into the formatted
        // string. The card image is shown in both cases.
        if (maskedCard != null) {
            binding.maskedCardNumber.text = getString(
                R.string.curve_pay_card_number_with_mask,
                maskedCard,
            )
            binding.maskedCardNumber.visibility = View.VISIBLE
        } else {
            binding.maskedCardNumber.visibility = View.GONE
        }
        binding.cardImage.visibility = View.VISIBLE
    }

    private fun renderPaymentState(paymentState: PaymentViewState) {
        with(binding.paymentAnimation) {
            // Each state carries its own animation resource, so switching state replaces the
            // animation before it plays.
            setAnimation(paymentState.animation)
            // Start and end are reported with the state being rendered so the view model can move
            // the flow on from that state. The previous state's listener is removed first.
            removeAllAnimatorListeners()
            addAnimatorListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        viewModel.onAction(PaymentAnimationStart(paymentState))
                    }

                    override fun onAnimationRepeat(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        viewModel.onAction(PaymentAnimationEnd(paymentState))
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                },
            )
            playAnimation()
        }

        val stateMessageId = paymentState.message
        // INVISIBLE rather than GONE keeps the text's space in the layout, so the animation does
        // not shift when a state has no message.
        if (stateMessageId != null) {
            binding.iconMessageText.visibility = View.VISIBLE
            binding.iconMessageText.text = getString(stateMessageId)
        } else {
            binding.iconMessageText.visibility = View.INVISIBLE
            binding.iconMessageText.text = ""
        }

        // Haptics run only for states that define an effect type.
        paymentState.paymentHapticsType?.let(paymentHapticsProvider::runEffect)

        if (paymentState is ErrorTryAgain) {
            // Only error states branch here. A missing network swaps the payment container for the
            // inline error view. Re-enable and suspended errors open blocking dialogs. A generic
            // error only reports a tracking action.
            when (paymentState.errorType) {
                NEEDS_INTERNET -> showNetworkErrorView()
                NEEDS_TO_RE_ENABLE -> showReEnableDialog()
                CARD_SUSPENDED -> showCardSuspendedDialog()
                GENERIC_ERROR -> viewModel.onAction(TrackCurvePayPrePaymentErrorTryAgain)
            }
        }

        // A new callback is added on every render and is tied to the view lifecycle. The most
        // recently added enabled callback receives the press first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            when (paymentState) {
                is Success, is ErrorTryAgain -> {
                    // Disable this callback so later back presses are handled normally
                    isEnabled = false
                }
                is HoldNear -> {
                    // Leave the payment screen
                    activity?.finish()
                }
            }
        }
    }

    private fun renderPaymentUIComponents(displayHuaweiWalletIcon: Boolean) {
        // A click listener is set only when the icon is shown. Hiding the icon later keeps any
        // earlier listener, but the view can no longer be clicked.
        binding.huaweiWalletIcon.isVisible = displayHuaweiWalletIcon
        if (displayHuaweiWalletIcon) {
            binding.huaweiWalletIcon.setOnClickListener {
                activity?.finish()
            }
        }
    }

    private fun setupListeners() {
        binding.goToWalletButton.setOnClickListener {
            viewModel.onAction(GoToWallet)
        }
        binding.networkErrorGotIt.setOnClickListener {
            viewModel.onAction(PaymentNoNetworkGotIt)
        }
    }

    private fun setupUI() {
        // Draws the state from the navigation arguments; this state's animation end is what lets
        // the view model advance the flow.
        renderPaymentState(initialState)
    }

    private fun showCardSuspendedDialog() {
        showErrorDialog(
            title = R.string.curve_pay_error_card_suspended_title,
            message = R.string.curve_pay_error_card_suspended_description,
            okayAction = { viewModel.onAction(PaymentCardSuspendedGotIt) },
        )
    }

    private fun showErrorDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        okayAction: () -> Unit,
    ) {
        // The dialog cannot be cancelled, so the only way out is the button. It dismisses the
        // dialog first and then runs the action, which lets the view model react to the error.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.got_it) { dialog, _ ->
                dialog.dismiss()
                okayAction()
            }
            .setCancelable(false)
            .show()
    }

    private fun showNetworkErrorView() {
        // The payment content is hidden, not removed. Nothing in this class makes it visible
        // again; the network error's got-it button only notifies the view model.
        binding.paymentContainer.visibility = View.GONE
        binding.noNetworkError.visibility = View.VISIBLE
    }

    private fun showReEnableDialog() {
        showErrorDialog(
            title = R.string.curve_pay_error_card_deleted_title,
            message = R.string.curve_pay_error_card_deleted_description,
            okayAction = { viewModel.onAction(PaymentNeedsToReEnableGotIt) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are attached before the initial render and the two actions below, so the
        // states those actions produce reach renderPaymentUIComponents and
        // renderFundingSourceDetails.
        onStateListener()
        onEventListeners()
        setupUI()
        setupListeners()

        viewModel.onAction(ConfigurePaymentUIComponents)
        viewModel.onAction(GetFundingSourceDetails)

        setHceDefaultLauncher = registerForActivityResult(
            StartActivityForResult(),
        ) {
            // The system result becomes a boolean: only RESULT_OK counts as success, and a cancel
            // or any other code is reported as false.
            viewModel.onAction(PostPaymentSetAsDefaultForNFCPaymentsResult(it.resultCode == Activity.RESULT_OK))
        }
    }
}
