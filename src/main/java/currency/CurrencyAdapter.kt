/*
 * Shows one row per cursor row, wrapping each in a fresh CurrencyItem at bind time. Every item
 * shares the adapter's set of selected codes and its listener. swapCursor replaces the data source
 * and refreshes the whole list.
 */
package currency

import android.database.Cursor
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cardlist.CardListener
import app.ui.binding.CurrencyListItemBinding
import app.ui.listitems.ItemViewHolder

class CurrencyAdapter(
    private val currency: MutableSet<String>,
    private val listener: CardListener?
) : RecyclerView.Adapter<ItemViewHolder>() {
    var cursor: Cursor? = null
        private set

    fun cursorAt(position: Int): Cursor? {
        // Null when there is no cursor or the position is out of range.
        return if (cursor?.moveToPosition(position) == true) cursor else null
    }

    override fun onBindViewHolder(holder: ItemViewHolder, i: Int) {
        // 108 is the generated binding variable id for the row
        holder.binding.setVariable(108, CurrencyItem(cursorAt(i), currency, listener))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: CurrencyListItemBinding = CurrencyListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    /**
     * Returns the replaced cursor without closing it, or null if the same cursor was passed, in
     * which case nothing is refreshed.
     */
    fun swapCursor(cr: Cursor?): Cursor? {
        if (cr !== cursor) {
            val old: Cursor? = cursor
            cursor = cr
            notifyDataSetChanged()
            return old
        }
        return null
    }

    override fun getItemCount(): Int {
        return if (cursor != null) (cursor)!!.getCount() else 0
    }
}
