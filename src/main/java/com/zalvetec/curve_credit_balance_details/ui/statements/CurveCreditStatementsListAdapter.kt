/*
 * Groups statements into cards, each headed by a key taken from a statement's validFrom, and shows
 * each card as a header above one row per statement with its name, date range and formatted
 * amount. setStatementsList builds the card list and submits a copy to ListAdapter, which diffs it
 * through DiffCallback. onCreateViewHolder inflates a card and bind fills it, and row taps go back
 * to the listener given to the constructor. When shouldHeaderBeVisible is false, every card hides
 * its header.
 */
package com.zalvetec.curve_credit_balance_details.ui.statements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.curve_credit_balance_details.databinding.ItemStatementBinding
import com.zalvetec.curve_credit_balance_details.databinding.ItemStatementCardBinding
import com.zalvetec.data.curve_credit_data.domain.model.Statement
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.listItem.ListItem

/**
 * Adapter to show list of statements
 */
internal class CurveCreditStatementsListAdapter(
    private val shouldHeaderBeVisible: Boolean = true,
    private val itemClickListener: (Statement) -> Unit,
):
    ListAdapter<CurveCreditStatementsListAdapter.StatementCardItem, CurveCreditStatementsListAdapter.StatementsViewHolder>(
    DiffCallback(),
) {

    /**
     * Scratch list that setStatementsList clears and rebuilds on each call.
     */
    private val statementCardItemList = ArrayList<StatementCardItem>()

    override fun onBindViewHolder(holder: StatementsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatementsViewHolder {
        val binding = ItemStatementCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatementsViewHolder(binding, itemClickListener, shouldHeaderBeVisible)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemId(position: Int): Long {
        // Ids follow positions, so a card's id changes when cards before it are added or removed.
        return position.toLong()
    }

    fun setStatementsList(statementsList: List<Statement>) {
        statementCardItemList.clear()
        var monthAtPreviousItem: String = ""
        // A card starts only when the key differs from the previous statement's key, so the result
        // depends on input order: keys A, A, B give two cards.
        statementsList.forEach { statement ->
            val yearAtCurrentElement = statement.validFrom[1].toString()
            if (yearAtCurrentElement != monthAtPreviousItem) {
                monthAtPreviousItem = yearAtCurrentElement
                val statementCardItem =
                    StatementCardItem(yearAtCurrentElement, statementsList.filter { it.name.contains(yearAtCurrentElement) })
                statementCardItemList.add(statementCardItem)
            }
        }
        // A copy is submitted because ListAdapter keeps the list it is given, and
        // statementCardItemList is cleared on the next call.
        submitList(statementCardItemList.toList())
    }

    class DiffCallback : DiffUtil.ItemCallback<StatementCardItem>() {
        override fun areItemsTheSame(oldItem: StatementCardItem, newItem: StatementCardItem): Boolean {
            // Data class equality compares the header and the whole statementsList, so a card
            // whose statements change counts as a different item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: StatementCardItem, newItem: StatementCardItem): Boolean {
            return oldItem.header == newItem.header
        }
    }

    data class StatementCardItem(val header: String, val statementsList: List<Statement>)

    class StatementsViewHolder(
        val binding: ItemStatementCardBinding,
        val itemClickListener: (Statement) -> Unit,
        val shouldHeaderBeVisible: Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Inflates a fresh row with no parent on every call, so the caller must add the row to a
         * container.
         */
        private fun getStatementsView(statement: Statement, onItemClickListener: (Statement) -> Unit): ListItem {
            val context = itemView.context
            // The amount is formatted from minor units and exponent, using the symbol for the ISO
            // currency code; Currency.getInstance throws IllegalArgumentException for an unknown
            // code.
            val formattedAmount = CurrencyFormatUtil.formatCurrency(
                context,
                CurrencySymbols.run { java.util.Currency.getInstance(statement.amount.currency.value).getDisplaySymbol() },
                statement.amount.minorUnits,
                false,
                (statement.amount.exponent),
                true
            )
            val itemListView = ItemStatementBinding.inflate(LayoutInflater.from(binding.root.context))
            with(itemListView.curveCreditStatementItem) {
                title.text = statement.name
                // The range is shown as "from - to", with each end converted by the statement's
                // getDateFrom.
                subtitle.text = "${statement.getDateFrom(statement.validFrom)} - ${statement.getDateFrom(statement.validTo)}"
            }
            itemListView.curveCreditStatementItemCurrency.apply {
                currency.text = formattedAmount
            }
            // The listener is set on the whole row, so a tap anywhere on it reports this
            // statement.
            itemListView.curveCreditStatementItem.setOnClickListener { onItemClickListener(statement) }
            return itemListView.curveCreditStatementItem
        }

        fun bind(statementCardItem: StatementCardItem) {
            // This is set on every bind, and the header text is still filled when the header is
            // GONE.
            binding.curveCreditStatementYear.visibility = if (shouldHeaderBeVisible) View.VISIBLE else View.GONE
            binding.curveCreditStatementYear.text = statementCardItem.header
            // The rows of the card it showed before are cleared, then each row is appended to the
            // card's container in list order.
            binding.curveCreditStatementContainer.removeAllViews()
            // Every bind inflates new rows for all of the card's statements, so the cost of
            // binding grows with the size of the card.
            statementCardItem.statementsList.forEachIndexed { index, statement ->
                val statementsView: ListItem = getStatementsView(statement, { itemClickListener(statement) })
                // Special Case , if the item is the last in the list , divider should not be visible
                statementsView.divider.visibility = if (index == statementCardItem.statementsList.lastIndex) View.GONE else View.VISIBLE
                binding.curveCreditStatementContainer.addView(statementsView)
            }
        }
    }

}
