/*
 * Shows the details of one reward offer. It sends intents to a view model and renders the states
 * and one-shot events that come back. On view creation it sets up the toolbar and registers the
 * upgrade-flow result launcher. It then subscribes to states and events, and finally asks the view
 * model to load the offer whose ID came from navigation args. Simple states toggle the content,
 * progress and error views directly; the other states hand the binding to the injected renderer,
 * along with a callback that passes user actions back to the view model.
 */
package com.zalvetec.rewards.ui.detail

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.rewards.R
import com.zalvetec.rewards.databinding.FragmentRewardDetailBinding
import com.zalvetec.rewards.models.Offer
import com.zalvetec.rewards.ui.detail.business.RewardDetailEvent
import com.zalvetec.rewards.ui.detail.business.RewardDetailIntent
import com.zalvetec.rewards.ui.detail.business.RewardDetailState
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RewardDetailFragment : Fragment(R.layout.fragment_reward_detail) {

    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so it outlives this
     * fragment's view and is shared with other fragments of that activity that request it the same
     * way.
     */
    private val vm: RewardDetailViewModel by sharedViewModel()
    private val rewardDetailRenderer: RewardDetailRenderer by inject()
    private val binding by FragmentViewBindingDelegate(this, FragmentRewardDetailBinding::bind)
    val args by navArgs<RewardDetailFragmentArgs>()
    /**
     * Assigned in setupListeners, which onViewCreated runs before it attaches the event listener
     * that can call navigateToUpgradeFlow.
     */
    private lateinit var productSelectorRootLauncher: ActivityResultLauncher<ProductSelectorRootActivityContract.Params>

    private fun onStateListeners() {
        // Renderer branches get a callback so that buttons built by the renderer send their
        // intents back through vm.onAction.
        onStates(vm) {
            when (it) {
                is RewardDetailState.Error -> handleErrorState(it.title, it.description)
                is RewardDetailState.Loading -> handleLoadingState(true)
                is RewardDetailState.Success -> handleSuccessState(it.offer)

                is RewardDetailState.ReferralRewardState.GenericReferral -> {
                    rewardDetailRenderer.setupGenericReferralReward(
                        state = it,
                        binding = binding
                    ) { vm.onAction(it) }
                }
                is RewardDetailState.ActivatableRewardState -> {
                    rewardDetailRenderer.setupActivatableReward(
                        state = it,
                        binding = binding
                    ) { vm.onAction(it) }
                }
            }
        }
    }

    /**
     * Loading passes true to show only the progress bar, and success passes false to show the
     * content; the error container is left alone here.
     */
    private fun handleLoadingState(isLoading: Boolean) {
        binding.scrollView.isVisible = !isLoading
        binding.offerActionContainer.isVisible = !isLoading
        binding.progressBar.isVisible = isLoading
    }

    /**
     * The error container is hidden explicitly because a retry can reach success directly from the
     * error screen.
     */
    private fun handleSuccessState(offer: Offer) {
        handleLoadingState(false)
        binding.errorContainer.isVisible = false
        rewardDetailRenderer.renderOffer(offer, binding) { vm.onAction(it) }
    }

    /**
     * Title and description are string resource IDs. Retry sends the same init intent as
     * onViewCreated, with the offer ID from args.
     */
    private fun handleErrorState(title: Int, description: Int) {
        binding.scrollView.isVisible = false
        binding.offerActionContainer.isVisible = false
        binding.progressBar.isVisible = false
        binding.errorContainer.isVisible = true
        binding.errorCollectionView.title.text = getString(title)
        binding.errorCollectionView.description.text = getString(description)
        binding.errorRetryButton.setOnClickListener {
            vm.onAction(
                RewardDetailIntent.InitRewardDetail(
                    offerId = args.offerID
                )
            )
        }
    }

    private fun onEventListeners() {
        onEvents(vm) {
            when (it) {
                is RewardDetailEvent.OpenReferralEvent -> {
                    // Referral and plain web URL events both open the URL in a custom tab through
                    // the same method.
                    handleReferralOffer(it.url)
                }
                is RewardDetailEvent.OpenWebUrl -> {
                    handleReferralOffer(it.url)
                }
                is RewardDetailEvent.Error -> showSnackBar(it.description)
                is RewardDetailEvent.NavigateToUpgradeFlow -> navigateToUpgradeFlow(it.analyticsEvent)
                is RewardDetailEvent.SuccessDialog -> openSuccessDialog(it.title)
            }
        }
    }

    private fun handleReferralOffer(url: String) {
        CustomTabLauncher.openCustomTab(requireActivity(), url)
    }

    private fun navigateToUpgradeFlow(analyticsEvent: String) {
        productSelectorRootLauncher.launch(
            ProductSelectorRootActivityContract.Params(
                origin = ProductSelectorRootActivityContract.Origin.RewardsDetail(analyticsEvent)
            )
        )
    }

    /**
     * The offer title fills the format specifier in the localized string, and closing the dialog
     * sends an InAppReview intent.
     */
    private fun openSuccessDialog(title: String) {
        SuccessDialog.Builder()
            .setTitle(getString(R.string.rewards_offer_successfully_activated).format(title))
            .setDialogType(SuccessDialog.SuccessDialogType.TEMPORARY)
            .dismissListener {
                vm.onAction(
                    RewardDetailIntent.InAppReview
                )
            }
            .build().show(childFragmentManager)
    }

    /**
     * The host must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    private fun setupActionBar() {
        (activity as AppCompatActivity).setSupportActionBar(binding.rewardDetailToolbar)
        (activity as AppCompatActivity).supportActionBar?.apply {
            // The title is blanked so that the toolbar shows only the back indicator set below.
            this.title = ""
            this.setDisplayHomeAsUpEnabled(true)
            this.setHomeAsUpIndicator(R.drawable.ic_back)
        }
    }

    /**
     * registerForActivityResult has to be called before the fragment reaches STARTED, and
     * onViewCreated runs before that. Only RESULT_OK from the upgrade flow reloads this offer; any
     * other result is ignored.
     */
    private fun setupListeners() {
        // setup activity result contract
        productSelectorRootLauncher = registerForActivityResult(
            ProductSelectorRootActivityContract.activityResultContract
        ) { response ->
            if (response.resultCode == Activity.RESULT_OK) {
                vm.onAction(RewardDetailIntent.RefreshRewardDetail(offerId = args.offerID))
            }
        }
    }

    private fun showSnackBar(description: Int) {
        // Hides the inline action spinner so that a failed action does not leave it running.
        binding.offerActionLoading.isVisible = false

        val context = binding.layoutCoordinator.context
        // Both colors are read from theme attributes through the coordinator's context, so the
        // snackbar follows the current theme.
        val bgColor = ContextExtensions.getThemeAttrColor(context, R.attr.crvColorError)
        val textColor = ContextExtensions.getThemeAttrColor(context, R.attr.crvColorOnError)
        val descString = context.getString(description)

        Snackbar.make(binding.layoutCoordinator, descString, Snackbar.LENGTH_LONG)
            .setBackgroundTint(bgColor)
            .setTextColor(textColor).show()
    }

    /**
     * Order matters: the launcher must exist before an event can use it, and both listeners are
     * attached before the init intent so that the states and events it produces have observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        setupListeners()
        onStateListeners()
        onEventListeners()
        vm.onAction(
            RewardDetailIntent.InitRewardDetail(
                offerId = args.offerID
            )
        )
    }
}
