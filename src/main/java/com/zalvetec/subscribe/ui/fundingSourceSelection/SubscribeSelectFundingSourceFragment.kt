/*
 * Shows the funding sources a user can choose from for a subscription payment, draws each
 * view-model state and acts on one-shot events. The fragment sets up its listeners, then observes
 * states and events. The Init state starts the first download using the action from the navigation
 * args. Each Loaded state either rebuilds or refreshes a ConcatAdapter that has one section
 * adapter per inner list. Events drive back navigation, dialogs, the onboarding screen for adding
 * a card and finishing the activity. Button clicks, dialog buttons, adapter callbacks and
 * onboarding results are all sent back to the view model as intents.
 */
package com.zalvetec.subscribe.ui.fundingSourceSelection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.dialog.SuccessDialog.SuccessDialogType.PERSISTENT
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.databinding.FragmentSubscribeSelectFundingSourceBinding
import com.zalvetec.subscribe.model.PaymentSelectionAction
import com.zalvetec.subscribe.model.SectionFundingSourceTypes
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceEvent.GoBack
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceEvent.OpenAddFundingSource
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceEvent.OpenGenericDialog
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceEvent.OpenSubscriptionPaymentFailedDialog
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceEvent.OpenSuccessDialog
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceIntent.AddFundingSource
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceIntent.NavigateBack
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceIntent.PayForSubscription
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceIntent.SelectFundingSource
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceIntent.UpdateFundingSources
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceState.Error
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceState.Init
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceState.Loaded
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceState.Loading
import com.zalvetec.subscribe.ui.fundingSourceSelection.adapter.SubscribeSelectFundingSourceAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SubscribeSelectFundingSourceFragment :
    Fragment(R.layout.fragment_subscribe_select_funding_source) {

    private val args by navArgs<SubscribeSelectFundingSourceFragmentArgs>()

    /**
     * Koin creates the view model with args.params as its parameter, so the navigation args must
     * hold params before the first access in onViewCreated.
     */
    private val viewModel: SubscribeSelectFundingSourceViewModel by viewModel { parametersOf(args.params) }

    private val binding by FragmentViewBindingDelegate(this, FragmentSubscribeSelectFundingSourceBinding::bind)

    /**
     * Passed in through the navigation args; its action is sent again on Init and on retry to
     * start a download.
     */
    @Parcelize
    data class Params(
        val action: PaymentSelectionAction
    ) : Parcelable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // States are observed before events, so the Init state can request the download as soon as
        // observation starts.
        onStateListener()
        onEventListener()
    }

    private fun closeWithSuccess() {
        // Finishes the host activity with an empty result and does not use the nav back stack.
        SubscribeActivityContract.finishActivityWithResult(requireActivity(), ActivityContract.Empty)
    }

    /**
     * Builds one adapter per inner list, so section i of the outer list belongs to adapter i. For
     * example, [[a, b], [c]] gives two adapters holding 2 and 1 items. Both callbacks of every
     * adapter report to the same view model.
     */
    private fun createAdapters(sectionFundingSourceTypes: List<List<SectionFundingSourceTypes>>): List<SubscribeSelectFundingSourceAdapter> {
        return sectionFundingSourceTypes.map {
            val adapterFundingSources = SubscribeSelectFundingSourceAdapter(
                { fundingSource -> viewModel.onAction(SelectFundingSource(fundingSource)) },
                { viewModel.onAction(AddFundingSource) }
            )
            adapterFundingSources.submitList(it)
            adapterFundingSources
        }
    }

    private fun displayError(@StringRes title: Int, @StringRes description: Int) {
        binding.errorViewContainer.visibility = VISIBLE
        // The arguments are string resource ids, so they are resolved to text before being set.
        binding.subscribeSelectFundingSourceErrorCollectionView.title.setText(getString(title))
        binding.subscribeSelectFundingSourceErrorCollectionView.description.setText(getString(description))
    }

    private fun displayLoading() {
        binding.loadingViewContainer.visibility = VISIBLE
    }

    private fun hideError() {
        binding.errorViewContainer.visibility = GONE
    }

    private fun hideLoading() {
        binding.loadingViewContainer.visibility = GONE
    }

    private fun navigateBack() {
        // navigateUp returns false when there is no earlier destination to go back to, such as
        // when this is the start destination. In that case the whole activity is closed.
        if (findNavController().navigateUp().not()) {
            activity?.finish()
        }
    }

    private fun onEventListener() {
        onEvents(viewModel) {
            when (it) {
                is GoBack -> navigateBack()

                is SubscribeSelectFundingSourceEvent.CloseWithSuccess -> closeWithSuccess()

                is OpenAddFundingSource -> openAddFundingSource(it.params)

                is OpenSuccessDialog -> openSuccessDialog(it.title, it.message)

                is OpenGenericDialog -> {
                    // Generic dialogs carry string resource ids that are resolved here, while
                    // payment-failed dialogs already carry plain strings.
                    val title = getString(it.title)
                    val message = getString(it.message)
                    openDialog(title, message, it.positiveAction, it.negativeAction)
                }

                is OpenSubscriptionPaymentFailedDialog -> {
                    openDialog(
                        it.title,
                        it.message,
                        it.positiveAction,
                        it.negativeAction
                    )
                }

                is SubscribeSelectFundingSourceEvent.DownloadFundingSources -> {
                    // The event is fed straight back to the view model as an intent with the same
                    // action.
                    viewModel.onAction(SubscribeSelectFundingSourceIntent.DownloadFundingSources(it.action))
                }
            }
        }
    }

    private fun onStateListener() {
        onStates(viewModel) {
            when (it) {
                is Loaded -> {
                    hideLoading()
                    hideError()
                    updateUI(it)
                }

                is Loading -> {
                    // Loading only swaps the error view for the loader and keeps the current list
                    // and button as they are.
                    hideError()
                    displayLoading()
                }

                is Error -> {
                    // The error view is shown without clearing the list, so the layout must place
                    // the error container where it covers the content.
                    displayError(it.title, it.message)
                    hideLoading()
                }

                is Init -> {
                    // The first download starts here with the action from the navigation args.
                    viewModel.onAction(SubscribeSelectFundingSourceIntent.DownloadFundingSources(args.params.action))
                }
            }
        }
    }

    private fun openAddFundingSource(params: OnboardingActivityContract.Params) {
        // The request code is checked again in onActivityResult to tell when this onboarding flow
        // returns.
        OnboardingActivityContract.startActivityForResult(
            callingFragment = this,
            requestCode = REQUEST_ADD_CARD_WITH_MODULAR_ONBOARDING,
            params = params
        )
    }

    private fun openDialog(
        title: String,
        message: String,
        positiveAction: Pair<Int, SubscribeSelectFundingSourceIntent>?,
        negativeAction: Pair<Int, SubscribeSelectFundingSourceIntent?>
    ) {
        // The dialog cannot be cancelled, so it only closes through a button. The negative button
        // is always present, and a null intent makes it dismiss without telling the view model.
        val simpleDialogBuilder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(negativeAction.first) { dialog, _ ->
                negativeAction.second?.let { viewModel.onAction(it) }
                dialog.dismiss()
            }

        // A null positiveAction gives a dialog with only one button.
        if (positiveAction != null) {
            simpleDialogBuilder.setPositiveButton(positiveAction.first) { dialog, _ ->
                positiveAction.second?.let { viewModel.onAction(it) }
                dialog.dismiss()
            }
        }

        simpleDialogBuilder.show()
    }

    private fun openSuccessDialog(title: String, description: String) {
        SuccessDialog.Builder()
            .setTitle(title)
            .setSubtitle(description)
            .setPositiveButtonText(getString(R.string.ok))
            .setDialogType(PERSISTENT)
            .dismissListener { viewModel.onAction(SubscribeSelectFundingSourceIntent.CloseWithSuccess) }
            .build().apply {
                show(childFragmentManager)
            }
    }

    private fun setupListeners() {
        binding.subscribeSelectFundingSourceToolbar.setNavigationOnClickListener {
            // This goes through the back dispatcher, so the toolbar arrow reaches the callback
            // below while that callback is enabled.
            activity?.onBackPressed()
        }

        binding.subscribeSelectFundingSourceErrorRetry.setOnClickListener {
            viewModel.onAction(SubscribeSelectFundingSourceIntent.DownloadFundingSources(args.params.action))
        }

        binding.subscribeSelectFundingSourceContinue.setOnClickListener {
            viewModel.onAction(PayForSubscription)
        }

        // The callback is tied to the view lifecycle. The first back press turns it off and lets
        // the view model decide what happens. Any later press falls through to the default back
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(NavigateBack)
        }
    }

    private fun updateAdapter(
        sectionFundingSourceTypes: List<List<SectionFundingSourceTypes>>,
        forceUpdateAdapter: Boolean
    ) {
        // The adapter is rebuilt from scratch when none exists yet or when the state asks for it,
        // for example when the number of sections changes.
        if (binding.subscribeSelectedFundingSourcesRecyclerview.adapter == null ||
            forceUpdateAdapter
        ) {
            binding.subscribeSelectedFundingSourcesRecyclerview.adapter = ConcatAdapter(
                createAdapters(sectionFundingSourceTypes)
            )
        } else {
            // Reuse the existing section adapters and only refresh their lists
            val adapter = binding.subscribeSelectedFundingSourcesRecyclerview.adapter

            if (adapter is ConcatAdapter) {
                // Adapter i receives section i. Only as many sections as there are existing
                // adapters are refreshed, so new sections appear only after a forced rebuild.
                adapter.adapters
                    .forEachIndexed { index, recyclerView ->
                        (recyclerView as? SubscribeSelectFundingSourceAdapter)?.submitList(
                            sectionFundingSourceTypes[index]
                        )
                    }
            }
        }
    }

    private fun updateUI(state: Loaded) {
        updateAdapter(state.sectionFundingSourceTypes, state.forceUpdateAdapter)

        binding.subscribeSelectFundingSourceContinueLoader.isVisible = state.isButtonLoading

        // Continue is enabled only when a funding source is selected and the state also allows the
        // button.
        binding.subscribeSelectFundingSourceContinue.isEnabled =
            state.selectedFundingSource != null && state.isButtonEnabled

        // The label is emptied while the loader is visible, so the spinner shows on a blank
        // button.
        binding.subscribeSelectFundingSourceContinue.text =
            if (state.isButtonLoading.not()) {
                state.buttonMessage
            } else {
                EMPTY_STRING
            }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed onboarding is ignored. Only an OK result for the add-card request
        // asks the view model to reload funding sources.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_ADD_CARD_WITH_MODULAR_ONBOARDING ->
                viewModel.onAction(UpdateFundingSources)
        }
    }

    companion object {
        const val REQUEST_ADD_CARD_WITH_MODULAR_ONBOARDING = 1001
        const val EMPTY_STRING = ""
    }
}
