/*
 * Drives a screen where the user enters greater-than and less-than amounts in a chosen currency,
 * then picks a funding source to finish a rule. It draws each SmartRulesAmountState from the view
 * model and passes taps, text edits and child bottom-sheet results back to it. One-off
 * SmartRulesAmountEvents do the side effects: input errors, dialogs, navigation, the
 * funding-source picker and the review prompt. Finishing a rule runs as a chain: the next button,
 * then an OpenCardSelector event, the picker result, onCardSelected, the success dialog,
 * askForReview, an AskForReview event, and last onSuccessBottomSheetDismiss.
 */
package com.zalvetec.smartrules.ui.amount

import android.animation.LayoutTransition
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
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
import com.zalvetec.smartrules.databinding.FragmentSmartRulesAmountBinding
import com.zalvetec.smartrules.model.Currency
import com.zalvetec.smartrules.ui.amount.currency.CurrencySelectorBottomSheet
import com.zalvetec.smartrules.ui.main.SmartRulesActivityInteractor
import com.zalvetec.smartrules.ui.overlap.SmartRuleOverlapBottomSheet
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds no rule data of its own; every value shown comes from the observed state or event objects,
 * and every input is forwarded to the view model.
 */
class SmartRulesAmountFragment : Fragment(R.layout.fragment_smart_rules_amount) {
    companion object {
        private const val TAG = "SmartRulesAmountFragment"
        /**
         * Applied to the titles of both amount rows in setupView.
         */
        private const val MAX_LINES = 2
    }

