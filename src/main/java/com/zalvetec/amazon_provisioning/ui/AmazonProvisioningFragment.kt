/*
 * Shows a card's PAN, expiry and CVC next to an Amazon provisioning web page, with the view model
 * deciding what appears. The view model sends states (Loaded, carrying the card values) and
 * one-off events (loading, fetch error, page load, passcode request, clipboard copy, close). The
 * fragment reacts by switching view visibility, loading the WebView, launching the passcode screen
 * or copying text. User actions are passed to the view model, which decides the outcome: back
 * press, toolbar navigation, reload, and taps on the PAN or CVC. A passcode result of OK calls
 * panCvvAuthenticated, and any other result finishes the activity.
 */
package com.zalvetec.amazon_provisioning.ui

import android.app.Activity.RESULT_OK
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zalvetec.amazon_provisioning.R
import com.zalvetec.amazon_provisioning.databinding.FragmentAmazonProvisioningBinding
import com.zalvetec.amazon_provisioning.ui.AmazonProvisioningViewModel.Event
import com.zalvetec.amazon_provisioning.ui.AmazonProvisioningViewModel.State
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AmazonProvisioningFragment : Fragment(R.layout.fragment_amazon_provisioning) {

    private val binding by FragmentViewBindingDelegate(this, FragmentAmazonProvisioningBinding::bind)
    private val viewModel by viewModel<AmazonProvisioningViewModel>()
    /**
     * Assigned only at the end of onViewCreated; using it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authLauncher: ActivityResultLauncher<PasscodeActivityContract.Params>


    /**
     * key and toastMessage are string resource IDs resolved through the context. When the fragment
     * is detached and context is null, nothing is copied and no toast appears.
     */
    private fun copyToClipboard(key: Int, value: String, toastMessage: Int) {
        val safeContext = context ?: return
        val clipboard =
            safeContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            safeContext.getString(key), value
        )
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            safeContext, safeContext.getString(toastMessage), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * INVISIBLE keeps each view's layout space, so hiding the card rows does not shift the rest of
     * the screen. showCardDetails restores the same six views.
     */
    private fun hideCardDetails() {
        binding.labelPan.visibility = View.INVISIBLE
        binding.cardPan.visibility = View.INVISIBLE
        binding.labelExpiry.visibility = View.INVISIBLE
        binding.cardExpiry.visibility = View.INVISIBLE
        binding.labelCvc.visibility = View.INVISIBLE
        binding.cardCvc.visibility = View.INVISIBLE
    }

    /**
     * Loading and the fetch error both hide the card rows but differ in the other controls.
     * Loading hides reload and shows the spinner. The error does the reverse, so the user can
     * retry through reloadDetails, which calls getCardDetails.
     */
    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                Event.Loading -> {
                    hideCardDetails()
                    binding.reloadDetails.visibility = View.GONE
                    binding.progressbar.show()
                }
                Event.ErrorFetchingCardDetails -> {
                    hideCardDetails()
                    binding.reloadDetails.visibility = View.VISIBLE
                    binding.progressbar.hide()
                }

                is Event.LoadAmazonProvisioningPage -> {
                    binding.webviewAmazonProvisioningPage.apply {
                        webViewClient = WebViewClient()
                        settings.javaScriptEnabled = true
                        // event.url is a string resource ID, resolved here into the address to
                        // load.
                        loadUrl(getString(event.url))
                    }
                }
                is Event.OpenAuthenticationForPanAndCvv -> {
                    // Requests a passcode unlock for PAN viewing. The result arrives in the
                    // callback registered in onViewCreated.
                    authLauncher.launch(
                        PasscodeActivityContract.Params(
                            operationType = PasscodeActivityContract.OperationType.PanView,
                            taskType = PasscodeActivityContract.TaskType.Unlock
                        )
                    )
                }
                is Event.CopyToClipboard -> {
                    copyToClipboard(event.key, event.value, event.toastMessage)

                }
                is Event.CloseScreen -> {
                    this.activity?.finish()
                }
            }
        }
    }

    private fun listenToStates() {
        // Only Loaded is handled; any other state leaves the views unchanged.
        onStates(viewModel) { state ->
            when (state) {
                is State.Loaded -> {
                    // Rows are made visible first, then filled with the values exactly as the
                    // state carries them.
                    showCardDetails()
                    binding.reloadDetails.visibility = View.GONE
                    binding.progressbar.hide()
                    binding.cardPan.text = state.pan
                    binding.cardExpiry.text = state.expiry
                    binding.cardCvc.text = state.cvv
                }
            }
        }
    }

    private fun setupClickListeners() {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Because it
        // is created enabled, every system back press goes to the view model instead of popping
        // the screen.
        this.activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackClicked()
                }
            })

        with(binding) {
            reloadDetails.setOnClickListener {
                viewModel.getCardDetails()
            }
            // The label and the value both copy the same field, so tapping anywhere on the row
            // works. Expiry has no copy handler.
            labelPan.setOnClickListener {
                viewModel.copyCardNumberToClipboard()
            }
            cardPan.setOnClickListener {
                viewModel.copyCardNumberToClipboard()
            }
            labelCvc.setOnClickListener {
                viewModel.copyCVCToClipboard()
            }
            cardCvc.setOnClickListener {
                viewModel.copyCVCToClipboard()
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            (this@AmazonProvisioningFragment.activity as AppCompatActivity).setSupportActionBar(
                this
            )
            setNavigationOnClickListener {
                viewModel.onBackClicked()
            }
        }
    }

    private fun showCardDetails() {
        binding.labelPan.visibility = View.VISIBLE
        binding.cardPan.visibility = View.VISIBLE
        binding.labelExpiry.visibility = View.VISIBLE
        binding.cardExpiry.visibility = View.VISIBLE
        binding.labelCvc.visibility = View.VISIBLE
        binding.cardCvc.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set before the view model is told the view exists. The observers and
        // listeners come next, and the passcode launcher is registered last.
        setupToolbar()
        viewModel.onViewCreated()
        listenToStates()
        listenToEvents()
        setupClickListeners()
        authLauncher =
            registerForActivityResult(PasscodeActivityContract.activityResultContract) { result ->
                when (result.resultCode) {
                    // Cancel, or any result other than RESULT_OK, closes the whole activity
                    // instead of returning to the card screen.
                    RESULT_OK -> viewModel.panCvvAuthenticated()
                    else -> {
                        this.activity?.finish()
                    }
                }
            }

    }
}
