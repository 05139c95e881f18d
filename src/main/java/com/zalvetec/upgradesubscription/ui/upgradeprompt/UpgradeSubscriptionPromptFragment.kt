/*
 * Shows an upgrade prompt whose view model is built from the navigation args' params.
 * onViewCreated wires the toolbar, the button, a back callback and an activity result launcher,
 * then observes states and events. An Init state asks the view model for its initial information,
 * and a Loaded state fills the title, description, image and button text. The toolbar, the back
 * key and an OK result from the subscribe activity all send NavigateBack. The fragment then acts
 * on the view model's events by pressing back or navigating to product selection with the same
 * params.
 */
package com.zalvetec.upgradesubscription.ui.upgradeprompt

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.databinding.FragmentUpgradeSubscriptionPromptBinding
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class UpgradeSubscriptionPromptFragment : Fragment(R.layout.fragment_upgrade_subscription_prompt) {

    /**
     * The lambda reads args.params, so the navigation arguments must be present when viewModel is
     * first touched, which first happens in onViewCreated.
     */
    private val viewModel: UpgradeSubscriptionPromptViewModel by viewModel {
        parametersOf(args.params)
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentUpgradeSubscriptionPromptBinding::bind)
    private val args by navArgs<UpgradeSubscriptionPromptFragmentArgs>()

    /**
     * Holds the launcher registered in setupListener and stays null until then.
     */
    private var upgradeSubscriptionLauncher: ActivityResultLauncher<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupListener()
        onStateListener()
        onEventListener()
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            title = ""
            (activity as AppCompatActivity).setSupportActionBar(this)
            setNavigationOnClickListener {
                viewModel.onAction(UpgradeSubscriptionPromptIntent.NavigateBack)
            }
        }
    }

    private fun setupListener() {
        binding.upgradePromptFirstButton.setOnClickListener {
            viewModel.onAction(UpgradeSubscriptionPromptIntent.RequestUpgrade)
        }

        // The callback disables itself and leaves the back navigation to the view model
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disabling first matters because GoBack later calls activity?.onBackPressed(). If the
            // callback were still enabled, that press would land here again and send another
            // NavigateBack.
            isEnabled = false
            viewModel.onAction(
                UpgradeSubscriptionPromptIntent.NavigateBack
            )
        }

        // This runs in onViewCreated, before onStart, so the registration is made while the
        // fragment may still register for results.
        upgradeSubscriptionLauncher = registerForActivityResult(SubscribeActivityContract.activityResultContract) {
            // Only RESULT_OK closes the prompt; a cancelled subscribe flow leaves it on screen.
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.onAction(UpgradeSubscriptionPromptIntent.NavigateBack)
            }
        }
    }

    private fun onStateListener() {
        onStates(viewModel) { uiState ->
            when (uiState) {
                is UpgradeSubscriptionPromptState.Loaded -> {
                    setupUI(uiState)
                }
                is UpgradeSubscriptionPromptState.Init -> {
                    // The Init state starts loading. The view model is expected to answer with a
                    // Loaded state, which setupUI then renders.
                    viewModel.onAction(UpgradeSubscriptionPromptIntent.InitialInformation)
                }
            }
        }
    }

    private fun onEventListener() {
        onEvents(viewModel) { uiEvent ->
            when (uiEvent) {
                is UpgradeSubscriptionPromptEvent.OpenUpgradeSubscription -> {
                    openUpgradeSubscription()
                }
                is UpgradeSubscriptionPromptEvent.GoBack -> activity?.onBackPressed()
            }
        }
    }

    private fun setupUI(uiState: UpgradeSubscriptionPromptState.Loaded) {
        with(binding) {
            // The description is resolved through getDescription because it can be a plurals
            // resource rather than a plain string.
            upgradePromptCollectionView.description.text = uiState.getDescription()
            upgradePromptCollectionView.title.text = getString(uiState.title)
            upgradePromptCollectionView.image.setImageResource(uiState.image)
            upgradePromptFirstButton.text = getString(uiState.firstMessageButton)
        }
    }

    private fun openUpgradeSubscription() {
        // The same params are passed on, so product selection gets what this prompt was opened
        // with.
        UpgradeSubscriptionPromptFragmentDirections
            .actionUpgradeSubscriptionPromptFragmentToProductSelection(
                args.params
            ).run {
                findNavController().navigate(directions = this)
            }
    }

    private fun UpgradeSubscriptionPromptState.Loaded.getDescription(): String {
        // For the SmartRulesLimit origin, description is read as a plurals resource. For example,
        // currentLimit 3 gives getQuantityString(description, 3, 3): the plural form for 3, with 3
        // formatted in. A null currentLimit falls back to 1.
        return if (origin is UpgradeSubscriptionPlanActivityContract.Origin.SmartRulesLimit) {
            val currentLimit = origin.currentLimit
            val count = currentLimit ?: 1

            resources.getQuantityString(description, count, count)
        } else {
            getString(description)
        }
    }
}
