/*
 * Shows a bottom sheet of currencies split into two lists and reports the one the user taps back
 * through the fragment result API. The caller builds it with newInstance so the current currency
 * travels in the arguments, and both list adapters read it to mark the preselection. On a tap the
 * sheet clears both selections, publishes the currency under REQUEST_KEY and dismisses itself.
 */
package com.zalvetec.smartrules.ui.amount.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.databinding.BottomSheetCurrencySelectorBinding
import com.zalvetec.smartrules.model.Currency
import com.zalvetec.smartrules.usecase.GetCurrenciesUseCase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class CurrencySelectorBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetCurrencySelectorBinding
    private val getCurrenciesUseCase: GetCurrenciesUseCase by inject()

    companion object {
        const val REQUEST_KEY = "REQUEST_KEY"
        const val SELECTED_CURRENCY = "SELECTED_CURRENCY"

        fun newInstance(selectedCurrency: Currency) =
            CurrencySelectorBottomSheet().apply {
                arguments = Bundle().also {
                    it.putSerializable(SELECTED_CURRENCY, selectedCurrency)
                }
            }
    }

    /**
     * Created lazily on first use in setupView, after the arguments are set; the safe cast yields
     * null when no currency was passed, so nothing is preselected.
     */
    private val popularCurrenciesAdapter by lazy {
        CurrencySelectorListAdapter(arguments?.getSerializable(SELECTED_CURRENCY) as? Currency) {
            onCurrencySelected(it)
        }
    }

    private val supportedCurrenciesAdapter by lazy {
        CurrencySelectorListAdapter(arguments?.getSerializable(SELECTED_CURRENCY) as? Currency) {
            onCurrencySelected(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.SmartRulesBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCurrencySelectorBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun clearSelection() {
        popularCurrenciesAdapter.clearSelection()
        supportedCurrenciesAdapter.clearSelection()
    }

    /**
     * The result is published before dismissing, so the listener registered for REQUEST_KEY
     * receives the currency under SELECTED_CURRENCY; clearing first resets the selection in both
     * adapters.
     */
    private fun onCurrencySelected(currency: Currency) {
        clearSelection()
        setFragmentResult(REQUEST_KEY, bundleOf(SELECTED_CURRENCY to currency))
        dismiss()
    }

    private fun setupView() {
        binding.currencySelectorPopularCurrenciesList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.currencySelectorPopularCurrenciesList.adapter = popularCurrenciesAdapter
        binding.currencySelectorSupportedCurrenciesList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.currencySelectorSupportedCurrenciesList.adapter = supportedCurrenciesAdapter
        // Currencies with popularity above zero go to the popular list, highest first, and those
        // with exactly zero go to the supported list in the order the use case returns them; for
        // example, popularities 3, 0 and 7 give a popular list of 7 then 3 and a supported list
        // holding only the 0 entry.
        val supportedCurrencies = getCurrenciesUseCase()
        val popularCurrencies = supportedCurrencies.filter { it.popularity > 0 }
            .sortedByDescending { it.popularity }
        popularCurrenciesAdapter.submitList(popularCurrencies)
        supportedCurrenciesAdapter.submitList(supportedCurrencies.filter { it.popularity == 0 })
    }
}
