/*
 * Shows payment amount options as radio rows, and only an option that is both selected and
 * input-enabled reveals an editable amount field. Row taps, radio changes and text edits go back
 * to the caller through onSelect and onTextChange, keyed by adapter position. While bind runs, the
 * isUpdating flag makes every listener ignore the events caused by its own calls to setText and
 * isChecked. Amounts are shown as whole major units next to a currency symbol. The diff callback
 * matches rows by id and rebinds a row only when its selected flag changes.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentamount

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState
import com.zalvetec.directcredit.databinding.ItemPaymentAmountBinding
import com.zalvetec.domain.entity.common.AmountData
import kotlin.math.pow

class PaymentAmountListAdapter(
    val onSelect: (Int) -> Unit,
    val onTextChange: (Int, String) -> Unit
) : ListAdapter<AutomaticPaymentState.AmountState.Option, PaymentAmountListAdapter.AmountOptionViewHolder>(DiffCallBack) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountOptionViewHolder {
        return AmountOptionViewHolder(
            ItemPaymentAmountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AmountOptionViewHolder, position: Int) = holder.bind(
        getItem(position)
    )

    inner class AmountOptionViewHolder(
        private val binding: ItemPaymentAmountBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // Raised only for the duration of bind, so that its changes to the radio and the text
        // field do not reach onSelect or onTextChange.
        private var isUpdating = false

        init {
            binding.paymentAmountRadioButton.radio.setOnCheckedChangeListener { _, _ ->
                if (isUpdating.not())
                    // The position is read when the event fires, not captured at bind time, so it
                    // stays correct after items move.
                    onSelect(bindingAdapterPosition)
            }
            binding.paymentAmountListItem.setOnClickListener {
                if (isUpdating.not())
                    // Tapping anywhere on the row checks the radio, and that check reaches
                    // onSelect through the listener above.
                    binding.paymentAmountRadioButton.radio.isChecked = true
            }
            binding.paymentAmountInput.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        if (isUpdating.not())
                            // Passes the raw text after each edit, and the receiver parses and
                            // validates it.
                            onTextChange(bindingAdapterPosition, editable.toString())
                    }

                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // no op
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // no op
                    }
                }
            )
            // Closes the soft keyboard when the amount field loses focus.
            binding.paymentAmountInput.setOnFocusChangeListener { _, focused ->
                if (focused.not()) hideKeyboard()
            }
        }

        private fun getCurrencySymbol(amount: AmountData) = CurrencySymbols.getDisplaySymbolOrCode(
            amount.currency.value,
        )

        // Turns minor units into a whole major amount and drops the fraction; for example, 12345
        // minor units with exponent 2 is 123.45, which truncates to 123.
        private fun getExponentialValue(amount: AmountData) =
            (amount.minorUnits / 10.0.pow(amount.exponent)).toLong()

        private fun hideKeyboard() {
            // A view without a window token has no window to hide the keyboard from, so the method
            // returns early.
            val windowToken = binding.root.windowToken ?: return
            (binding.root.context?.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as? InputMethodManager)?.hideSoftInputFromWindow(
                windowToken,
                0
            )
        }

        private fun setInputState(
            binding: ItemPaymentAmountBinding,
            amount: AmountData,
            hint: String?
        ) {
            binding.paymentAmountCurrency.text = getCurrencySymbol(
                amount = amount
            )
            getExponentialValue(
                amount = amount
            ).toString().run {
                binding.paymentAmountInput.setText(this)
                // Puts the cursor after the last digit so that typing continues the shown amount.
                binding.paymentAmountInput.setSelection(length)
            }
            binding.paymentAmountInput.hint = hint
        }

        fun bind(option: AutomaticPaymentState.AmountState.Option) {
            // Every listener checks this flag, so nothing that bind sets below is reported as a
            // user action.
            isUpdating = true
            binding.paymentAmountListItem.title.text = option.title
            binding.paymentAmountListItem.subtitle.text = option.subtitle
            (option.selected && option.inputEnabled).run {
                // The input layout and the divider are shown only for a selected, editable option;
                // in every other case they are GONE and take no space.
                binding.paymentAmountInputLayout.visibility = if (this) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.paymentAmountListItem.divider.visibility = if (this) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The field's text and hint are written from the option only while the field is
                // visible.
                if (this)
                    setInputState(
                        binding,
                        amount = option.amount,
                        hint = option.subtitle
                    )
            }
            // This runs before the flag is cleared, so the radio's change listener ignores it.
            binding.paymentAmountRadioButton.radio.isChecked = option.selected
            isUpdating = false
        }
    }

    object DiffCallBack :
        DiffUtil.ItemCallback<AutomaticPaymentState.AmountState.Option>() {

        /**
         * A row keeps its identity across updates through the option id.
         */
        override fun areItemsTheSame(
            oldItem: AutomaticPaymentState.AmountState.Option,
            newItem: AutomaticPaymentState.AmountState.Option
        ) = oldItem.id == newItem.id

        /**
         * Only the selected flag is compared, so a change to the title, subtitle or amount alone
         * does not rebind the row.
         */
        override fun areContentsTheSame(
            oldItem: AutomaticPaymentState.AmountState.Option,
            newItem: AutomaticPaymentState.AmountState.Option
        ) = oldItem.selected == newItem.selected
    }
}
