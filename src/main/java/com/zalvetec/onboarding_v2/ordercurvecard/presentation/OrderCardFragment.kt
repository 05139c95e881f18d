/*
 * Shows the card-ordering onboarding step, sends the user's taps to OrderCardViewModel as actions
 * and turns the events it emits back into screen changes. On view creation it sends Init, then
 * GetOrderCurveCard, wires the order and decline buttons, and subscribes to events. An OrderCard
 * event fills the title, description, image and button labels. Loading events toggle an overlay,
 * errors show a long snackbar in theme error colours, and Next passes the new OnboardingState to
 * the host activity, which must implement OnboardingStateHandler for the flow to advance.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOrderCardBinding
import com.zalvetec.onboarding_v2.ordercurvecard.presentation.entity.OrderCardEvent
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderCardFragment : OnboardingStepFragment(R.layout.fragment_order_card) {

    /**
     * The Koin factory receives the journey and step as constructor parameters, in this order.
     */
    private val viewModel: OrderCardViewModel by viewModel { parametersOf(journey(), step()) }

    private val binding: FragmentOrderCardBinding by FragmentViewBindingDelegate(this, FragmentOrderCardBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init is always sent before GetOrderCurveCard, each time the view is created.
        viewModel.onAction(OrderCardViewModelAction.Init)
        viewModel.onAction(OrderCardViewModelAction.GetOrderCurveCard)

        binding.orderCardCta.setOnClickListener {
            viewModel.onAction(OrderCardViewModelAction.OrderCurveCard)
        }
        binding.doNotOrderCardCta.setOnClickListener {
            viewModel.onAction(OrderCardViewModelAction.DoNotOrderCurveCard)
        }

        listenToEvents()
    }

    private fun listenToEvents() {
        // Events arrive through the uniflow LiveData helper, so they are observed with the
        // fragment's lifecycle.
        onEvents(viewModel) { event ->
            when (event) {
                is OrderCardEvent.Next -> navigateToNextStep(event.onboardingState)
                is OrderCardEvent.OrderCard -> updateOrderCard(event)
                OrderCardEvent.ShowLoading -> {
                    showLoading()
                }
                OrderCardEvent.HideLoading -> {
                    hideLoading()
                }
                is OrderCardEvent.GenericError -> {
                    showErrorSnackbar(getString(R.string.generic_error_v3))
                }
                is OrderCardEvent.NoInternet -> {
                    showErrorSnackbar(getString(R.string.no_internet_body))
                }
            }
        }
    }

    private fun navigateToNextStep(onboardingState: OnboardingState) {
        when (val activity = activity) {
            // A detached fragment has no activity, so the Next event is dropped silently.
            null -> Unit
            is OnboardingStateHandler -> {
                activity.changeState(onboardingState)
            }
            else -> {
                // The exception is built only for logging and is never thrown, so the user stays
                // on this step with no visible feedback.
                val exception = IllegalStateException("Activity is not implementing OnboardingStateHandler")
                LOG.e("Activity is not implementing OnboardingStateHandler", exception)
            }
        }
    }

    private fun updateOrderCard(event: OrderCardEvent.OrderCard) {
        val orderCardView = binding.orderCardCollectionView

        orderCardView.title.text = getString(event.title)
        orderCardView.description.text = getString(event.description)
        with(ImageLoader.Extensions) {
            // The image comes from a drawable resource in the event, centred with the default
            // mode.
            orderCardView.image.loadDrawable(drawable = event.drawable) {
                center = LoadImageRequest.Center.Default
                when (event.addRadius) {
                    // Rounded corners with a radius of 20 are added only when addRadius is true;
                    // otherwise the transformation list is left untouched.
                    true -> transformations.add(LoadImageRequest.Transformation.RoundCorners(20f))
                    else -> Unit
                }
            }
        }

        binding.orderCardCta.text = getString(event.orderCard)
        // A null decline label means the step offers no opt-out, so the second button is hidden,
        // not left empty.
        when (event.doNotOrderCard) {
            null -> {
                binding.doNotOrderCardCta.isVisible = false
            }
            else -> {
                binding.doNotOrderCardCta.isVisible = true
                binding.doNotOrderCardCta.text = getString(event.doNotOrderCard)
            }
        }
    }

    private fun showLoading() {
        binding.loadingView.isVisible = true
    }

    private fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    private fun showErrorSnackbar(message: String) {
        // With no activity attached, no snackbar is shown, because the theme colours must be read
        // from a context.
        activity?.let { context ->
            with(ContextExtensions) {
                // Background and text colours come from theme attributes, so they follow the
                // active theme.
                val backgroundTint = context.getThemeAttrColor(R.attr.crvColorError)
                val errorTextColor = context.getThemeAttrColor(R.attr.crvColorOnError)
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                    .setBackgroundTint(backgroundTint)
                    .setTextColor(errorTextColor)
                    .show()
            }
        }
    }
}
