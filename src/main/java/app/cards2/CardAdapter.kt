/*
 * Shows the rows of a Cursor in a RecyclerView and picks a view per row: a selectable card when
 * column 0 holds an id, otherwise an unavailable label. Each selectable holder gets the same
 * selected-id set and listener, and it changes that set on click. Data appears only after
 * swapCursor supplies a cursor.
 */
package app.cards2

import android.database.Cursor
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TransactionFiltersCardHeaderBinding
import app.ui.binding.TransactionFiltersCardItemBinding
import cardlist.CardListener

class CardAdapter(
        private val cards: MutableSet<String>,
        private val listener: CardListener?
) : RecyclerView.Adapter<BaseCardViewHolder>() {
    companion object {
        const val CARD_TYPE_CARD = 0
        const val CARD_TYPE_UNAVAILABLE = 1
    }
    private var cursor : Cursor? = null

    /**
     * With no cursor the count is zero, so no rows are requested before swapCursor runs.
     */
    override fun getItemCount() = cursor?.count ?: 0

    fun getCursorAt(position: Int) : Cursor? {
        // moveToPosition returns false for a position out of range, and then null is returned.
        // viewTypeFor maps that null to the unavailable type.
        return if (cursor?.moveToPosition(position) == true) cursor else null
    }
    override fun getItemViewType(position: Int) = getCursorAt(position).let {viewTypeFor(it)}

    // Rows without a card id are shown as unavailable
    fun viewTypeFor(cursor: Cursor?) =
        if (cursor?.getString(0) == null) CARD_TYPE_UNAVAILABLE else CARD_TYPE_CARD

    fun bindItem(holder: BaseCardViewHolder, position: Int) {
        holder.bindRow(getCursorAt(position))
    }
    //
    // Cards list adapter boilerplate
    //

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : BaseCardViewHolder {
        // Every viewType other than CARD_TYPE_CARD gets the unavailable holder.
        return when (viewType) {
            CARD_TYPE_CARD -> SelectableCardViewHolder(
                    TransactionFiltersCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    cards,
                    listener
            )
            else -> UnavailableViewHolder(
                TransactionFiltersCardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: BaseCardViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun swapCursor(newCursor : Cursor?) : Cursor? {
        // Only swap if the cursor instance changed
        var oldCursor : Cursor? = null
        // This compares references, so passing the current cursor again skips notifyDataSetChanged
        // and returns null.
        if (newCursor !== cursor) {
            oldCursor = cursor
            cursor = newCursor
            notifyDataSetChanged()
        }
        // The previous cursor is handed back without being closed here.
        return oldCursor
    }
}
