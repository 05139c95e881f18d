/*
 * Shows an upgrade prompt whose title, description, image and button label come from a Loaded
 * state that the view model builds from the navigation argument params. onViewCreated sets up the
 * toolbar, button, back handling and result launcher, then observes states and events before
 * sending Load. The upgrade button, the toolbar navigation and the back press each become intents
 * for the view model, which answers with events. OpenUpgradeSubscription navigates to product
 * selection with the same params, and GoBack hands off to the activity's back handling.
 */
package com.zalvetec.subscribe.ui.paywall

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.databinding.FragmentUpgradeSubscriptionPromptBinding
import com.zalvetec.subscribe.model.Journey
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UpgradeSubscriptionPromptFragment : Fragment(R.layout.fragment_upgrade_subscription_prompt) {

    /**
     * The same args.params also goes into the Load intent and the navigation action; args is read
     * lazily, so declaring it below this line works.
     */
    private val viewModel: UpgradeSubscriptionPromptViewModel by viewModel { parametersOf(args.params) }
    private val binding by FragmentViewBindingDelegate(this, FragmentUpgradeSubscriptionPromptBinding::bind)
    private val args: UpgradeSubscriptionPromptFragmentArgs by navArgs()
    private var upgradeSubscriptionLauncher: ActivityResultLauncher<*>? = null

    private fun getDescription(state: UpgradeSubscriptionPromptState.Loaded) =
        if (state.featureProperty is Journey.SmartRulesLimit) {
            // A null limit falls back to 1. The quantity both picks the plural form and fills its
            // placeholder, so currentLimit 3 gives the plural text with 3 in it.
            val quantity = state.featureProperty.currentLimit ?: 1
            resources.getQuantityString(state.description, quantity, quantity)
        } else {
            getString(state.description)
        }

    private fun onEventListener() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<UpgradeSubscriptionPromptEvent>(viewModel) { event ->
                when (event) {
                    is UpgradeSubscriptionPromptEvent.OpenUpgradeSubscription -> openNewUpgradeSubscription()
                    is UpgradeSubscriptionPromptEvent.GoBack -> activity?.onBackPressed()
                }
            }
        }
    }

    private fun onStateListener() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<UpgradeSubscriptionPromptState>(viewModel) { state ->
                when (state) {
                    is UpgradeSubscriptionPromptState.Loaded -> setupUI(state)
                }
            }
        }
    }

    private fun openNewUpgradeSubscription() {
        findNavController().navigate(
            UpgradeSubscriptionPromptFragmentDirections.actionUpgradeSubscriptionPromptFragmentToProductSelection(
                args.params
            )
        )
    }

    private fun setupListener() {
        binding.upgradePromptFirstButton.setOnClickListener {
            viewModel.onAction(UpgradeSubscriptionPromptIntent.RequestUpgrade)
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disabled before NavigateBack so that a later onBackPressed, such as the one the
            // GoBack handler makes, passes over this callback instead of reaching it again.
            isEnabled = false
            viewModel.onAction(UpgradeSubscriptionPromptIntent.NavigateBack)
        }

        upgradeSubscriptionLauncher = registerForActivityResult(
            SubscribeActivityContract.activityResultContract
        ) {
            // Only an OK result leads back; a cancelled result or any other code leaves the prompt
            // open.
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.onAction(UpgradeSubscriptionPromptIntent.NavigateBack)
            }
        }
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.toolbar
        // A blank title keeps the action bar from showing a default label over the prompt.
        toolbar.title = ""
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { viewModel.onAction(UpgradeSubscriptionPromptIntent.NavigateBack) }
    }

    fun setupUI(state: UpgradeSubscriptionPromptState.Loaded) {
        binding.upgradePromptCollectionView.description.text = getDescription(state)
        binding.upgradePromptCollectionView.title.text = getString(state.title)
        binding.upgradePromptCollectionView.image.setImageResource(state.image)
        binding.upgradePromptFirstButton.text = getString(state.firstMessageButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupListener()
        onStateListener()
        onEventListener()

        // Sent last so that the observers above are already attached when the Loaded state and any
        // events arrive.
        viewModel.onAction(UpgradeSubscriptionPromptIntent.Load(args.params))
    }
}
