/*
 * Shows the lounge access request screen, forwards each user action to the view model as an
 * intent, and reacts to the events the view model sends back. Those events make it go back, open
 * the lounge information screen, or launch the subscription product selector. onViewCreated first
 * registers the result launcher and the listeners, then subscribes to events, and only then sends
 * the initial intent carrying the minimum tier from the navigation arguments. A successful result
 * from the product selector is not handled by navigating directly; it is passed to the view model
 * as an intent to open the lounge information screen.
 */
package com.zalvetec.loungeAccess.ui.request

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.loungeAccess.R
import com.zalvetec.loungeAccess.databinding.FragmentLoungeAccessRequestBinding
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoungeAccessRequestFragment :
    Fragment(R.layout.fragment_lounge_access_request) {

    private val viewModel by viewModel<LoungeAccessRequestViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentLoungeAccessRequestBinding::bind)
    private val args by navArgs<LoungeAccessRequestFragmentArgs>()
    /**
     * Assigned in setupListener. Launching before that assignment throws
     * UninitializedPropertyAccessException, so setupListener must run before any upgrade event is
     * handled.
     */
    private lateinit var productSelectorRootActivity: ActivityResultLauncher<ProductSelectorRootActivityContract.Params>

    private fun onEventListener() {
        onEvents(viewModel) { event ->
            when (event) {
                is LoungeAccessRequestEvent.OpenUpgradeSubscription -> openUpgradeSubscription(event.minimumTier)
                is LoungeAccessRequestEvent.GoBack -> {
                    // Hands the back action to the activity's own back handling instead of popping
                    // the navigation stack here.
                    activity?.onBackPressed()
                }
                is LoungeAccessRequestEvent.OpenLoungeAccessInformation -> {
                    openLoungeAccessInformation()
                }
            }
        }
    }

    private fun onStateListener() {
        onStates(viewModel) { state ->
            val isContentVisible = (state is LoungeAccessRequestState.Loaded)
        }
    }

    private fun openLoungeAccessInformation() {
        // Passes null for the single argument this navigation action takes.
        LoungeAccessRequestFragmentDirections.actionLoungeAccessRequestFragmentToLoungeInformationFragment(null)
            .let { findNavController().navigate(it) }
    }

    private fun openUpgradeSubscription(minimumTier: Tier) {
        // The origin tells the product selector that it was opened from lounge access, and the
        // tier carried by the event is passed on unchanged.
        productSelectorRootActivity.launch(
            ProductSelectorRootActivityContract.Params(
                origin = ProductSelectorRootActivityContract.Origin.LoungeAccess,
                tier = minimumTier
            )
        )
    }

    private fun setupListener() {
        // Registration happens in onViewCreated, before the fragment is started, which the
        // Activity Result API requires.
        productSelectorRootActivity = registerForActivityResult(
            ProductSelectorRootActivityContract.activityResultContract
        ) {
            // Any other result code, such as the user cancelling the selector, leaves this screen
            // unchanged.
            if (it.resultCode == RESULT_OK) {
                viewModel.onAction(LoungeAccessRequestIntent.NavigateToLoungesAccessInformation)
            }
        }
        binding.loungeAccessRequestRequestAccess.setOnClickListener {
            viewModel.onAction(LoungeAccessRequestIntent.RequestUpgrade)
        }

        // Intercepts the first back press only and lets the view model decide how to go back
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner
        ) {
            // The callback disables itself before telling the view model, so a back dispatch that
            // the view model triggers is not caught by this callback again.
            isEnabled = false
            viewModel.onAction(LoungeAccessRequestIntent.NavigateBack)
        }
        // The toolbar's navigation button sends the same intent as the system back press, but it
        // does not disable the back callback.
        binding.loungeAccessRequestToolbar
            .setNavigationOnClickListener { viewModel.onAction(LoungeAccessRequestIntent.NavigateBack) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        onStateListener()
        onEventListener()
        // Sent last, so the state and event observers are already attached when the view model
        // reacts to the initial tier.
        viewModel.onAction(LoungeAccessRequestIntent.InitialInformation(args.minimumTier))
    }

}
