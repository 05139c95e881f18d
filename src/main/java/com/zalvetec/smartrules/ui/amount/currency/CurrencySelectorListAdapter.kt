/*
 * Backs a RecyclerView list of currencies in which each row shows the name, the symbol (or the
 * code when there is no symbol), a flag and a radio button. The currency passed in at construction
 * decides which rows bind as checked, and currency codes are always compared ignoring case. When
 * the user checks a radio, the adapter remembers that radio and reports the row's currency through
 * onCurrencySelected. clearSelection can later uncheck that remembered radio.
 */
package com.zalvetec.smartrules.ui.amount.currency

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.drawables.currencyFlags
import com.zalvetec.smartrules.databinding.ItemSmartRuleAmountCurrencyBinding
import com.zalvetec.smartrules.model.Currency

class CurrencySelectorListAdapter(
    private val selectedCurrency: Currency?,
    private val onCurrencySelected: (Currency) -> Unit
) : ListAdapter<Currency, CurrencySelectorListAdapter.CurrencyViewHolder>(DiffCallback()) {

    /**
     * Holds the radio the user most recently checked. It is shared across all holders, and
     * clearSelection unchecks only this one.
     */
    private var selectedRadio: RadioButton? = null

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val binding = ItemSmartRuleAmountCurrencyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CurrencyViewHolder(binding).apply {
            // A tap anywhere on the row checks its radio, which fires the listener set in bind.
            itemView.setOnClickListener {
                //Clicking the item itself will check the radio button
                binding.currencyRadio.radio.isChecked = true
            }
        }
    }

    inner class CurrencyViewHolder(val binding: ItemSmartRuleAmountCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(currency: Currency) {
            binding.currencyItem.title.text = currency.name
            binding.currencyItem.subtitle.text = currency.symbol ?: currency.code

            // Finds the flag whose ISO code matches the currency code, ignoring case. Resource 0
            // is passed when no flag matches.
            binding.currencyIcon.image.setImageResource(
                currencyFlags
                    .firstOrNull { it.threeLetterISOCurrencyCode.equals(currency.code, ignoreCase = true) }
                    ?.flag
                    ?: 0
            )

            // The old listener is removed first so that setting isChecked on a recycled holder
            // does not fire the previous row's callback.
            binding.currencyRadio.radio.setOnCheckedChangeListener(null)
            // A null selectedCurrency compares as unequal, so every row binds unchecked.
            binding.currencyRadio.radio.isChecked = currency.code.equals(selectedCurrency?.code, ignoreCase = true)

            binding.currencyRadio.radio.setOnCheckedChangeListener { radio, isChecked ->
                if (isChecked) {
                    selectedRadio = radio as? RadioButton
                    onCurrencySelected.invoke(currency)
                }
            }

            // Hides the divider only on the last row. For example, with 5 items the row at
            // position 4 has no divider.
            binding.currencyItem.divider.isVisible = bindingAdapterPosition != itemCount - 1
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Currency>() {
        override fun areItemsTheSame(
            oldItem: Currency,
            newItem: Currency
        ): Boolean {
            // Rows count as the same item when their codes match exactly, case included.
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(
            oldItem: Currency,
            newItem: Currency
        ): Boolean {
            return oldItem == newItem
        }
    }

    fun clearSelection() {
        selectedRadio?.isChecked = false
    }
}
