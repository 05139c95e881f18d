/*
 * Shows the pro plan offer and forwards button taps and back presses to the view model as intents.
 * It collects the view model's events and turns them into navigation. Open-upgrade launches the
 * product selector. Go-back finishes the activity as canceled, and close-with-success finishes it
 * with an empty result. onViewCreated sets up listeners and the result launcher before subscribing
 * to events, then reports the screen view.
 */
package com.zalvetec.trial_information

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.navigation.subscription.trialInformation.TrialInformationActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.trial_information.databinding.FragmentPayProPlanInformationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PayProPlanInformationFragment :
    Fragment(R.layout.fragment_pay_pro_plan_information) {
    private val viewModel: PayProPlanInformationViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentPayProPlanInformationBinding::bind)
    /**
     * Assigned in setupListener, which runs before events are collected, so it is set before any
     * upgrade event can launch it.
     */
    private lateinit var productSelectorRootLauncher: ActivityResultLauncher<ProductSelectorRootActivityContract.Params>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        onEventListener()
        viewModel.onAction(PayProPlanInformationIntent.TrackScreenView)
    }

    private fun onEventListener() {
        with(ViewPresenterOfType) {
            // Events are collected only while the view lifecycle is active. The when covers every
            // subclass of the sealed event type, so a new event needs a new branch.
            viewLifecycleOwner.onEventsOfType<PayProPlanInformationEvent>(viewModel) { event ->
                when (event) {
                    is PayProPlanInformationEvent.OpenUpgradeSubscription -> openNewUpgradeSubscription()
                    is PayProPlanInformationEvent.GoBack -> TrialInformationActivityContract.finishActivityWithCanceled(
                        activity = requireActivity(),
                    )

                    is PayProPlanInformationEvent.CloseWithSuccess -> TrialInformationActivityContract.finishActivityWithResult(
                        activity = requireActivity(),
                        result = ActivityContract.Empty,
                    )
                }
            }
        }
    }

    /**
     * Requests the product selector for the BLACK tier with ProTrial as the origin. Its result
     * arrives in the callback registered in setupListener.
     */
    private fun openNewUpgradeSubscription() =
        productSelectorRootLauncher.launch(
            ProductSelectorRootActivityContract.Params(
                origin = ProductSelectorRootActivityContract.Origin.ProTrial,
                tier = Tier.BLACK,
            ),
        )

    private fun setupListener() {
        binding.ctaPrimary.setOnClickListener {
            viewModel.onAction(PayProPlanInformationIntent.RequestUpgrade)
        }
        binding.ctaSecondary.setOnClickListener {
            viewModel.onAction(PayProPlanInformationIntent.Dismiss)
        }
        // Removes the line limit so the payment card title wraps in full.
        binding.listItemPaymentCard.title.setMaxLines(Int.MAX_VALUE)
        // On the first back press the callback disables itself and sends NavigateBack. Later
        // presses fall through to the dispatcher's default handling instead of reaching the view
        // model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(PayProPlanInformationIntent.NavigateBack)
        }
        productSelectorRootLauncher =
            registerForActivityResult(ProductSelectorRootActivityContract.activityResultContract) {
                // Only RESULT_OK from the product selector closes this activity with an empty
                // result. Any other code leaves the screen open.
                if (it.resultCode == Activity.RESULT_OK) {
                    TrialInformationActivityContract.finishActivityWithResult(
                        activity = requireActivity(),
                        result = ActivityContract.Empty,
                    )
                }
            }
    }
}
