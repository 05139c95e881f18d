/*
 * Shows a list of merchant categories with a merchant search box, sends user actions to a view
 * model, and updates the screen from the states and events the view model sends back.
 * onViewCreated sets up the lists and listeners, then starts observing states and events. An Empty
 * state starts the category load, and Loaded fills the list. Events open child bottom sheets, the
 * payment-source picker, the success dialog or the review prompt, or navigate away. Results from
 * child sheets and from the picker go back into the view model.
 */
package com.zalvetec.smartrules.ui.categories.merchants

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.common.ui.ext.EditTextExt
import com.zalvetec.core.ext.NavigationExt
import com.zalvetec.data.smartrules.model.Merchant
import com.zalvetec.data.smartrules.model.MerchantCategory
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
import com.zalvetec.smartrules.databinding.FragmentSmartRulesMerchantCategoryBinding
import com.zalvetec.smartrules.model.MerchantSearchResult
import com.zalvetec.smartrules.ui.amount.SmartRulesAmountEvent
import com.zalvetec.smartrules.ui.categories.adapter.SmartRulesMerchantCategoryListAdapter
import com.zalvetec.smartrules.ui.categories.adapter.SmartRulesMerchantSearchListAdapter
import com.zalvetec.smartrules.ui.main.SmartRulesActivityInteractor
import com.zalvetec.smartrules.ui.merchants.SmartRulesMerchantsBottomSheet
import com.zalvetec.smartrules.ui.overlap.SmartRuleOverlapBottomSheet
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartRulesMerchantCategoryFragment :
    Fragment(R.layout.fragment_smart_rules_merchant_category) {

    companion object {
        /**
         * Used as the fragment tag for both the overlap sheet and the merchants sheet in
         * childFragmentManager.
         */
        private const val TAG = "SmartRulesMerchantCategoryFragment"
    }

    /**
     * Binds to the view the Fragment constructor inflates from the layout, so it can only be read
     * once the view exists, from onViewCreated on.
     */
    private val binding: FragmentSmartRulesMerchantCategoryBinding by FragmentViewBindingDelegate(
        this,
        FragmentSmartRulesMerchantCategoryBinding::bind
    )

    private val viewModel: SmartRulesMerchantCategoryViewModel by viewModel()

    /**
     * Lazy, so the provider is not asked for the helper until init runs in onViewCreated.
     */
    private val inAppReview: InAppReview by lazy {
        InAppReviewProvider.getAppReviewServicesUtil()
    }

    /**
     * Clicks only go to the view model, which decides which event, if any, comes back.
     */
    private val smartRulesMerchantCategoryListAdapter by lazy {
        SmartRulesMerchantCategoryListAdapter(
            onCategoryClick = { category ->
                viewModel.onCategoryClick(category)
            }
        )
    }

    private val smartRulesMerchantSearchListAdapter by lazy {
        SmartRulesMerchantSearchListAdapter(
            onMerchantClick = { merchantSearchResult ->
                viewModel.onSearchItemClick(merchantSearchResult)
            }
        )
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which
     * activity result registration needs. Only RESULT_OK with non-null results sends the selected
     * id on, so a cancelled or empty result leaves the view model unchanged.
     */
    private val selectFundingCardLauncher =
        registerForActivityResult(SelectFundingSourceContract.activityResultContract) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.results?.let { selectFundingSourceResult ->
                    viewModel.onCardSelected(selectFundingSourceResult.selectedFundingSourceId)
                }
            }
        }

    /**
     * Both the success and failure callbacks call onSuccessBottomSheetDismiss, so the view model
     * moves on whatever the review outcome is. With no attached activity the call is made at once,
     * so the flow never waits on a review that cannot start.
     */
    private fun askForReview() {
        activity?.let {
            inAppReview.startReview(
                requireActivity(),
                { viewModel.onSuccessBottomSheetDismiss() },
                { viewModel.onSuccessBottomSheetDismiss() },
            )
        } ?: viewModel.onSuccessBottomSheetDismiss()
    }

    /**
     * Loads cards from the server, unverified and expired ones included, plus PayPal. The given
     * name is placed into the subtitle, and the current selection is shown.
     */
    private fun getSelectFundingCardParams(merchantOrCategoryName: String): SelectFundingSourceContract.Params {
        return SelectFundingSourceContract.Params(
            loadStrategy = LoadFundingSourcesStrategy(
                source = FundingSourcesFetchStrategy.SERVER,
                include = setOf(
                    LoadFundingSourcesStrategy.Include.Card(
                        onlyVerified = false,
                        onlyNonExpired = false
                    ),
                    LoadFundingSourcesStrategy.Include.PayPal
                )
            ),
            selectStrategy = SelectFundingSourceStrategy(
                origin = SelectFundingSourceOrigin.SMART_RULES,
                title = resources.getString(R.string.smart_rules_select_payment_method_title),
                subtitle = resources.getString(
                    R.string.smart_rules_select_payment_method_desc,
                    merchantOrCategoryName
                ),
                selectedSourceConfig = SelectedFundingSourceConfig(
                    showSelectedFundingSource = true
                )
            )
        )
    }

    /**
     * Each event is one-shot and maps to exactly one UI action.
     */
    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is SmartRulesMerchantCategoryEvent.OpenCategoryMerchants ->
                    openCategoryMerchants(event.category)

                is SmartRulesMerchantCategoryEvent.GoBack ->
                    (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()

                is SmartRulesMerchantCategoryEvent.NavigateToSmartRulesList -> {
                    navigateToRulesList()
                }

                is SmartRulesMerchantCategoryEvent.OpenCardSelectorWithMerchant ->
                    openCardSelectorWithMerchant(event.selectedMerchantName)

                is SmartRulesMerchantCategoryEvent.OpenCardSelectorWithCategory ->
                    openCardSelectorWithCategory(event.selectedCategoryName)

                is SmartRulesMerchantCategoryEvent.ShowRuleOverlapBottomSheet -> {
                    // The overlap sheet answers through the OVERLAP_REQUEST_KEY listener set up in
                    // setupFragmentListeners.
                    SmartRuleOverlapBottomSheet
                        .newInstance(event.smartRule)
                        .show(
                            childFragmentManager,
                            TAG
                        )
                }

                is SmartRulesMerchantCategoryEvent.ShowRuleCreationSuccess ->
                    showSuccessBottomSheet()

                is SmartRulesMerchantCategoryEvent.ToggleSearchLoading -> {
                    // When isVisible is true, both search views are hidden behind the spinner.
                    // When it is false, the spinner hides and both search views become visible.
                    binding.smartRulesMerchantCategorySearchEmptyResults.isVisible =
                        !event.isVisible
                    binding.smartRulesMerchantCategorySearchList.isVisible = !event.isVisible
                    binding.loadingView.isVisible = event.isVisible
                }

                is SmartRulesMerchantCategoryEvent.ShowSearchResults ->
                    updateSearchView(
                        event.resultList,
                        event.shouldSearchResultsBeVisible
                    )

                is SmartRulesMerchantCategoryEvent.ShowErrorDialog -> {
                    // The spinner is hidden first so it does not stay under the dialog. The dialog
                    // appears only if the host activity implements SmartRulesActivityInteractor;
                    // otherwise nothing is shown.
                    binding.loadingView.isVisible = false
                    (activity as? SmartRulesActivityInteractor)?.showDialog(
                        event.titleRes,
                        event.messageRes,
                        event.positiveButton,
                        event.negativeButton,
                        event.positiveCallback,
                        event.negativeCallback
                    )
                }

                is SmartRulesAmountEvent.AskForReview -> {
                    // This event type comes from the amount screen's event class but is handled in
                    // this same when.
                    askForReview()
                }
            }
        }
    }

    private fun listenToStates() {
        // Empty is the start point, so the first observation triggers the load. A retained view
        // model already in Loaded only refills the adapter and does not load again.
        onStates(viewModel) { state ->
            when (state) {
                is SmartRulesMerchantCategoryState.Loading -> {
                    binding.loadingView.isVisible = true
                }

                is SmartRulesMerchantCategoryState.Loaded -> {
                    binding.loadingView.isVisible = false
                    // submitList hands the list to the adapter, which works out row changes
                    // itself.
                    smartRulesMerchantCategoryListAdapter.submitList(state.merchantCategories)
                }

                is UIState.Empty -> {
                    // Initial state (not loading and no data)
                    viewModel.loadMerchantCategories()
                }
            }
        }
    }

    private fun navigateToRulesList() = with(NavigationExt) {
        findNavController().navigateSafely(
            SmartRulesMerchantCategoryFragmentDirections.actionSmartRulesMerchantFragmentToSmartRulesListFragment()
        )
    }

    /**
     * Category names are lowercased for the subtitle, so "Groceries" shows as "groceries".
     * Merchant names keep their case.
     */
    private fun openCardSelectorWithCategory(selectedCategoryName: String) {
        selectFundingCardLauncher.launch(
            getSelectFundingCardParams(selectedCategoryName.lowercase())
        )
    }

    private fun openCardSelectorWithMerchant(selectedMerchantName: String) {
        selectFundingCardLauncher.launch(getSelectFundingCardParams(selectedMerchantName))
    }

    private fun openCategoryMerchants(category: MerchantCategory?) {
        // A null category is ignored and no sheet opens.
        category?.let {
            SmartRulesMerchantsBottomSheet.newInstance(category)
                .show(childFragmentManager, TAG)
        }
    }

    /**
     * Every listener is tied to viewLifecycleOwner, so it is removed with the view and added again
     * by setupView when the view is recreated. The request keys and bundle keys are string
     * literals that must match the ones the child sheets use.
     */
    private fun setupFragmentListeners() {
        childFragmentManager.setFragmentResultListener(
            "OVERLAP_REQUEST_KEY",
            viewLifecycleOwner
        ) { _, bundle ->
            val overlapSmartRuleId = bundle.getString("OVERLAP_SMART_RULE_ID")
            // A result with no rule id is dropped.
            overlapSmartRuleId?.let {
                viewModel.onOverlapRuleContinue(it)
            }
        }
        childFragmentManager.setFragmentResultListener(
            "MERCHANT_REQUEST_KEY",
            viewLifecycleOwner
        ) { _, bundle ->
            val merchant =
                bundle.getSerializable("MERCHANT") as? Merchant

            // getSerializable plus a safe cast gives null for a missing value or a wrong type, and
            // null is ignored.
            merchant?.let {
                viewModel.onMerchantClick(it.merchantId, it.name)
            }
        }
        childFragmentManager.setFragmentResultListener(
            "CATEGORY_REQUEST_KEY",
            viewLifecycleOwner
        ) { _, bundle ->
            val category =
                bundle.getSerializable("CATEGORY") as? MerchantCategory

            // Choosing a whole category sends its id and name as a rule for all purchases in that
            // category.
            category?.let {
                viewModel.onAllCategoryPurchasesClick(it.id, it.name)
            }
        }
    }

    private fun setupView() {
        binding.smartRulesMerchantCategoryList.run {
            // Both lists use vertical, non-reversed layouts.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = smartRulesMerchantCategoryListAdapter
        }
        binding.smartRulesMerchantCategorySearchList.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = smartRulesMerchantSearchListAdapter
        }
        // Focus changes go to the view model so it can switch between the category list and the
        // search results.
        binding.searchBox.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onSearchFocusChange(hasFocus)
        }
        with(EditTextExt) {
            // The text callback is delayed and tied to the view lifecycle, so searches are not
            // sent on every keystroke and stop when the view is destroyed.
            binding.searchBox.afterTextChangedWithDelay(
                viewLifecycleOwner
            ) {
                viewModel.searchMerchant(it)
            }
        }
        // Called last, after both lists and the search box are wired.
        setupFragmentListeners()
    }

    private fun showSuccessBottomSheet() {
        // The dialog is TEMPORARY. Dismissing it asks the view model for a review, which can come
        // back as an AskForReview event.
        SuccessDialog.Builder()
            .setTitle(getString(R.string.smart_rules_success_message))
            .setDialogType(SuccessDialog.SuccessDialogType.TEMPORARY)
            .dismissListener {
                viewModel.askForReview()
            }
            .build()
            .show(childFragmentManager)
    }

    private fun updateSearchView(
        resultsList: List<MerchantSearchResult>,
        shouldSearchResultsBeVisible: Boolean
    ) {
        // If shouldSearchResultsBeVisible is true and the list is empty, the category list and
        // search list hide and the empty-results view shows. If it is false, only the category
        // list is shown.
        binding.smartRulesMerchantCategoryList.isVisible = !shouldSearchResultsBeVisible
        binding.smartRulesMerchantCategorySearchList.isVisible =
            shouldSearchResultsBeVisible && resultsList.isNotEmpty()
        binding.smartRulesMerchantCategorySearchEmptyResults.isVisible =
            shouldSearchResultsBeVisible && resultsList.isEmpty()
        // The results are submitted even while hidden, so the adapter always holds the latest
        // search.
        smartRulesMerchantSearchListAdapter.submitList(resultsList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views and adapters are set up before observation starts, so the first Loaded state
        // has a list to fill.
        setupView()
        listenToStates()
        listenToEvents()
        // The review helper is set up with this fragment after the observers start.
        inAppReview.init(this)
    }
}
