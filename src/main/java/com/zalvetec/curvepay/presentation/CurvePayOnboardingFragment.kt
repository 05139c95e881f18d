/*
 * Runs the Curve Pay onboarding screen. It turns button taps, back presses and the result of a
 * system activity into CurvePayIntent actions on the view model, then shows what the view model
 * sends back. Lasting CurvePayViewState values switch between three containers (onboarding, error
 * and loading), and only one of them is visible at a time. One-time CurvePayViewEvent values
 * trigger navigation, dialogs, toasts, snackbars or the prompt to become the default payment app.
 * Navigation arguments decide whether the "later" button is shown and whether enabling also checks
 * the NFC default.
 */
package com.zalvetec.curvepay.presentation

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.nfc.cardemulation.CardEmulation
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import com.zalvetec.core.logs.LOG
import com.zalvetec.curvepay.R
import com.zalvetec.curvepay.databinding.FragmentCurvePayOnboardingBinding
import com.zalvetec.curvepay.service.CurveHCEService
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.main_activity.MainActivityContract
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CurvePayOnboardingFragment : Fragment(R.layout.fragment_curve_pay_onboarding) {
    /**
     * Holds the last toast so displayMessage can cancel it before showing another, so repeated
     * prompts replace each other instead of queueing.
     */
    private var activeToast: Toast? = null
    /**
     * Koin's sharedViewModel takes the view model from the hosting activity's scope, so its state
     * outlives this fragment's view.
     */
    private val viewModel: CurvePayViewModel by sharedViewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentCurvePayOnboardingBinding::bind)
    private val args by navArgs<CurvePayOnboardingFragmentArgs>()
    private lateinit var setHceDefaultLauncher: ActivityResultLauncher<Intent>
    /**
     * Read lazily from the navigation arguments on first use, then fixed for the life of the
     * fragment.
     */
    private val checkNfcDefault: Boolean by lazy {
        args.checkNfcDefault
    }
    private val hideEnableLater: Boolean by lazy {
        args.hideEnableLater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        onStateListener()
        onEventListeners()

        // Only RESULT_OK counts as success; a cancelled dialog or any other result code sends
        // false to the view model.
        setHceDefaultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                viewModel.onAction(CurvePayIntent.SetAsDefaultForNFCPaymentsResult(result.resultCode == Activity.RESULT_OK))
            }

        // Runs on every view creation, so a recreated view is tracked again.
        viewModel.onAction(CurvePayIntent.TrackPushProvisioningScreenView)
    }

    /** Display a message to the user.
     *
     * @param messageResId Resource ID of the string which should be shown on the message */
    private fun displayMessage(@StringRes messageResId: Int) {
        // Cancelling first means rapid repeated events leave only the newest toast visible.
        activeToast?.cancel()

        activeToast = Toast.makeText(context, getString(messageResId), Toast.LENGTH_SHORT).also {
            it.show()
        }
    }

    /** Close the hosting activity. */
    private fun navigateBack() {
        activity?.finish()
    }

    /** Navigate to success screen */
    private fun navigateToProvisioningSuccess() {
        findNavController().navigate(CurvePayOnboardingFragmentDirections.actionCurvePayOnboardingFragmentToCurvePayProvisioningSuccessFragment())
    }

    /** Navigate to the screen lock settings. */
    private fun navigateToScreenLockSettings() {
        val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        startActivity(intent)
    }

    /** Open the wallet. */
    private fun navigateToWallet() {
        activity?.let {
            val intent: Intent = MainActivityContract.getIntent(it, ActivityContract.Empty).apply {
                // NEW_TASK with CLEAR_TASK empties the current task so the wallet becomes its
                // root, and back cannot return to onboarding; finish() then closes this activity
                // as well.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            startActivity(intent)
            it.finish()
        }
    }

    /** This method manages all the view one-time events coming from the ViewModel. */
    private fun onEventListeners() {
        // Events are one-time actions. Loading is ignored and StatusUpdate is only logged, so
        // neither changes the screen.
        onEvents(viewModel) { event ->
            when (event) {
                is CurvePayViewEvent.StatusUpdate -> LOG.i("CurvePayViewEvent.StatusUpdate: ${event.update}")

                is CurvePayViewEvent.Loading -> {
                    // no-op
                }
                is CurvePayViewEvent.NavigateToWallet -> navigateToWallet()
                is CurvePayViewEvent.NavigateBack -> navigateBack()
                is CurvePayViewEvent.SeekDefaultForNFCPayments -> promptForHCEDefault()
                is CurvePayViewEvent.NavigateToProvisioningSuccess -> navigateToProvisioningSuccess()
                is CurvePayViewEvent.PromptToEnableNFC -> displayMessage(R.string.curve_pay_enable_nfc_info)
                is CurvePayViewEvent.SetScreenLockDialog -> showSetScreenLockDialog()
                is CurvePayViewEvent.NavigateToScreenLockSettings -> navigateToScreenLockSettings()
                is CurvePayViewEvent.OnboardingView -> showOnboardingView()
                is CurvePayViewEvent.OpenCustomerSupport -> CustomerSupportLauncher.openHelpCenter()
            }
        }
    }

    /** This method listen to the ViewModel's state changes and updates the UI accordingly. */
    private fun onStateListener() {
        // EnableCurvePayLoading covers both directions: with isLoading true it shows the spinner
        // and its texts, and with false it goes back to the onboarding view.
        onStates(viewModel) { state ->
            when (state) {
                is CurvePayViewState.EnableCurvePayLoading -> {
                    if (state.isLoading) {
                        renderEnablingLoading()
                        updateEnablingStatus(title = state.title, description = state.description)
                    } else {
                        showOnboardingView()
                    }
                }
                is CurvePayViewState.NoNetwork -> showNoNetworkView(state)
                is CurvePayViewState.YellowFlow -> showYellowFlowView(state)
                is CurvePayViewState.OnboardingFailed -> showSnackbarError(state.reason, state.cta)
            }
        }
    }

    /** Ask user to set Curve Pay as default for contactless payments. */
    private fun promptForHCEDefault() {
        // Without an attached context nothing is launched, so no result reaches the view model.
        context?.let {
            setHceDefaultLauncher.launch(
                Intent().apply {
                    // Opens the system dialog that asks to make this app's HCE service the default
                    // for the payment category; its answer comes back through
                    // setHceDefaultLauncher.
                    action = CardEmulation.ACTION_CHANGE_DEFAULT
                    putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT,
                             ComponentName(it, CurveHCEService::class.java.canonicalName.orEmpty()))
                    putExtra(
                        CardEmulation.EXTRA_CATEGORY,
                        CardEmulation.CATEGORY_PAYMENT,
                    )
                },
            )
        }
    }

    /** Show the loading view and start its animation. */
    private fun renderEnablingLoading() {
        showEnablingLoadingView()

        // The animation is set and restarted on each loading state and loops without end while the
        // loading container is visible.
        binding.loadingAnimationView.apply {
            setAnimation(R.raw.curve_logo_loading)
            playAnimation()
            repeatCount = LottieDrawable.INFINITE
        }
    }

    /** Setup interactive UI elements. */
    private fun setupListeners() {
        // The callback is tied to the view lifecycle and removed with the view. Back never pops
        // the fragment itself; the view model decides, for example by sending NavigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onAction(CurvePayIntent.ProvisioningGoBack)
        }
        binding.enableCurvePayButton.setOnClickListener {
            // The navigation argument goes along so the view model can decide whether to ask for
            // the NFC default.
            viewModel.onAction(CurvePayIntent.EnableCurvePay(checkNfcDefault))
        }
        binding.enableCurvePayLaterButton.setOnClickListener {
            viewModel.onAction(CurvePayIntent.EnableCurvePayLater)
        }
    }

    /** Setup the UI. */
    private fun setupUI() {
        // A true hideEnableLater argument hides the "later" button for the whole screen.
        binding.enableCurvePayLaterButton.isVisible = !hideEnableLater
    }

    /** Show enabling loading view. */
    private fun showEnablingLoadingView() {
        // Each show method sets all three containers, so whichever state arrives last decides what
        // is visible.
        binding.onboardingContainer.isVisible = false
        binding.errorContainer.isVisible = false
        binding.loadingContainer.isVisible = true
    }

    /** Show no network view. */
    private fun showNoNetworkView(state: CurvePayViewState.NoNetwork) {
        binding.onboardingContainer.isVisible = false
        binding.errorContainer.isVisible = true

        binding.errorCollectionView.image.setImageResource(state.imageRes)
        binding.errorCollectionView.title.text = getString(state.title)
        binding.errorCollectionView.description.text = getString(state.description)
        binding.errorBtnCta.text = getString(state.ctaRes)
        // The listener is replaced on each render, so a tap always sends the intent of the state
        // shown last.
        binding.errorBtnCta.setOnClickListener { viewModel.onAction(state.ctaIntent) }
        // The no-network layout offers only the main button, while the yellow flow also shows the
        // text action.
        binding.errorTextCta.isVisible = false

        binding.loadingContainer.isVisible = false
    }

    /** Show onboarding view. */
    private fun showOnboardingView() {
        binding.onboardingContainer.isVisible = true
        binding.errorContainer.isVisible = false
        binding.loadingContainer.isVisible = false
    }

    /** Show dialog asking user to set a screen lock. */
    private fun showSetScreenLockDialog() {
        // Both buttons dismiss the dialog and then report the choice. Closing it in another way,
        // such as a tap outside, sends no intent.
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.curve_pay_error_screen_lock_title)
                .setMessage(R.string.curve_pay_error_screen_lock_description)
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.onAction(CurvePayIntent.ScreenLockCancel)
                }
                .setPositiveButton(R.string.curve_pay_device_settings) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.onAction(CurvePayIntent.ScreenLockSettings)
                }
                .show()
        }
    }

    /** Show an error message in a snackbar.
     * @param error string resource id to error message to show
     * @param ctaInfo pair of CTA label to Intent to be sent */
    private fun showSnackbarError(
        @StringRes error: Int,
        ctaInfo: Pair<Int, CurvePayIntent>?,
    ) {
        activity?.let {
            val snackbarBackgroundColor =
                ContextExtensions.getThemeAttrColor(it, R.attr.crvColorError)
            val snackbarTextColor =
                ContextExtensions.getThemeAttrColor(it, R.attr.crvColorOnError)

            // With a CTA, the snackbar stays until the action is tapped or it is dismissed, and
            // its text may wrap to four lines; without one, it uses the long timeout.
            val snackbar = if (ctaInfo != null) {
                Snackbar
                    .make(binding.root, error, Snackbar.LENGTH_INDEFINITE)
                    .setAction(ctaInfo.first) { viewModel.onAction(ctaInfo.second) }
                    .also { snack ->
                        snack
                            .view
                            .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                            .setMaxLines(4)
                    }
            } else {
                Snackbar
                    .make(binding.root, error, Snackbar.LENGTH_LONG)
            }

            // Colours come from the activity's theme attributes, so both branches share the error
            // styling.
            snackbar
                .setBackgroundTint(snackbarBackgroundColor)
                .setTextColor(snackbarTextColor)
                .show()
        }
    }

    /** Show yellow flow view. */
    private fun showYellowFlowView(state: CurvePayViewState.YellowFlow) {
        binding.onboardingContainer.isVisible = false
        binding.errorContainer.isVisible = true

        binding.errorCollectionView.image.setImageResource(state.imageRes)
        binding.errorCollectionView.title.text = getString(state.title)
        binding.errorCollectionView.description.text = getString(state.description)
        binding.errorBtnCta.text = getString(state.btnCtaRes)
        binding.errorBtnCta.setOnClickListener { viewModel.onAction(state.btnCtaIntent) }
        // Unlike the no-network view, the yellow flow shows a second, text-style action with its
        // own intent.
        binding.errorTextCta.isVisible = true
        binding.errorTextCta.text = getString(state.textCtaRes)
        binding.errorTextCta.setOnClickListener {
            viewModel.onAction(state.textCtaIntent)
        }

        binding.loadingContainer.isVisible = false
    }

    /** Update enabling state details.
     * @param title string resource id to title to show
     * @param description string resource id to description to show */
    private fun updateEnablingStatus(@StringRes title: Int?, @StringRes description: Int?) {
        // A null id leaves the earlier text in place, so a state can update only the title or only
        // the description.
        title?.let { binding.loadingTitle.text = getString(it) }
        description?.let { binding.loadingDescription.text = getString(it) }
    }
}
