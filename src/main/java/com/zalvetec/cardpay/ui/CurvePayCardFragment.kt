/*
 * Renders a payment card screen driven by a view model. Taps and activity results are sent to it
 * as intents. It answers with states, which redraw the loading, error and card views, and with
 * one-off events, which launch other activities, show a dialog, flip the card or update the wallet
 * buttons. The first state, Init, asks for the card data to be downloaded, and each successful
 * number-verification, reissue or pay activity triggers the same download so the screen catches
 * up. onViewCreated wires listeners before subscribing, and while the card shows its number side
 * the window is marked secure.
 */
package com.zalvetec.cardpay.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.cardpay.R
import com.zalvetec.cardpay.databinding.FragmentCurvePayCardBinding
import com.zalvetec.cardpay.model.CardFacing
import com.zalvetec.cardpay.model.ListItemState
import com.zalvetec.common.ui.ext.snackbarInfo
import com.zalvetec.common.ui.view.cardflipping.CardFlippingView
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.TrackProvider
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.cardReissue.CardReissueActivityContract
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import com.zalvetec.navigation.curve_pay.EntryPoint
import com.zalvetec.navigation.curve_pay_card.CurvePayCardActivityContract
import com.zalvetec.navigation.curvecard.showcardpin.CardPinActivityContract
import com.zalvetec.navigation.user.MobileNumberActivityContract
import com.zalvetec.setup.CallbackManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurvePayCardFragment : Fragment(R.layout.fragment_curve_pay_card) {

    private val binding: FragmentCurvePayCardBinding by FragmentViewBindingDelegate(this, FragmentCurvePayCardBinding::bind)

    private val viewModel: CurvePayCardViewModel by viewModel()

    private val callbackManager: CallbackManager by inject()

    /**
     * The result is ignored, since showing the PIN needs no follow-up here.
     */
    private val cardPinActivityContract = registerForActivityResult(CardPinActivityContract.activityResultContract) { }

    /**
     * Only a successful passcode unlock asks for the card details; a cancel leaves the card face
     * unchanged.
     */
    private val cardInformationAuthenticationLauncher = registerForActivityResult(PasscodeActivityContract.activityResultContract) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onAction(CurvePayCardIntent.ShowCardInformation)
        }
    }

    /**
     * These launchers are field initializers because AndroidX requires registration before the
     * fragment is created; the three that reload do so only on RESULT_OK.
     */
    private val mobileNumberLauncher = registerForActivityResult(MobileNumberActivityContract.activityResultContract) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onAction(CurvePayCardIntent.DownloadCurvePayInformation)
        }
    }

    private val replaceCardLauncher = registerForActivityResult(CardReissueActivityContract.activityResultContract) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onAction(CurvePayCardIntent.DownloadCurvePayInformation)
        }
    }

    private val curvePayLauncher = registerForActivityResult(CurvePayActivityContract.activityResultContract) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onAction(CurvePayCardIntent.DownloadCurvePayInformation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        listenToStates()
        listenToEvents()
        // Sent after both subscriptions exist, so anything it produces is observed.
        viewModel.onAction(CurvePayCardIntent.TrackScreenView)
    }

    private fun listenToStates() {
        UniflowOfType.run { onStatesOfType<CurvePayCardState>(viewModel) { state ->
            when (state) {
                is CurvePayCardState.Init -> {
                    // Init carries no card data, so the fragment starts the first download itself;
                    // the Loading, Loaded or Error states that follow are handled by the other
                    // branches.
                    viewModel.onAction(CurvePayCardIntent.DownloadCurvePayInformation)
                }

                is CurvePayCardState.Loaded -> {
                    hideLoading()
                    hideError()

                    updateView(state)
                }

                is CurvePayCardState.Error -> {
                    // The card views keep whatever was last drawn; only the error and loading
                    // overlays change.
                    displayError(state.title, state.message)
                    hideLoading()
                }

                is CurvePayCardState.Loading -> {
                    showLoading()
                    hideError()
                }
            }
        } }
    }

    private fun listenToEvents() {
        UniflowOfType.run { onEventsOfType<CurvePayCardEvent>(viewModel) { event ->
            when (event) {
                is CurvePayCardEvent.LockCardLoading -> {
                    // Swaps the toggle for its spinner; the lock item state of the next Loaded
                    // state decides which one shows again.
                    binding.lockCardToggleLoading.visibility = View.VISIBLE
                    binding.lockCardToggle.visibility = View.GONE
                }

                is CurvePayCardEvent.OpenCardPin -> {
                    cardPinActivityContract.launch(ActivityContract.Empty)
                }

                is CurvePayCardEvent.OpenCurvePay -> {
                    curvePayLauncher.launch(CurvePayActivityContract.Params(entryPoint = EntryPoint.CurvePay))
                }

                is CurvePayCardEvent.OpenReplaceCard -> {
                    replaceCardLauncher.launch(ActivityContract.Empty)
                }

                is CurvePayCardEvent.Error -> {
                    // Any failure also hides the wallet provisioning spinner, which the add button
                    // may have shown.
                    binding.buttonSamsungProvisionLoading.visibility = View.GONE
                    snackbarInfo(binding.root, getString(event.message)) { }
                }

                is CurvePayCardEvent.ShowAuthForCardInformation -> {
                    cardInformationAuthenticationLauncher.launch(
                        PasscodeActivityContract.Params(
                            taskType = PasscodeActivityContract.TaskType.Unlock,
                            operationType = PasscodeActivityContract.OperationType.PanView,
                        )
                    )
                }

                is CurvePayCardEvent.ShowCardInformation -> {
                    binding.cardImage.setCardDetails(
                        pan = event.pan,
                        expiredDate = event.expiry,
                        cvv = event.cvv,
                    )
                }

                is CurvePayCardEvent.VerifyPhoneNumber -> {
                    // activity is null once the fragment is detached, and then no dialog is shown.
                    activity?.let {
                        MaterialAlertDialogBuilder(it)
                            .setTitle(R.string.lock_error_verify_phone_title)
                            .setMessage(event.message)
                            .setPositiveButton(R.string.cta_continue) { dialogInterface, _ ->
                                navigateToVerifyPhoneNumber()
                                // Navigation is launched first, then the dialog is closed; Cancel
                                // only closes it.
                                dialogInterface.dismiss()
                            }
                            .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }
                            .show()
                    }
                }

                is CurvePayCardEvent.FlipCard -> {
                    // The click is tracked before the flip starts, for both directions.
                    when (event.facing) {
                        CardFacing.FRONT -> {
                            TrackProvider.track(ClickProperty.CARD_VIEW_DISMISS_CARD_DETAILS)
                            binding.cardImage.flipToFront()
                        }

                        CardFacing.BACK -> {
                            TrackProvider.track(ClickProperty.CARD_VIEW_SHOW_CARD_DETAILS)
                            binding.cardImage.flipToBack()
                        }
                    }
                }

                is CurvePayCardEvent.GoBack -> {
                    // Ends the hosting activity with a canceled result rather than popping this
                    // fragment.
                    CurvePayCardActivityContract.finishActivityWithCanceled(requireActivity())
                }

                is CurvePayCardEvent.CurveCardAddedToSamsungWallet -> addedToSamsungWalletSuccessfully()
                is CurvePayCardEvent.CanceledAddingCurveCardToSamsungWallet -> binding.buttonSamsungProvisionLoading.visibility = View.GONE
            }
        } }
    }

    private fun setupListeners() {
        // The switch is display-only: taps go to the whole lock row, which sends LockCard, and
        // updateView sets the checked value from state.
        binding.lockCardToggle.toggle.isClickable = false

        callbackManager.apply {
            // Replaces any callback stored earlier on the injected manager, so whoever calls
            // updateCardStatus makes this screen reload its card data.
            updateCardStatus = {
                viewModel.onAction(CurvePayCardIntent.DownloadCurvePayInformation)
            }
        }

        binding.errorRetry.setOnClickListener {
            viewModel.onAction(CurvePayCardIntent.DownloadCurvePayInformation)
        }

        binding.replaceCard.setOnClickListener {
            viewModel.onAction(CurvePayCardIntent.ReplaceCard)
        }

        binding.lockCard.setOnClickListener {
            viewModel.onAction(CurvePayCardIntent.LockCard)
        }

        binding.cardPin.setOnClickListener {
            viewModel.onAction(CurvePayCardIntent.ShowPin)
        }

        binding.buttonOpenCurvePay.setOnClickListener {
            viewModel.onAction(CurvePayCardIntent.OpenCurvePay)
        }

        binding.cardInformation.setOnClickListener {
            viewModel.onAction(CurvePayCardIntent.OpenAuthForCardInformation)
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onAction(CurvePayCardIntent.NavigateBack)
        }

        // Bound to the view lifecycle, so it is removed with the view. It disables itself before
        // asking the view model, so a later back press falls through to default handling while
        // GoBack finishes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(CurvePayCardIntent.NavigateBack)
        }

        binding.cardImage.setFlipListener { _, cardLayout ->
            when (cardLayout) {
                CardFlippingView.CardLayout.PAN -> {
                    // The number side shows card details, so the window is marked secure, which
                    // blocks screenshots and non-secure displays.
                    activity?.window?.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }
                CardFlippingView.CardLayout.IMAGE -> {
                    // Back on the image side, the secure flag is cleared so normal capture works
                    // again.
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }
    }

    /**
     * Both arguments are string resource ids, resolved here with getString.
     */
    private fun displayError(title: Int, description: Int) {
        binding.errorViewContainer.isVisible = true

        binding.errorCollectionView.apply {
            this.title.text = getString(title)
            this.description.text = getString(description)
        }
    }

    private fun hideError() {
        binding.errorViewContainer.isVisible = false
    }

    private fun showLoading() {
        binding.loadingViewContainer.isVisible = true
    }

    private fun hideLoading() {
        binding.loadingViewContainer.isVisible = false
    }

    private fun updateView(state: CurvePayCardState.Loaded) {
        // For each row, Loading leaves visibility as it was; only Hidden and Visible change it.
        when (state.panListItemState) {
            ListItemState.Hidden -> {
                binding.cardInformation.isVisible = false
            }

            ListItemState.Loading -> {
            }

            ListItemState.Visible -> {
                binding.cardInformation.isVisible = true
            }
        }

        when (state.pinListItemState) {
            ListItemState.Hidden -> {
                binding.cardPin.isVisible = false
            }

            ListItemState.Loading -> {
            }

            ListItemState.Visible -> {
                binding.cardPin.isVisible = true
            }
        }

        when (state.lockCardListItemState) {
            ListItemState.Hidden -> {
                binding.lockCard.isVisible = false
            }

            // The lock row stays visible, with a spinner in place of the toggle.
            ListItemState.Loading -> {
                binding.lockCardToggleLoading.isVisible = true
                binding.lockCardToggle.isVisible = false
            }

            // Visible also re-shows the row, undoing an earlier Hidden.
            ListItemState.Visible -> {
                binding.lockCardToggleLoading.isVisible = false
                binding.lockCardToggle.isVisible = true
                binding.lockCard.isVisible = true
            }
        }

        // For example, isCardLocked true gives the unlock title, the open-lock icon and a checked
        // toggle; false gives lock, the closed icon and an unchecked toggle.
        val actionTitle = if (state.isCardLocked) R.string.unlock else R.string.lock

        val actionIcon = if (state.isCardLocked) R.drawable.ic_outline_lock_open_24 else R.drawable.ic_outline_lock_24

        ContextCompat.getDrawable(binding.root.context, actionIcon).also {
            binding.lockCard.title.text = getString(actionTitle)
            binding.lockCard.iconStart.setImageDrawable(it)
        }

        // playAnimation from state decides whether the blocked look animates or is set at once.
        binding.cardImage.setCardBlocked(
            isBlocked = state.isCardLocked,
            playAnimations = state.playAnimation
        )
        binding.cardImage.setCardImageUrl(state.imageUrl)
        binding.lockCardToggle.toggle.isChecked = state.isCardLocked

        binding.buttonOpenCurvePay.isVisible = state.isCurvePayAvailable
        checkSamsungState(state)
    }

    private fun checkSamsungState(state: CurvePayCardState.Loaded) {
        when (state.isSamsungPayAvailable) {
            // UNKNOWN leaves both wallet buttons as they are.
            SamsungPayState.UNKNOWN -> {
            }

            SamsungPayState.AVAILABLE -> {
                allowSamsungPaySetup()
            }

            SamsungPayState.ADDED -> {
                addedToSamsungWalletSuccessfully()
            }
        }
    }

    private fun allowSamsungPaySetup() {
        binding.buttonAddToSamsungWallet.apply {
            isVisible = true
            // The spinner is shown before the request; the success, cancel or Error event hides
            // it.
            setOnClickListener {
                binding.buttonSamsungProvisionLoading.isVisible = true
                viewModel.onAction(CurvePayCardIntent.AddCurveCardToSamsungWallet)
            }
        }
    }

    /**
     * Reached from both the ADDED state and the success event, so it only sets visibility and
     * listeners and can run more than once.
     */
    private fun addedToSamsungWalletSuccessfully() {
        binding.buttonOpenSamsungWallet.apply {
            isVisible = true
            setOnClickListener {
                // The current activity is passed along with the intent.
                viewModel.onAction(CurvePayCardIntent.OpenSamsungWallet(requireActivity()))
            }
        }
        binding.buttonAddToSamsungWallet.apply {
            isVisible = false
            // The listener is replaced with an empty one, so the hidden add button no longer sends
            // AddCurveCardToSamsungWallet.
            setOnClickListener { }
        }
        binding.buttonSamsungProvisionLoading.isVisible = false
    }

    private fun navigateToVerifyPhoneNumber() {
        // Launched from the verify-phone dialog; on success the card data is downloaded again.
        mobileNumberLauncher.launch(MobileNumberActivityContract.Params())
    }
}
