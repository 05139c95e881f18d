/*
 * Runs a card-verification step of onboarding by loading HTML supplied by the view model into a
 * WebView and sending the page's outcome back to it. The view model's states switch between the
 * progress bar, the WebView and error snackbars that offer a retry. Its events move the flow to
 * the next state, show blocking dialogs, and open, enable or close a bottom sheet for re-entering
 * the card's CVV. A JavaScript interface forwards page messages to viewModel.onThreeDsUpdate, and
 * main-frame load, 404 and SSL errors go to onThreeDsFailure. onViewCreated wires the observers
 * and the WebView before it notifies the view model.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.BottomSheetDialog3dsConfirmCvvBinding
import com.zalvetec.onboarding_v2.databinding.FragmentVerifyFundingSourceByThreedsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VerifyFundingSourceByThreeDsFragment :
    OnboardingStepFragment(R.layout.fragment_verify_funding_source_by_threeds) {

    /**
     * Koin builds the view model lazily on first access, with the journey, the activity's
     * onboarding params and the step. requireNotNull throws if the activity carries no params.
     */
    private val viewModel: VerifyFundingSourceByThreeDsViewModel by viewModel {
        parametersOf(
            journey(),
            requireNotNull(OnboardingActivityContract.getParams(requireActivity())),
            step()
        )
    }

    private var dialog: AlertDialog? = null
    /**
     * The bottom-sheet fields are assigned only in showConfirmCvvDialog, so the EnableCta and
     * CloseCvvScreen events rely on OpenCvvScreen having arrived earlier.
     */
    private lateinit var bottomSheetBinding: BottomSheetDialog3dsConfirmCvvBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var binding: FragmentVerifyFundingSourceByThreedsBinding

    private fun listenToEvents() = onEvents(viewModel) {
        when (it) {
            is VerifyFundingSourceByThreeDsEvent.GoToNextStep -> navigateToNextStep(it)
            is VerifyFundingSourceByThreeDsEvent.ShowDialogEvent -> {
                // The WebView is hidden first, so the dialog is not shown over a live page.
                binding.verifyByThreeDsWebView.isVisible = false
                showDialog(it.title, it.message, it.dialogActions)
            }

            is VerifyFundingSourceByThreeDsEvent.OpenCvvScreen -> showConfirmCvvDialog(it.last4Digits)
            is VerifyFundingSourceByThreeDsEvent.EnableCta -> bottomSheetBinding.bottomSheet3dsCtaVerifyCard.isEnabled =
                it.enabled

            is VerifyFundingSourceByThreeDsEvent.CloseCvvScreen -> bottomSheetDialog.dismiss()
        }
    }

    private fun listenToStates() = onStates(viewModel) {
        when (it) {
            is VerifyFundingSourceByThreeDsState.Loading -> {
                binding.verifyByThreeDsProgressBar.isVisible = true
                binding.verifyByThreeDsWebView.isVisible = false
            }

            is VerifyFundingSourceByThreeDsState.Loaded -> {
                // A Loaded state with null htmlData changes nothing, and the progress bar keeps
                // whatever visibility it had before.
                it.htmlData?.let {
                    binding.verifyByThreeDsProgressBar.isVisible = false

                    binding.verifyByThreeDsWebView.apply {
                        // The HTML is loaded as inline data with null base and history URLs, and
                        // the WebView is made visible only after the load is queued.
                        loadDataWithBaseURL(null, it.html, "text/html", "UTF-8", null)
                        isVisible = true
                    }
                }
            }

            is VerifyFundingSourceByThreeDsState.Error -> {
                binding.verifyByThreeDsProgressBar.isVisible = false
                binding.verifyByThreeDsWebView.isVisible = false
                showError(it)
            }
        }
    }

    private fun navigateToNextStep(event: VerifyFundingSourceByThreeDsEvent.GoToNextStep) {
        // A fragment that has been detached has no activity, so the change of state is dropped and
        // only logged.
        this@VerifyFundingSourceByThreeDsFragment.activity?.let { activity ->
            if (activity is OnboardingStateHandler) {
                activity.changeState(event.onboardingState)
            } else {
                LOG.e(
                    "Activity is not implementing OnboardingStateHandler",
                    IllegalStateException("Activity is not implementing OnboardingStateHandler")
                )
            }
        } ?: LOG.e(
            "Fragment detached from Activity",
            IllegalStateException("Fragment detached from Activity")
        )
    }

    /**
     * JavaScript must be enabled, because both the injected listener script and the
     * ThreeDsMessageListener bridge depend on it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = with(binding.verifyByThreeDsWebView) {
        settings.apply {
            // Pinch-zoom is allowed, but the on-screen zoom buttons stay hidden.
            builtInZoomControls = true
            setDisplayZoomControls(false)
            javaScriptEnabled = true
        }
        // Any binding already registered under this name is removed first, so the page only ever
        // sees the listener built around the current view model callback.
        removeJavascriptInterface("ThreeDsMessageListener")
        addJavascriptInterface(ThreeDsMessageListener(viewModel::onThreeDsUpdate), "ThreeDsMessageListener")
        webViewClient = object : WebViewClient() {
            // The script is injected again at the start of every page load, so pages reached by
            // navigation or redirect inside the WebView also forward their messages.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Injects the script that forwards page messages to the JavaScript interface
                evaluateJavascript(THREE_DS_HTML_MESSAGE_LISTENER, null)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                LOG.i("VerifyFundingSourceByThreeDsFragment: onReceivedError : ${error.toString(request?.url)}")
                // Only a load error on the main page is reported as a no-internet failure.
                if (request?.isForMainFrame == true) {
                    viewModel.onThreeDsFailure(originatingFromWebView = true)
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Only a 404 on the main document counts as a failure, and it is reported without
                // the WebView flag. A 500 on the main page or a 404 on a subresource is ignored.
                if (request?.isForMainFrame == true && errorResponse?.statusCode == 404) {
                    LOG.i("VerifyFundingSourceByThreeDsFragment: onReceivedHttpError : ${errorResponse.toString(request.url)}")
                    viewModel.onThreeDsFailure()
                }
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // The default WebViewClient cancels the load, so a page with a certificate problem
                // is never shown before the failure is reported.
                super.onReceivedSslError(view, handler, error)
                LOG.i("VerifyFundingSourceByThreeDsFragment: onReceivedSslError : $error")
                viewModel.onThreeDsFailure()
            }
        }
    }

    private fun showConfirmCvvDialog(last4Digits: String) {
        // Each OpenCvvScreen event inflates a fresh sheet and replaces both fields, so later
        // events act on the newest sheet.
        bottomSheetBinding = BottomSheetDialog3dsConfirmCvvBinding.inflate(layoutInflater)
        bottomSheetDialog = BottomSheetDialog(requireContext()).apply {
            setContentView(bottomSheetBinding.root)
            setCancelable(true)
            // This runs only when the user cancels, by back press or an outside tap. A plain
            // dismiss(), as CloseCvvScreen does, does not trigger it.
            setOnCancelListener {
                viewModel.addAnotherCard()
            }
        }

        // The description string's format argument is filled with last4Digits.
        bottomSheetBinding.onboardingThreedsConfirmCvcTitle.description.text =
            getString(R.string.onboarding_threeds_confirm_cvc_description)
                .format(last4Digits)

        bottomSheetBinding.onboardingThreedsConfirmCvcInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The CVV is validated on every keystroke, and the CTA's enabled state is then
                    // driven by EnableCta events instead of being set here.
                    viewModel.validateCVV(s.toString())
                }

                override fun afterTextChanged(s: Editable?) = Unit
            }
        )

        // The text in the field at the moment of the tap is sent as the CVV for the retry.
        bottomSheetBinding.bottomSheet3dsCtaVerifyCard.setOnClickListener {
            viewModel.retryThreeDs(
                bottomSheetBinding.onboardingThreedsConfirmCvcInput.text.toString()
            )
        }

        bottomSheetDialog.show()
    }

    private fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int?,
        dialogActions: VerifyFundingSourceByThreeDsEvent.ShowDialogEvent.DialogActions
    ) {
        // Any dialog still showing is closed first, so at most one dialog is tracked and open at a
        // time.
        dialog?.dismiss()

        dialog = MaterialAlertDialogBuilder(requireContext()).apply {

            setTitle(title)
            message?.let { setMessage(it) }

            // The dialog cannot be cancelled, so the user has to pick one of the supplied actions
            // to leave it.
            setCancelable(false)

            // Each action is a pair holding the button label resource and the callback to invoke.
            setPositiveButton(dialogActions.primaryAction.first) { _, _ ->
                dialogActions.primaryAction
                    .second
                    .invoke()
            }
            // The negative button is added only when a secondary action exists, so a dialog with
            // one action has a single button.
            dialogActions.secondaryAction?.let { secondaryAction ->
                setNegativeButton(secondaryAction.first) { _, _ ->
                    secondaryAction
                        .second
                        .invoke()
                }
            }
        }.show()
    }

    private fun showError(error: VerifyFundingSourceByThreeDsState.Error) {
        when (error) {
            is VerifyFundingSourceByThreeDsState.Error.ThreeDsNoInternet ->
                showErrorSnackbar(
                    text = R.string.internet_connection_error,
                    actionLabel = R.string.retry,
                    retryAction = viewModel.reloadThreeDs(error.fundingSourceData, error.cvv)
                )

            is VerifyFundingSourceByThreeDsState.Error.FallbackUrlNoInternet ->
                showErrorSnackbar(
                    text = R.string.internet_connection_error,
                    actionLabel = R.string.retry,
                    retryAction = { viewModel.fallbackAndComplete(error.fallbackUrl, error.cardId) }
                )

            is VerifyFundingSourceByThreeDsState.Error.CompleteThreeDsNoInternet ->
                showErrorSnackbar(
                    text = R.string.internet_connection_error,
                    actionLabel = R.string.retry,
                    retryAction = viewModel.retryCompleteThreeDs(error.cardId)
                )

            is VerifyFundingSourceByThreeDsState.Error.CompleteThreeDsServerError ->
                showErrorSnackbar(
                    text = R.string.generic_error_v3,
                    actionLabel = R.string.retry,
                    retryAction = viewModel.retryCompleteThreeDs(error.cardId)
                )
        }
    }

    private fun showErrorSnackbar(
        @StringRes text: Int,
        @StringRes actionLabel: Int,
        retryAction: () -> Unit
    ) {
        // LENGTH_INDEFINITE keeps the snackbar on screen until its action is tapped or it is
        // dismissed.
        Snackbar.make(
            binding.root,
            text,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            with(ContextExtensions) {
                setBackgroundTint(
                    requireContext().getThemeAttrColor(R.attr.crvColorError)
                )
                setTextColor(
                    requireContext().getThemeAttrColor(R.attr.crvColorOnError)
                )
            }
            // The retry runs first and the snackbar is then dismissed, so every tap triggers
            // exactly one retry.
            setAction(actionLabel) {
                retryAction()
                dismiss()
            }
        }.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and used by every view access in this class, so no UI work
        // may run before onCreateView.
        binding = FragmentVerifyFundingSourceByThreedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Open dialogs are closed as the fragment is destroyed, so none keeps a window attached to
        // the ending activity.
        dialog?.dismiss()
        dialog = null
        // The sheet exists only if OpenCvvScreen has arrived, so the isInitialized check avoids
        // touching an unassigned lateinit.
        if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and the WebView client are set up before the view model is notified, so the
        // states and events it emits after onViewCreated find a configured screen.
        listenToStates()
        listenToEvents()
        setupWebView()
        viewModel.onViewCreated()
    }
}
