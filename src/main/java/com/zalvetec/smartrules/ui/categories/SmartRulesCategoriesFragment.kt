/*
 * Shows the merchant categories a smart rule can be created for and relays the user's choices to
 * the view model. States from the view model fill the list, and the first Empty state starts the
 * load. Events from the view model open the funding-source picker, show error, overlap or success
 * UI, navigate, or ask for an in-app review. Results come back through the activity-result
 * launcher and the child fragment result listener, and each is handed to the view model. After a
 * rule is created, the success dialog's dismissal leads to `askForReview`, which ends with
 * `onSuccessBottomSheetDismiss`.
 */
package com.zalvetec.smartrules.ui.categories

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.core.ext.NavigationExt
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.inapp_review.InAppReview
import com.zalvetec.inapp_review.InAppReviewProvider
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.FundingSourcesFetchStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.LoadFundingSourcesStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceOrigin
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectedFundingSourceConfig
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.databinding.FragmentSmartRulesCategoriesBinding
import com.zalvetec.smartrules.ui.categories.adapter.SmartRulesCategoriesListAdapter
import com.zalvetec.smartrules.ui.main.SmartRulesActivityInteractor
import com.zalvetec.smartrules.ui.overlap.SmartRuleOverlapBottomSheet
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SmartRulesCategoriesFragment : Fragment(R.layout.fragment_smart_rules_categories) {

    /**
     * The binding is built from the layout passed to the `Fragment` constructor, so it is read
     * only from view-lifecycle callbacks and the event and state handlers.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentSmartRulesCategoriesBinding::bind)

    private val viewModel: SmartRulesCategoriesViewModel by viewModel()

    /**
     * Lazy, so the provider is first called from `onViewCreated` when `init` runs.
     */
    private val inAppReview: InAppReview by lazy { InAppReviewProvider.getAppReviewServicesUtil() }

    /**
     * The adapter makes no decision on a tap; the view model chooses what happens and replies with
     * an event such as `OpenCardSelectorWithCategory`.
     */
    private val smartRulesCategoriesListAdapter by lazy {
        SmartRulesCategoriesListAdapter { category ->
            viewModel.onCategoryClick(category)
        }
    }

    /**
     * Registered during field initialisation because the Activity Result API needs registration
     * before the fragment reaches the started state.
     */
    private val selectFundingCardLauncher =
        registerForActivityResult(SelectFundingSourceContract.activityResultContract) { activityResult ->
            when (activityResult.resultCode) {
                // Any result code other than OK, such as a cancel, is dropped, so the view model
                // never hears of it.
                Activity.RESULT_OK -> {
                    val results = activityResult.results
                    // A missing results payload is also ignored even when the code is OK.
                    results?.let {
                        viewModel.onCardSelected(it.selectedFundingSourceId)
                    }
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // `setupView` runs first so the adapter and the overlap listener exist before a state or
        // event is delivered.
        setupView()
        listenToStates()
        listenToEvents()
        inAppReview.init(this)
    }

    /**
     * The view model gets the same call after a success, after a failure, or with no activity, so
     * its flow goes on whatever the review result is.
     */
    private fun askForReview() {
        if (activity != null) {
            inAppReview.startReview(
                requireActivity(),
                { viewModel.onSuccessBottomSheetDismiss() },
                { viewModel.onSuccessBottomSheetDismiss() }
            )
        } else {
            viewModel.onSuccessBottomSheetDismiss()
        }
    }

    /**
     * The category name is placed in the subtitle format string; for example "Groceries" arrives
     * here as "groceries" from `openCardSelectorWithCategory`.
     */
    private fun getSelectFundingCardParams(categoryName: String): SelectFundingSourceContract.Params {

        // Sources are fetched from the server and limited to cards and PayPal.
        val loadFundingSourcesStrategy = LoadFundingSourcesStrategy(
            source = FundingSourcesFetchStrategy.SERVER,
            include = setOf(
                LoadFundingSourcesStrategy.Include.Card(false, false),
                LoadFundingSourcesStrategy.Include.PayPal
            )
        )

        val selectFundingSourceStrategy = SelectFundingSourceStrategy(
            origin = SelectFundingSourceOrigin.SMART_RULES,
            title = resources.getString(R.string.smart_rules_select_payment_method_title),
            subtitle = resources.getString(
                R.string.smart_rules_select_payment_method_desc,
                categoryName
            ),
            selectedSourceConfig = SelectedFundingSourceConfig(
                showSelectedFundingSource = true
            ),
        )

        return SelectFundingSourceContract.Params(
            loadStrategy = loadFundingSourcesStrategy,
            selectStrategy = selectFundingSourceStrategy,
        )
    }

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is SmartRulesCategoriesEvent.ShowErrorDialog -> {
                    // The loader is hidden first so the error dialog is not shown over a spinner.
                    binding.loadingView.visibility = View.GONE

                    val smartRulesActivityInteractor =
                        (activity as? SmartRulesActivityInteractor)
                    // If the host activity does not implement the interactor, the error is
                    // silently not shown.
                    smartRulesActivityInteractor?.showDialog(
                        title = event.titleRes,
                        message = event.messageRes,
                        positive = event.positiveButton,
                        negative = event.negativeButton,
                        positiveCallback = event.positiveCallback,
                        negativeCallback = event.negativeCallback
                    )
                }
                is SmartRulesCategoriesEvent.GoBack -> {
                    // Going through the dispatcher lets any registered back callbacks run before
                    // the activity handles back.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                is SmartRulesCategoriesEvent.OpenCardSelectorWithCategory -> {
                    openCardSelectorWithCategory(event.selectedCategoryName)
                }
                is SmartRulesCategoriesEvent.NavigateToSmartRulesList ->
                    navigateToRulesList()
                is SmartRulesCategoriesEvent.ShowRuleCreationSuccess ->
                    showSuccessBottomSheet()
                is SmartRulesCategoriesEvent.ShowRuleOverlapBottomSheet -> {
                    val smartRuleOverlapBottomSheet =
                        SmartRuleOverlapBottomSheet.newInstance(event.smartRule)
                    // It is shown in `childFragmentManager` because that is where `setupView`
                    // listens for the sheet's `OVERLAP_REQUEST_KEY` result.
                    smartRuleOverlapBottomSheet.show(childFragmentManager, TAG)
                }
                is SmartRulesCategoriesEvent.AskForReview ->
                    askForReview()
            }
        }
    }

    private fun listenToStates() {
        // The first Empty state starts the category load, and the view model's Loading and Loaded
        // states follow; any other state falls through the `when` unhandled.
        onStates(viewModel) { state ->
            when (state) {
                is UIState.Empty -> viewModel.loadMerchantCategories()
                is SmartRulesCategoriesState.Loading -> binding.loadingView.visibility = View.VISIBLE
                is SmartRulesCategoriesState.Loaded -> {
                    binding.loadingView.visibility = View.GONE
                    smartRulesCategoriesListAdapter.submitList(state.merchantCategories)
                }
            }
        }
    }

    private fun navigateToRulesList() = with(NavigationExt) {
        // `navigateSafely` comes into scope from `NavigationExt` through the surrounding `with`
        // block.
        findNavController().navigateSafely(
            directions = SmartRulesCategoriesFragmentDirections
                .actionSmartRulesCategoryFragmentToSmartRulesListFragment()
        )
    }

    private fun openCardSelectorWithCategory(selectedCategoryName: String) {
        selectFundingCardLauncher.launch(
            getSelectFundingCardParams(
                selectedCategoryName.lowercase()
            )
        )
    }

    private fun setupView() {
        binding.smartRulesMerchantCategoryList.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = smartRulesCategoriesListAdapter
        }
        // The listener is tied to `viewLifecycleOwner`, so it goes away with the view; a bundle
        // without `OVERLAP_SMART_RULE_ID` is ignored.
        childFragmentManager.setFragmentResultListener(
            "OVERLAP_REQUEST_KEY",
            viewLifecycleOwner
        ) { _, bundle ->
            val ruleId = bundle.getString("OVERLAP_SMART_RULE_ID")
            ruleId?.let {
                viewModel.onOverlapRuleContinue(it)
            }
        }
    }

    private fun showSuccessBottomSheet() {
        // Dismissing the dialog calls `viewModel.askForReview`, which is expected to send back the
        // `AskForReview` event handled by `askForReview`.
        val dialog = SuccessDialog.Builder()
            .setTitle(getString(R.string.smart_rules_success_message))
            .setDialogType(SuccessDialog.SuccessDialogType.TEMPORARY)
            .dismissListener {
                viewModel.askForReview()
            }
            .build()

        dialog.show(childFragmentManager)
    }

    companion object {
        /**
         * Used as the fragment tag for the overlap bottom sheet.
         */
        private const val TAG = "SmartRulesCategoriesFragment"
    }
}
