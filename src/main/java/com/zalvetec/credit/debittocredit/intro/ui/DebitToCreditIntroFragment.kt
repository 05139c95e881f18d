/*
 * Shows an intro screen built from view-model state and turns user actions into intents for that
 * view model. A lifecycle observer registers a state listener on start and removes it on stop.
 * Initial state asks the view model to load, using the business-user navigation argument. Loading
 * hides the content and shows a spinner, and Loaded fills the card image, the callout, the
 * benefits list and an optional terms caption. One-off events coming back from the view model
 * become navigation, closing the activity, a bottom sheet, a custom tab or a document viewer.
 */
package com.zalvetec.credit.debittocredit.intro.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.common.ui.ext.setTextWithLinks
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadDrawable
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentDebitToCreditIntroBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.design.buttons.ButtonStack
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ViewState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DebitToCreditIntroFragment : Fragment(R.layout.fragment_debit_to_credit_intro) {

    private val binding by FragmentViewBindingDelegate(this, FragmentDebitToCreditIntroBinding::bind)

    private val viewModel: DebitToCreditIntroViewModel by viewModel()

    /**
     * Built on first access from setupUI. Each tap on a benefit row sends OnBenefitInfoClick with
     * the tapped item, which comes back as an OpenBenefitInfo event.
     */
    private val adapter: DebitToCreditBenefitsAdapter by lazy {
        DebitToCreditBenefitsAdapter {
            this.viewModel.onAction(
                DebitToCreditIntroIntent.OnBenefitInfoClick(it)
            )
        }
    }

    private val args: DebitToCreditIntroFragmentArgs by navArgs()

    /**
     * All four steps only wire things up. States reach the view through the listener that is added
     * in onStart, which runs after onViewCreated, so the adapter is already attached when the
     * first Loaded state fills it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupListeners()
        listenToStates()
        onEventListeners()
    }

    /**
     * Content and the continue area stay hidden until updateUI makes them visible again.
     */
    private fun displayLoading() {
        binding.debitToCreditIntroContainer.isVisible = false
        binding.continueContainer.isVisible = false
        binding.loadingViewContainer.isVisible = true
    }

    /**
     * This only removes the spinner. The content views are shown again by updateUI, which the
     * Loaded branch calls next.
     */
    private fun hideLoading() {
        binding.loadingViewContainer.isVisible = false
    }

    private fun listenToStates() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // The state listener is only attached while the view is started
                lifecycle.addObserver(
                    object : DefaultLifecycleObserver {

                        // The lambda is stored in one property, so the same instance goes to both
                        // addStateListener and removeStateListener.
                        val onLoaded: (ViewState) -> Unit = { viewState ->
                            if (viewState is DebitToCreditIntroState) {
                                when (viewState) {
                                    is DebitToCreditIntroState.Loaded -> {
                                        hideLoading()
                                        updateUI(viewState)
                                    }

                                    is DebitToCreditIntroState.Loading -> {
                                        displayLoading()
                                    }

                                    DebitToCreditIntroState.Initial -> {
                                        // Initial is the only state that starts a load. The view
                                        // model is then expected to move to Loading and then to
                                        // Loaded.
                                        viewModel.onAction(DebitToCreditIntroIntent.Load(args.isBusinessUser))
                                    }
                                }
                            }
                        }

                        override fun onStart(owner: LifecycleOwner) {
                            viewModel.addStateListener(onLoaded)
                        }

                        override fun onStop(owner: LifecycleOwner) {
                            viewModel.removeStateListener(onLoaded)
                        }
                    }
                )
            }
        }
    }

    private fun onEventListeners() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            onEventsWithError(
                viewModel,
                binding.root,
                { intent: DebitToCreditIntroIntent -> viewModel.onAction(intent) },
                { event: DebitToCreditIntroEvent ->
                    when (event) {
                        is DebitToCreditIntroEvent.NavigateToHasAnythingChanged -> {
                            // Passes the confirmation screen data from the event as the navigation
                            // argument.
                            val action =
                                DebitToCreditIntroFragmentDirections.actionDebitToCreditIntroFragmentToDebitToCreditConfirmationFragment(event.confirmationScreen)
                            findNavController().navigate(action)
                        }

                        DebitToCreditIntroEvent.NavigateBack -> {
                            // Closes the whole host activity instead of popping the back stack.
                            activity?.finish()
                        }

                        is DebitToCreditIntroEvent.OpenTermsDocument -> {
                            openDocument(event.pdfLink)
                        }

                        is DebitToCreditIntroEvent.OpenTermsPage -> {
                            CustomTabLauncher.openCustomTab(requireContext(), event.link)
                        }

                        is DebitToCreditIntroEvent.OpenBenefitInfo -> {
                            DebitToCreditBenefitInfoBottomSheet
                                .newInstance(event.benefitInfo)
                                .show(
                                    childFragmentManager,
                                    null
                                )
                        }
                    }
                }
            )
        }
    }

    /**
     * First builds a viewer intent with a PDF MIME type. If no installed activity resolves it, the
     * code falls back to a plain ACTION_VIEW with only the URI, so the system can pick any handler
     * for that link.
     */
    private fun openDocument(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(url), "application/pdf")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.takeIf {
            it.resolveActivity(requireActivity().packageManager) != null
        } ?: Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Back presses go through the dispatcher, so any registered back callbacks run before
            // the default behaviour.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.continueButton.setOnClickListener {
            viewModel.onAction(DebitToCreditIntroIntent.Continue)
        }
    }

    private fun setupUI() {
        binding.benefitsRecyclerView.adapter = adapter
    }

    private fun updateUI(state: DebitToCreditIntroState.Loaded) {

        val screen = state.creditBinOnboardingData.introScreen

        // The card image keeps its original size, and its corners are rounded by
        // CARD_IMAGE_RADIUS_PX.
        binding.d2cIntroCardImage.loadDrawable(drawable = screen.cardImageRes) {
            size = LoadImageRequest.Size.Original
            transformations.add(LoadImageRequest.Transformation.RoundCorners(radius = CARD_IMAGE_RADIUS_PX))
        }

        with(binding.d2cIntroCallout) {
            title.text = screen.introTitle
            description.text = screen.introSubtitle
        }

        adapter.submitList(screen.benefits)

        with(binding.continueContainer) {
            // The bottom caption is set only when the screen has linked text. A tapped link is
            // sent back as TermsClick. The continue area is made visible either way.
            screen.textWithLinks?.let { link ->
                setCaptionType(ButtonStack.CaptionType.BOTTOM)

                captionBottom.setTextWithLinks(link) {
                    viewModel.onAction(DebitToCreditIntroIntent.TermsClick(it))
                }
            }
            isVisible = true
        }

        binding.debitToCreditIntroContainer.isVisible = true
    }

    companion object {
        /**
         * The value is handed to RoundCorners as it stands, with no density conversion, so the
         * radius is in pixels.
         */
        private const val CARD_IMAGE_RADIUS_PX = 20f
    }
}
