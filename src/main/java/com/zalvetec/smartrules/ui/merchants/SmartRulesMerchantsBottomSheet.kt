/*
 * Shows the merchants of one MerchantCategory in a full-height bottom sheet, lets the user filter
 * them through a search box, and hands the choice back to the caller as a fragment result before
 * dismissing. The result is either a merchant under MERCHANT_REQUEST_KEY or the whole category
 * under CATEGORY_REQUEST_KEY. onViewCreated builds the views, routes clicks to the view model and
 * starts loading. The view model then drives the UI through persistent states (Loading, Loaded)
 * and one-off events such as showing or hiding the search bar, filtered lists, the clear button
 * and error dialogs. The text watcher is registered when the search bar opens, removed when it
 * closes, and detached around each programmatic clear so that clearing the text does not feed back
 * into filtering.
 */
package com.zalvetec.smartrules.ui.merchants

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.common.ui.ext.runAfterDelay
import com.zalvetec.data.smartrules.model.MerchantCategory
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.databinding.BottomSheetMerchantsBinding
import com.zalvetec.smartrules.model.SmartRulesResources
import com.zalvetec.smartrules.ui.main.SmartRulesActivityInteractor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SmartRulesMerchantsBottomSheet : BottomSheetDialogFragment() {

    companion object {

        const val MERCHANT_REQUEST_KEY = "MERCHANT_REQUEST_KEY"

        const val CATEGORY_REQUEST_KEY = "CATEGORY_REQUEST_KEY"

        const val CATEGORY = "CATEGORY"

        const val MERCHANT = "MERCHANT"

        /**
         * The category goes into the arguments bundle under CATEGORY; the lazy category property
         * reads it back with getSerializable.
         */
        fun newInstance(category: MerchantCategory) = SmartRulesMerchantsBottomSheet().apply {
            arguments = bundleOf(
                CATEGORY to category
            )
        }
    }

    /**
     * Null when there are no arguments or the stored value is not a MerchantCategory; in that case
     * setupView starts no load and the header icon gets a null id.
     */
    private val category by lazy { arguments?.getSerializable(CATEGORY) as? MerchantCategory }

    private val viewModel: SmartRulesMerchantsViewModel by viewModel()

    /**
     * Created in setupView; the state and event observers call it, so they must not run before
     * setupView.
     */
    private lateinit var merchantsListAdapter: SmartRulesMerchantsListAdapter

    /**
     * Assigned only in the dialog's show listener, and only if the sheet container view is found;
     * the search field's focus listener uses it to expand the sheet.
     */
    private lateinit var behaviour: BottomSheetBehavior<View>

    /**
     * Set in onCreateView; every other method reaches views through it.
     */
    private lateinit var binding: BottomSheetMerchantsBinding

    private lateinit var merchantsFilterWatcher: TextWatcher

    /**
     * Each call builds a fresh watcher and registers it, so only one registration is paired with
     * the next removeTextWatcher call; every edit passes the current text to filterMerchantsList.
     */
    private fun addTextWatcher() {
        merchantsFilterWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Disregard
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Disregard
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.filterMerchantsList(s)
            }
        }

        binding.smartRulesMerchantListSearch.addTextChangedListener(merchantsFilterWatcher)
    }

    private fun hideKeyboard() {
        // Uses the root view's window token, so it works whichever child currently holds focus.
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun hideSearchBar() {
        // The watcher is detached first; otherwise setText(null) would trigger a filter pass with
        // empty text while the bar is closing.
        removeTextWatcher()
        binding.smartRulesMerchantListSearch.setText(null)
        binding.searchBoxLayout.isVisible = false
        binding.merchantSearchButton.isVisible = true
    }

    /**
     * Events are one-off UI commands, in contrast to the states handled in listenToStates.
     */
    private fun listenToEvents() = onEvents(viewModel) { event ->
        when (event) {
            is SmartRulesMerchantsEvent.HideHeaders -> {
                toggleHeadersVisibility(false)
            }

            is SmartRulesMerchantsEvent.ShowInitialMerchantsAndHeaders -> {
                merchantsListAdapter.submitList(event.merchants)

                // Flashes the loader for about 100 ms around the initial list submission, then
                // restores the headers that HideHeaders removed during a search.
                toggleLoader(true)
                runAfterDelay(100) {
                    toggleLoader(false)
                }
                toggleHeadersVisibility(true)
            }

            is SmartRulesMerchantsEvent.ClearSearchBar -> {
                // Clears the field without firing a filter pass, then re-registers a watcher so
                // later typing filters again.
                removeTextWatcher()
                binding.smartRulesMerchantListSearch.setText(null)
                addTextWatcher()
            }

            is SmartRulesMerchantsEvent.HideSearchBar -> {
                hideSearchBar()
                hideKeyboard()
                binding.merchantCategoryTitle.isVisible = true
            }

            is SmartRulesMerchantsEvent.ShowSearchBar -> {
                showSearchBar()
            }

            is SmartRulesMerchantsEvent.ShowFilteredMerchants -> {
                merchantsListAdapter.submitList(event.merchants)
            }

            is SmartRulesMerchantsEvent.ShowErrorDialog -> {
                // The loader is hidden before the dialog is delegated to the host activity; if the
                // activity does not implement SmartRulesActivityInteractor, no dialog appears.
                toggleLoader(false)
                (activity as? SmartRulesActivityInteractor)?.showDialog(
                    title = event.titleRes,
                    message = event.messageRes,
                    positive = event.positiveButton,
                    negative = event.negativeButton,
                    positiveCallback = event.positiveCallback,
                    negativeCallback = event.negativeCallback
                )
            }

            is SmartRulesMerchantsEvent.ShowClearButton ->
                toggleClearSearchButtonVisibility(true)

            is SmartRulesMerchantsEvent.HideClearButton ->
                toggleClearSearchButtonVisibility(false)
        }
    }

    /**
     * Loading shows the loader and makes the search button unclickable until Loaded arrives.
     * Loaded gives the full list to setDataAndSubmit, while filtered lists from events go through
     * submitList directly.
     */
    private fun listenToStates() = onStates(viewModel) { state ->
        when (state) {
            is SmartRulesMerchantsState.Loaded -> {
                toggleLoader(false)
                binding.merchantSearchButton.isClickable = true
                merchantsListAdapter.setDataAndSubmit(state.merchants)
                binding.merchantCategoryTitle.text = state.category
            }

            is SmartRulesMerchantsState.Loading -> {
                toggleLoader(true)
                binding.merchantSearchButton.isClickable = false
                binding.merchantCategoryTitle.text = state.category
            }
        }
    }

    private fun removeTextWatcher() {
        binding.smartRulesMerchantListSearch.removeTextChangedListener(merchantsFilterWatcher)
    }

    private fun setupFullHeight(bottomSheet: View) {
        // Forces the sheet container to match its parent so that, once expanded, it fills the
        // screen.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun setupView(): Unit = with(binding) {
        // Tapping a merchant publishes it under MERCHANT_REQUEST_KEY and closes the sheet.
        merchantsListAdapter = SmartRulesMerchantsListAdapter { merchant ->
            setFragmentResult(MERCHANT_REQUEST_KEY, bundleOf(MERCHANT to merchant))
            dismiss()
        }

        smartRuleMerchantsList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = merchantsListAdapter
        }

        // The category id is a string; a non-numeric id or a null category passes null to
        // getIconId.
        smartRulesAllPurchasesItemIcon.image.setImageResource(
            SmartRulesResources.getIconId(category?.id?.toIntOrNull())
        )

        smartRulesAllPurchasesItem.title.apply {
            text = getString(R.string.smart_rules_all_purchases_category_title, category?.name)
            maxLines = 2
        }

        smartRulesAllPurchasesItem.setOnClickListener {
            // Choosing "all purchases" returns the whole category instead of a single merchant.
            setFragmentResult(CATEGORY_REQUEST_KEY, bundleOf(CATEGORY to category))
            dismiss()
        }

        // Focusing the search field expands the sheet from its initial collapsed state, giving
        // room for the keyboard and the results.
        smartRulesMerchantListSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        merchantSearchButton.setOnClickListener {
            viewModel.onSearchClick()
        }

        // The end icon clears the query; the start icon cancels the search. Both actions are
        // decided in the view model, which answers with events.
        searchBoxLayout.setEndIconOnClickListener {
            viewModel.onClearSearchClick()
        }

        searchBoxLayout.setStartIconOnClickListener {
            viewModel.onCancelSearchClick()
        }

        // Loading starts only when a category was supplied.
        category?.let(viewModel::loadMerchants)
    }

    private fun showKeyboard(view: View) {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, 0)
    }

    private fun showSearchBar() {
        addTextWatcher()

        binding.searchBoxLayout.isVisible = true
        // The clear icon starts hidden; ShowClearButton and HideClearButton events toggle it
        // later.
        binding.searchBoxLayout.isEndIconVisible = false
        binding.merchantSearchButton.isVisible = false
        binding.merchantCategoryTitle.isVisible = false

        binding.smartRulesMerchantListSearch.apply {
            // Focus is requested before asking for the keyboard, which is shown for this field.
            requestFocus()
            showKeyboard(this)
        }
    }

    private fun toggleClearSearchButtonVisibility(visible: Boolean) {
        binding.searchBoxLayout.isEndIconVisible = visible
    }

    private fun toggleHeadersVisibility(isVisible: Boolean) = with(binding) {
        smartRulesAllPurchasesContainer.isVisible = isVisible
        smartRulesFooter.isVisible = isVisible
        smartRulesAssociatedMerchantsHeader.isVisible = isVisible
    }

    private fun toggleLoader(isLoading: Boolean) {
        binding.smartRuleMerchantsListLoader.isVisible = isLoading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the module's bottom-sheet theme, which onCreateDialog then passes to the
        // BottomSheetDialog via theme.
        setStyle(STYLE_NORMAL, R.style.SmartRulesBottomSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container exists only after the dialog is shown, so height and behaviour are
        // configured in the show listener.
        bottomSheetDialog.setOnShowListener {
            val view = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            if (view != null) {
                setupFullHeight(view)
                behaviour = BottomSheetBehavior.from(view)
                // Starts collapsed despite the full height; focusing search later expands it.
                behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the dialog attaches the returned root itself.
        binding = BottomSheetMerchantsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupView runs first because it initialises merchantsListAdapter, which both observers
        // use as soon as a state or event arrives.
        setupView()
        listenToStates()
        listenToEvents()
    }
}
