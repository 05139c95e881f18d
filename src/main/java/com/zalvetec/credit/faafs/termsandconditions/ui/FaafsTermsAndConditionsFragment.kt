/*
 * Shows a paged terms-and-conditions flow in a pager the user cannot swipe. The flow is driven by
 * a Koin-provided view model through intents, states and one-off events. onViewCreated builds the
 * adapter, wires the back, toolbar and button listeners, subscribes to states and events, then
 * sends Load and TrackScreenView. Each state replaces the page list, moves to the selected page
 * and sets the button's text and enabled flag, while events toggle the spinner, go back or ask the
 * hosting activity to close. Back presses reach the view model as GoBack until navigateBack clears
 * a flag, after which the activity handles them.
 */
package com.zalvetec.credit.faafs.termsandconditions.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFaafsTermsAndConditionsBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.termsandconditions.ui.CurveFlexTermsAndConditionsAgreementAdapter
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FaafsTermsAndConditionsFragment : Fragment(R.layout.fragment_faafs_terms_and_conditions) {

    companion object {
        const val TAG = "FaafsTermsAndConditionsFragment"

        fun newInstance(): Fragment = FaafsTermsAndConditionsFragment()
    }

    private val viewModel: FaafsTermsAndConditionsViewModel by viewModel()
    private val binding: FragmentFaafsTermsAndConditionsBinding by FragmentViewBindingDelegate(
        this,
        FragmentFaafsTermsAndConditionsBinding::bind
    )
    /**
     * Set only by setupUI(), so that call must come before listenToStates, because setupUI(state)
     * calls submitList on it.
     */
    private lateinit var adapter: CurveFlexTermsAndConditionsAgreementAdapter
    /**
     * Read by the back callback on every press and cleared only by navigateBack.
     */
    private var isBackPressingEnabled = true

    private fun setupUI() {
        // The button container appears only after a page loads and hides again on a load error, a
        // forbidden error reloads everything through Load, and reaching the bottom of a page does
        // nothing here.
        adapter =
            CurveFlexTermsAndConditionsAgreementAdapter(
                onScrollToTheBottom = { },
                onSuccessfullyLoaded = { binding.faafsTermsAndConditionsCtaContainer.isVisible = true },
                onLoadingError = { binding.faafsTermsAndConditionsCtaContainer.isVisible = false },
                onForbiddenError = {
                    viewModel.onAction(FaafsTermsAndConditionsIntent.Load)
                }
            )
        binding.faafsTermsAndConditionsPager.adapter = adapter
    }

    private fun setupUI(state: FaafsTermsAndConditionsState) {
        adapter.submitList(state.pages)
        with(binding) {
            // Keeps every page attached, so with three pages all three stay alive and none reloads
            // when the selection moves.
            faafsTermsAndConditionsPager.offscreenPageLimit = state.pages.size
            faafsTermsAndConditionsPager.setCurrentItem(state.selected, true)
            // Swiping is off, so the page changes only when a new state carries a different
            // selected index.
            faafsTermsAndConditionsPager.isUserInputEnabled = false

            with(faafsTermsAndConditionsCta) {
                state.selectedCta.let { cta ->
                    setText(cta.text)

                    isEnabled = cta.isEnabled
                }
            }
        }
    }

    /**
     * Does nothing if the host activity does not implement the handler.
     */
    private fun closeAccountTermsAndConditions() {
        (activity as? FaafsAccountTermsAndConditionsHandler)?.close()
    }

    private fun hideLoading(
        event: FaafsTermsAndConditionsEvent.HideLoading
    ) {
        with(binding) {
            faafsTermsAndConditionsPager.isVisible = true
            faafsTermsAndConditionsProgress.isVisible = false
            faafsTermsAndConditionsCta.isEnabled = event.ctaEnabled
        }
    }

    private fun showLoading(
        event: FaafsTermsAndConditionsEvent.ShowLoading
    ) {
        with(binding) {
            // isInvisible keeps the pager's layout space while the spinner shows, so the screen
            // does not jump when hideLoading makes it visible again.
            faafsTermsAndConditionsPager.isInvisible = true
            faafsTermsAndConditionsProgress.isVisible = true
            faafsTermsAndConditionsCta.isEnabled = event.ctaEnabled
        }
    }

    private fun listenToEvents() {
        // Errors appear as a snackbar on the root view, and any intent an error offers is passed
        // straight back to the view model.
        with(CurveFlexErrorEventHandlerViewPresenter) {
            onEventsWithError(
                viewModel,
                snackbarView = binding.root,
                onAction = { intent: FaafsTermsAndConditionsIntent ->
                    viewModel.onAction(intent)
                },
                handleEvents = { event: FaafsTermsAndConditionsEvent ->
                    when (event) {
                        FaafsTermsAndConditionsEvent.GoBack -> navigateBack()
                        FaafsTermsAndConditionsEvent.CloseAccountTermsAndConditions -> closeAccountTermsAndConditions()
                        is FaafsTermsAndConditionsEvent.ShowLoading -> showLoading(event)
                        is FaafsTermsAndConditionsEvent.HideLoading -> hideLoading(event)
                    }
                }
            )
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType(viewModel) { state: FaafsTermsAndConditionsState ->
                setupUI(state)
            }
        }
    }

    private fun navigateBack() {
        // Cleared before onBackPressed so the back callback disables itself and forwards this
        // press rather than sending another GoBack.
        isBackPressingEnabled = false
        activity?.onBackPressed()
    }

    private fun setupListeners() {
        // The flag is read each time this callback runs. While it is true, back presses become a
        // GoBack intent; once navigateBack has cleared it, the callback disables itself and this
        // press and later ones go to the activity. Tying it to viewLifecycleOwner removes it when
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = isBackPressingEnabled
            if (isEnabled) {
                viewModel.onAction(FaafsTermsAndConditionsIntent.GoBack)
            } else {
                activity?.onBackPressed()
            }
        }
        // The toolbar arrow uses the same dispatcher path, so it also becomes a GoBack intent
        // while the flag is true.
        binding.faafsSetupRepaymentsIntroToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        with(binding.faafsTermsAndConditionsCta) {
            setOnClickListener {
                viewModel.onAction(FaafsTermsAndConditionsIntent.Next)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        listenToStates()
        listenToEvents()

        // Sent after the state and event subscriptions, so the loading events and states this
        // intent produces have observers.
        viewModel.onAction(FaafsTermsAndConditionsIntent.Load)
        viewModel.onAction(FaafsTermsAndConditionsIntent.TrackScreenView)
    }
}
