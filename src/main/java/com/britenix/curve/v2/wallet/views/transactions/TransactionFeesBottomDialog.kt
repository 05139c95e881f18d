/*
 * Shows a bottom sheet that lists transaction fees, one text row per fee. newInstance stores the
 * fees as a parcelable list in the fragment arguments. onCreateView logs the screen view, inflates
 * the binding, reads the list back (an empty list if absent) and passes it to setupUi. setupUi
 * needs the binding already assigned, because it wires the dismiss button and appends rows to the
 * fees container.
 */
package com.britenix.curve.v2.wallet.views.transactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.gbit.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.britenix.curve.data.FeeTypes
import com.britenix.curve.data.TransactionFee
import app.ui.binding.TransactionFeesBottomSheetBinding
import java.util.Currency
import java.util.Locale

class TransactionFeesBottomDialog : BottomSheetDialogFragment() {

    /**
     * This is assigned in onCreateView before setupUi runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TransactionFeesBottomSheetBinding

    companion object {
        const val KEY_TRANSACTION_FEES_LIST = "key_transaction_fees_list"

        fun newInstance(
            transactionFees: ArrayList<TransactionFee>,
        ): TransactionFeesBottomDialog {
            return TransactionFeesBottomDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_TRANSACTION_FEES_LIST, transactionFees)
                }
            }
        }
    }

    /**
     * Builds one row's text from the formatted amount and the fee type's message;
     * Currency.getInstance throws IllegalArgumentException for a currency code it does not know.
     */
    private fun getTransactionFeeDescription(context: Context, transactionFee: TransactionFee): String {
        return context.getString(
            R.string.transaction_fee_and_reason,
            CurrencyFormatUtil.formatCurrency(
                context,
                Currency.getInstance(transactionFee.amount.currency).symbol,
                transactionFee.amount.amount.toLong(),
                false,
                transactionFee.amount.exponent,
                true,
                Locale.getDefault(),
            ),
            FeeTypes.getMessage(transactionFee, requireContext())
        )
    }

    private fun setupUi(transactionFees: ArrayList<TransactionFee>) {
        binding.dismissButton.setOnClickListener {
            // The dismiss tap is logged before the sheet closes.
            Track.onClick(ClickProperty.MULTIPLE_FEES_INFORMATION_DISMISS)
            dismiss()
        }

        // Rows are appended in list order, and each onCreateView inflates a fresh binding, so rows
        // do not pile up when the view is recreated.
        transactionFees.forEach { transaction ->
            val transactionFeeDescription = getTransactionFeeDescription(binding.root.context, transaction)
            // The cast throws ClassCastException unless this layout's root is a MaterialTextView.
            val feeRow = layoutInflater.inflate(
                com.britenix.curve.prd.R.layout.transaction_multiple_fee_row,
                null,
                false
            ) as MaterialTextView
            feeRow.text = transactionFeeDescription
            binding.feesList.addView(feeRow)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Track.screenView(ScreenProperty.MULTIPLE_FEES_INFORMATION)
        binding = TransactionFeesBottomSheetBinding.inflate(inflater)
        // A missing arguments bundle or key yields an empty list, which leaves only the dismiss
        // button.
        setupUi(
            arguments?.getParcelableArrayList<TransactionFee>(KEY_TRANSACTION_FEES_LIST) ?: arrayListOf()
        )
        return binding.root
    }
}
