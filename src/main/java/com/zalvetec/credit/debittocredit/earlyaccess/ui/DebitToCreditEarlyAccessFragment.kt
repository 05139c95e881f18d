/*
 * Shows the debit-to-credit early-access screen by drawing view model states and acting on the
 * events it emits. onViewCreated wires the toolbar first, then subscribes to states and then
 * events, both tied to viewLifecycleOwner. An Empty state sends Load to request content. A Loaded
 * state hides the loader and fills the card image, callout and button. Taps go back to the view
 * model as Continue or Back intents, and the emitted events become nav actions or a system back
 * press.
 */
package com.zalvetec.credit.debittocredit.earlyaccess.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadDrawable
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.core.ext.NavigationExt.navigateSafely
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentDebitToCreditEarlyAccessBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType.onEventsOfType
import com.zalvetec.presenter.ext.ViewPresenterOfType.onStatesOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

public class DebitToCreditEarlyAccessFragment :
    Fragment(R.layout.fragment_debit_to_credit_early_access) {

    private val viewModel by viewModel<DebitToCreditEarlyAccessViewModel>()

    private val binding by FragmentViewBindingDelegate(this, FragmentDebitToCreditEarlyAccessBinding::bind)

    /**
     * The when is exhaustive over the sealed event class. NavigateBack goes through the activity's
     * back dispatcher, so registered back callbacks still run; if the fragment is detached,
     * activity is null and nothing happens.
     */
    private fun listenToEvents() = viewLifecycleOwner.onEventsOfType<DebitToCreditEarlyAccessEvent>(viewModel) {
        when (it) {
            is DebitToCreditEarlyAccessEvent.NavigateToOnboarding -> navigateToOnboarding()
            DebitToCreditEarlyAccessEvent.NavigateToBusinessPurposeConfirmation ->
                navigateToBusinessPurposeConfirmation()
            DebitToCreditEarlyAccessEvent.NavigateBack ->
                activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun listenToStates() = viewLifecycleOwner.onStatesOfType<DebitToCreditEarlyAccessState>(viewModel) {
        with(binding) {
            when (it) {
                is DebitToCreditEarlyAccessState.Empty ->
                    viewModel.onAction(DebitToCreditEarlyAccessIntent.Load)
                is DebitToCreditEarlyAccessState.Loaded -> {
                    loadingViewContainer.isVisible = false
                    // Each Loaded state reloads the image with its corners rounded by
                    // CARD_IMAGE_RADIUS_PX.
                    d2cEarlyAccessCardImage.loadDrawable(drawable = R.drawable.card_curve_flex) {
                        transformations.add(LoadImageRequest.Transformation.RoundCorners(CARD_IMAGE_RADIUS_PX))
                    }
                    d2cEarlyAccessCallout.title.text = it.title
                    d2cEarlyAccessCallout.description.apply {
                        text = it.description
                        textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    }
                    continueButton.apply {
                        text = it.cta
                        // Each Loaded state sets a new listener, which replaces the earlier one on
                        // the button.
                        setOnClickListener {
                            viewModel.onAction(DebitToCreditEarlyAccessIntent.Continue)
                        }
                    }
                }
            }
        }
    }

    private fun setupView() = with(binding) {
        toolbar.setNavigationOnClickListener {
            viewModel.onAction(DebitToCreditEarlyAccessIntent.Back)
        }
    }

    private fun navigateToOnboarding() = findNavController().navigateSafely(
        DebitToCreditEarlyAccessFragmentDirections.actionToIntro(true)
    )

    private fun navigateToBusinessPurposeConfirmation() = findNavController().navigateSafely(
        DebitToCreditEarlyAccessFragmentDirections.actionToBusinessPurposeConfirmation()
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        listenToStates()
        listenToEvents()
    }

    companion object {
        /**
         * Passed straight to RoundCorners, so it is used as a pixel value with no dp conversion.
         */
        private const val CARD_IMAGE_RADIUS_PX = 8f
    }
}
