/*
 * Displays a credit account's balance breakdown and its most recent statements. onViewCreated
 * registers the state and event observers before asking the view model to load, so the first
 * result reaches them. A Loaded state hides the spinner and fills in the balances and the
 * statement list. Clicks on a statement or on the view-all button go to the view model, which
 * answers with events that open a PDF, navigate to the full list, or show an error dialog whose
 * retry reloads the data.
 */
package com.zalvetec.curve_credit_balance_details.ui.balances

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalvetec.curve_credit_balance_details.R
import com.zalvetec.curve_credit_balance_details.databinding.FragmentCurveCreditBalanceDetailsBinding
import com.zalvetec.curve_credit_balance_details.ui.statements.CurveCreditStatementsListAdapter
import com.zalvetec.data.curve_credit_data.domain.model.CurveCreditBalanceDetails
import com.zalvetec.data.curve_credit_data.domain.model.Statement
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.AmountData
import com.google.android.material.textview.MaterialTextView

import org.koin.androidx.viewmodel.ext.android.viewModel

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.Currency

/**
 * Shared by the list trim and the view-all button check, so the button appears only when
 * statements were cut off.
 */
private const val STATEMENTS_LIMIT = 5

class CurveCreditBalanceDetailsFragment : Fragment(R.layout.fragment_curve_credit_balance_details) {

    private val viewModel: CurveCreditBalanceDetailsViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentCurveCreditBalanceDetailsBinding::bind)

    private fun listenToEvents() {
        onEvents(viewModel) {
            when (it) {
                is CurveCreditBalanceDetailsEvent.ShowStatement -> openDocument(it.url)
                is CurveCreditBalanceDetailsEvent.ShowAllStatements -> navigateToStatementsDetails(it.statementsList)
                is CurveCreditBalanceDetailsEvent.ShowErrorDialog -> showErrorDialog(R.string.generic_error_title, R.string.generic_error_v3) { viewModel.loadBalanceDetails() }
            }
        }
    }

    private fun listenToStates() {
        onStates(viewModel) {
            // Only Loaded is handled; any other state leaves the loading indicator as it is.
            when(it) {
                is CurveCreditBalanceDetailsState.Loaded -> {
                    binding.curveCreditBalanceDetailsLoading.visibility = View.GONE
                    setupView(it.balanceDetails)
                }
            }
        }
    }

    private fun navigateToStatementsDetails(statements: List<Statement>?) {
        // A null list becomes a null array argument rather than an empty one.
        val action = CurveCreditBalanceDetailsFragmentDirections
            .actionCurveCreditBalanceDetailsFragmentToCurveCreditStatementsDetailsFragment(statements?.toTypedArray())
        findNavController().navigate(action)
    }

    private fun openDocument(url: String) {
        val mimeType = "application/pdf"
        // CLEAR_TOP is added only to the PDF intent; the fallback view intent carries no flags.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(url.toUri(), mimeType)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Without an app able to show the PDF, fall back to a plain view intent for the URL
        val browserIntent = if (intent.resolveActivity(requireActivity().packageManager) == null) {
            null
        } else {
            intent
        }
        startActivity(
            browserIntent ?: Intent(Intent.ACTION_VIEW, url.toUri())
        )
    }

    /**
     * A null amount leaves the text view's current text untouched. The ISO code is turned into a
     * display symbol via Currency.getInstance, which throws for codes Java does not know.
     */
    private fun setupBalanceView(amountData: AmountData?, textView: MaterialTextView) {
        amountData?.let {
            textView.text = CurrencyFormatUtil.formatCurrency(
                requireContext(),
                CurrencySymbols.run { Currency.getInstance(it.currency.value).getDisplaySymbol() },
                it.minorUnits,
                false,
                it.exponent,
                true
            )
        }
    }

    private fun setupList(statements: List<Statement>) {
        binding.curveCreditStatementsContent.visibility = View.VISIBLE
        val adapter = CurveCreditStatementsListAdapter(false, { statement ->
            viewModel.onStatementClicked(statement)
        })
        // Stable ids must be set before the adapter is attached to the RecyclerView, which
        // otherwise rejects the change.
        adapter.setHasStableIds(true)
        binding.curveCreditStatementsList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.curveCreditStatementsList.adapter = adapter
        adapter.setStatementsList(statements)
    }

    private fun setupView(balanceDetails: CurveCreditBalanceDetails) {
        // When balances is null, the content section keeps its layout visibility and no amounts
        // are set.
        balanceDetails.balances?.run {
            binding.curveCreditBalanceDetailsContent.visibility = View.VISIBLE
            setupBalanceView(currentBalance, binding.curveCreditCurrentBalanceCurrency.currency)
            setupBalanceView(previousBalance, binding.curveCreditPreviousBalanceCurrency.currency)
            setupBalanceView(newSpendingBalance, binding.curveCreditBalanceNewSpendingCurrency.currency)
            setupBalanceView(paymentAndCreditBalance, binding.curveCreditPaymentsAndCreditsCurrency.currency)
            setupBalanceView(interestBalance, binding.curveCreditInterestChargesCurrency.currency)
            setupBalanceView(currentStatementBalance,
                binding.curveCreditCurrentStatementBalanceCurrency.currency)
            setupBalanceView(minimumPayment, binding.curveCreditMinPaymentDueCurrency.currency)
        }

        // Example: seven statements are sorted newest validFrom first and cut to five, and since
        // seven exceeds the limit the button shows. With exactly five, or none, the button stays
        // hidden; a null list still shows an empty list section.
        val statements = balanceDetails.statements?.sortedByDescending { it.validFrom }?.take(STATEMENTS_LIMIT).orEmpty()
        setupList(statements)
        binding.curveCreditViewAllBtn.run {
            this.visibility =
                if ((balanceDetails.statements?.size ?: 0) > STATEMENTS_LIMIT) View.VISIBLE else View.GONE
            this.setOnClickListener {
                // The fragment does not pass the list here; the view model supplies it through the
                // ShowAllStatements event.
                viewModel.onViewAllStatementsClicked()
            }
        }
    }

    private fun showErrorDialog(title: Int, message: Int, callback: () -> Unit) {
        // With no attached activity, no dialog is shown; dismissing the dialog by back or outside
        // touch does not reload.
        activity?.also {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.retry) { _, _ ->
                    callback()
                }.setCancelable(true)
                .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToStates()
        listenToEvents()
        viewModel.loadBalanceDetails()
    }
}