    private val viewModel: SmartRulesAmountViewModel by viewModel()
    private val binding: FragmentSmartRulesAmountBinding by FragmentViewBindingDelegate(this, FragmentSmartRulesAmountBinding::bind)
    /**
     * Created lazily, so the review helper is first built when onViewCreated calls init on it.
     */
    private val inAppReview: InAppReview by lazy {
        InAppReviewProvider.getAppReviewServicesUtil()
    }
    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires. A cancelled picker, or an OK result without results, is ignored and the view model
     * is not told.
     */
    private val selectFundingCardLauncher = registerForActivityResult(
        SelectFundingSourceContract.activityResultContract
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val result = it.results
            if (result != null) {
                viewModel.onCardSelected(result.selectedFundingSourceId)
            }
        }
    }

    /**
     * Listeners and child-result handlers are wired before the state and event subscriptions, so
     * any state delivered at once finds its views ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        listToStates()
        listenToEvents()
        viewModel.initTrack()
        inAppReview.init(this)
    }

    /**
     * All three paths end in onSuccessBottomSheetDismiss, so the view model gets the dismissal
     * whether the review succeeds, fails or no activity is attached.
     */
    private fun askForReview() {
        if (activity != null) {
            inAppReview.startReview(
                activity = requireActivity(),
                onSuccess = { viewModel.onSuccessBottomSheetDismiss() },
                onError = { viewModel.onSuccessBottomSheetDismiss() }
            )
        } else {
            viewModel.onSuccessBottomSheetDismiss()
        }
    }

    /**
     * setText fires that field's TextWatcher, so the clamped value also reaches the view model
     * through the matching value-change method; the selection puts the cursor after the last
     * character.
     */
    private fun formatInputValueToMax(editText: EditText, maxValue: String) {
        editText.setText(maxValue)
        editText.setSelection(maxValue.length)
    }

    private fun listToStates() {
        // Init only asks the view model to build the real state, Loading only shows the spinner,
        // and Initialized hides it and redraws everything.
        onStates(viewModel) {
            when (it) {
                is SmartRulesAmountState.Initialized -> {
                    binding.loadingView.visibility = View.GONE
                    // The button is enabled only when the rule is valid and no creation is
                    // running; for example, valid but still creating keeps it disabled, so a
                    // second tap cannot submit again.
                    binding.smartRulesAmountNextBtn.isEnabled = it.isSmartRuleValid && !it.isRuleBeingCreated
                    binding.smartRuleAmountGreaterThanItemInput.visibility =
                        if (it.isGreaterInputVisible) View.VISIBLE else View.GONE
                    binding.smartRuleAmountGreaterThanItem.divider.visibility =
                        if (it.isGreaterInputVisible) View.VISIBLE else View.GONE
                    binding.smartRuleAmountLessThanItemInput.visibility =
                        if (it.isLessInputVisible) View.VISIBLE else View.GONE
                    binding.smartRuleAmountLessThanItem.divider.visibility =
                        if (it.isLessInputVisible) View.VISIBLE else View.GONE
                    // The click listeners use the observed state, not the clicked view
                    binding.smartRuleGreaterCurrencySelector.setOnClickListener { _ ->
                        showCurrencySelector(it.selectedCurrency)
                    }
                    binding.smartRuleLessCurrencySelector.setOnClickListener { _ ->
                        showCurrencySelector(it.selectedCurrency)
                    }
                    // Both amount rows share one currency, so both labels get the same text; the
                    // currency code is the fallback when no symbol is set.
                    val symbol = it.selectedCurrency.symbol ?: it.selectedCurrency.code
                    binding.smartRuleGreaterCurrencySelectorLabel.title.text = symbol
                    binding.smartRuleLessCurrencySelectorLabel.title.text = symbol
                }
                is SmartRulesAmountState.Init -> viewModel.initializeState()
                is SmartRulesAmountState.Loading -> {
                    binding.loadingView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun listenToEvents() {
        onEvents(viewModel) {
            when (it) {
                is SmartRulesAmountEvent.OpenCardSelector -> openCardSelector(resources.getString(it.titleResId, *it.titleArgs.toTypedArray()))
                is SmartRulesAmountEvent.ShowInputError -> {
                    binding.greaterThanError.visibility =
                        if (it.isGreaterThanValueError) View.VISIBLE else View.GONE
                    binding.lessThanError.visibility =
                        if (it.isLessThanValueError) View.VISIBLE else View.GONE
                    binding.greaterThanError.footer.setText(it.errorMessage)
                    binding.lessThanError.footer.setText(it.errorMessage)
                    // Clamping happens only when the amount exceeds the maximum, and only in the
                    // fields flagged with an error; a field without an error keeps its text.
                    if (it.exceedsMaxAmount) {
                        if (it.isGreaterThanValueError) {
                            formatInputValueToMax(binding.smartRuleAmountGreaterThanItemInputEdittext, it.maxValue)
                        }
                        if (it.isLessThanValueError) {
                            formatInputValueToMax(binding.smartRuleAmountLessThanItemInputEdittext, it.maxValue)
                        }
                    }
                }
                is SmartRulesAmountEvent.HideValueInputErrors -> {
                    binding.greaterThanError.visibility = View.GONE
                    binding.lessThanError.visibility = View.GONE
                }
                is SmartRulesAmountEvent.NavigateToSmartRulesList -> navigateToRulesList()
                is SmartRulesAmountEvent.ShowRuleCreationSuccess -> {
                    showSuccessBottomSheet()
                }

                is SmartRulesAmountEvent.ShowErrorDialog -> {
                    // The loading view is hidden first so the dialog isn't covered. If the host
                    // activity is not a SmartRulesActivityInteractor, no dialog appears.
                    binding.loadingView.visibility = View.GONE
                    (activity as? SmartRulesActivityInteractor)?.showDialog(
                        title = it.titleRes,
                        message = it.messageRes,
                        positive = it.positiveButton,
                        negative = it.negativeButton,
                        positiveCallback = it.positiveCallback,
                        negativeCallback = it.negativeCallback
                    )
                }

                is SmartRulesAmountEvent.GoBack -> activity?.onBackPressedDispatcher?.onBackPressed()

                is SmartRulesAmountEvent.ShowRuleOverlapBottomSheet -> {
                    // The same TAG is used for the overlap sheet and the currency sheet in the
                    // child fragment manager.
                    val bottomSheet = SmartRuleOverlapBottomSheet.newInstance(it.smartRule)
                    bottomSheet.show(childFragmentManager, TAG)
                }
                is SmartRulesAmountEvent.AskForReview -> {
                    askForReview()
                }
            }
        }
    }

    /**
     * with(NavigationExt) brings the navigateSafely extension into scope for the NavController.
     */
    private fun navigateToRulesList() = with(NavigationExt) {
        findNavController().navigateSafely(
            SmartRulesAmountFragmentDirections.actionSmartRulesAmountFragmentToSmartRulesListFragment()
        )
    }

    private fun openCardSelector(smartRuleAmount: String) {
        // Funding sources are loaded from the server, limited to cards and PayPal, with the
        // current selection shown. The result comes back in selectFundingCardLauncher's callback.
        selectFundingCardLauncher.launch(
            SelectFundingSourceContract.Params(
                LoadFundingSourcesStrategy(
                    source = FundingSourcesFetchStrategy.SERVER,
                    include = setOf(
                        LoadFundingSourcesStrategy.Include.Card(false, false),
                        LoadFundingSourcesStrategy.Include.PayPal
                    )
                ),
                SelectFundingSourceStrategy(
                    origin = SelectFundingSourceOrigin.SMART_RULES,
                    title = resources.getString(R.string.smart_rules_select_payment_method_title),
                    subtitle = resources.getString(R.string.smart_rules_select_payment_method_amount_desc, smartRuleAmount),
                    selectedSourceConfig = SelectedFundingSourceConfig(
                        showSelectedFundingSource = true
                    )
                )
            )
        )
    }

    private fun setupView() {
        binding.smartRuleAmountGreaterThanItem.title.maxLines = MAX_LINES
        binding.smartRuleAmountLessThanItem.title.maxLines = MAX_LINES
        // The layout transitions animate the panels when the input rows and error footers change
        // visibility.
        binding.lessThanPanel.layout.layoutTransition = LayoutTransition()
        binding.greaterThanPanel.layout.layoutTransition = LayoutTransition()

        binding.smartRuleAmountGreaterThanItem.setOnClickListener {
            viewModel.onGreaterThanItemClick()
        }
        binding.smartRuleAmountLessThanItem.setOnClickListener {
            viewModel.onLessThanItemClick()
        }
        binding.smartRulesAmountNextBtn.setOnClickListener {
            viewModel.onNextButtonClicked()
        }
        // afterTextChanged sends the whole current text on every edit, including programmatic ones
        // from formatInputValueToMax.
        binding.smartRuleAmountLessThanItemInputEdittext.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.onLessThanValueChange(s.toString())
            }
        })
        binding.smartRuleAmountGreaterThanItemInputEdittext.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.onGreaterThanValueChange(s.toString())
            }
        })
        // Tied to viewLifecycleOwner, so the listener goes away with the view. A missing or
        // non-Currency value under "SELECTED_CURRENCY" reaches the view model as null.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY", viewLifecycleOwner) { _, result ->
            val selected = result.getSerializable("SELECTED_CURRENCY") as? Currency
            viewModel.onCurrencySelected(selected)
        }

        // A returned rule id means continue despite the overlap; no id under
        // "OVERLAP_SMART_RULE_ID" is treated as cancel.
        childFragmentManager.setFragmentResultListener("OVERLAP_REQUEST_KEY", viewLifecycleOwner) { _, result ->
            val overlapRuleId = result.getString("OVERLAP_SMART_RULE_ID")
            if (overlapRuleId != null) {
                viewModel.onOverlapRuleContinue(overlapRuleId)
            } else {
                viewModel.onOverlapRuleCancel()
            }
        }
    }

    private fun showCurrencySelector(selectedCurrency: Currency) {
        // The sheet opens with the current currency passed in; the user's choice returns through
        // the "REQUEST_KEY" listener registered in setupView.
        val currencySelectorBottomSheet = CurrencySelectorBottomSheet.newInstance(selectedCurrency)
        currencySelectorBottomSheet.show(childFragmentManager, TAG)
    }

    private fun showSuccessBottomSheet() {
        // The dialog is TEMPORARY, and its dismissal, not a button, starts the review step through
        // viewModel.askForReview.
        SuccessDialog.Builder()
            .setTitle(getString(R.string.smart_rules_success_message))
            .setDialogType(SuccessDialog.SuccessDialogType.TEMPORARY)
            .dismissListener {
                viewModel.askForReview()
            }
            .build()
            .show(childFragmentManager)
    }
}
