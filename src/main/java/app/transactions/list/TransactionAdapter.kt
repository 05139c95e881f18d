/*
 * Backs the transactions list with one Cursor and sorts each row into a transaction item, a
 * heading or a hidden row, depending on whether column 1 and column 41 are empty. Each type gets
 * its own inflated binding and holder, and binding hands the holder the cursor moved to that row.
 * Every lookup shares the one cursor, so each cursorAt call moves it, and a row's values must be
 * read before the next move. setSelection must run before holders are created, because the
 * selection is copied into item holders only at creation.
 */
package app.transactions.list

import android.content.Context
import android.database.Cursor
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.currency.EventCallback
import app.ui.binding.TransactionListItemBinding
import app.ui.binding.TransactionListSummaryItemBinding
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.gbit.R
import com.britenix.curve.common.MessageShower
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.TransactionLabel

/**
 * A [RecyclerView.Adapter] displaying transactions as Items or Titles.
 */
class TransactionAdapter(private val model: UserSessionStore,
                         private val callback: TransactionCallback?,
                         private val amount: AmountData?,
                         private val showAmount: Boolean) : RecyclerView.Adapter<TransactionViewHolder>(),
        MessageShower {

    /**
     * Copied into each item holder's navigator when the holder is created; later changes do not
     * reach holders that already exist.
     */
    private var selection: EventCallback? = null
    /**
     * swapCursor returns the previous cursor to the caller without closing it.
     */
    private var cursor: Cursor? = null

    /**
     * Returns the [Cursor] moved to the specified position, or null if it can't be moved there.
     */
    fun cursorAt(position: Int): Cursor? {
        // The returned object is the shared cursor itself, now moved to position, and callers rely
        // on that move.
        return if (cursor != null && cursor!!.moveToPosition(position)) cursor else null
    }

    /**
     * Returns all Titles, if any exist.
     */
    val titles: List<String>
        get() {
            // Collects column 1 of every row classed as an item.
            val titles: MutableList<String> = ArrayList()
            val count = itemCount
            // The range includes itemCount itself; no row exists at that index, so cursorAt
            // returns null, rowType gives TYPE_HID and the index is skipped.
            for (i in 0..count) {
                val cursor = cursorAt(i)
                if (rowType(cursor) == TYPE_ITEM && cursor != null) {
                    titles.add(cursor.getString(1) + "")
                }
            }
            return titles
        }

    override fun getItemCount(): Int {
        // With no cursor the list is empty.
        return if (cursor != null) cursor!!.count else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Because rows are classed by their content, onCreateViewHolder receives TYPE_ITEM,
        // TYPE_TITLE or TYPE_HID.
        return rowType(cursorAt(position))
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(cursorAt(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val holder: TransactionViewHolder
        when (viewType) {
            TYPE_TITLE -> {
                val binding = TransactionListSummaryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // Heading rows fill the full width and take the height of their content.
                holder = TitleViewHolder(binding, model, amount, showAmount).apply {
                    this.itemView.visibility = View.VISIBLE
                    this.itemView.setLayoutParams(
                        RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }
            TYPE_HID -> {
                val binding = TransactionListSummaryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // Hidden rows are inflated but set GONE with 0 by 0 layout params, so they take no
                // space and still keep their adapter position.
                holder = TitleViewHolder(binding, model, amount, showAmount).apply {
                    this.itemView.visibility = View.GONE
                    this.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
            else -> {
                val binding = TransactionListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // The holder receives this adapter, which is a MessageShower, along with the
                // selection current at creation time.
                holder = TransactionItemViewHolder(binding, model, this, amount, showAmount).apply {
                    this.navigator = selection
                    this.itemView.visibility = View.VISIBLE
                    this.itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }
            }
        }
        return holder
    }

    /**
     * Sets the [EventCallback] handed to Transaction items.
     */
    fun setSelection(selection: EventCallback?) {
        this.selection = selection
    }

    /**
     * Swaps in a new [Cursor] and returns the old one, or null if it is unchanged.
     * If changed, refresh this [RecyclerView.Adapter].
     */
    fun swapCursor(cursor: Cursor?): Cursor? {
        // The same instance means nothing changed: no refresh happens and null is returned, just
        // as it is when the previous cursor was null.
        if (cursor === this.cursor) {
            return null
        }
        val oldCursor = this.cursor
        this.cursor = cursor
        // Refreshes everything, since the new cursor's rows may differ entirely from the old ones.
        notifyDataSetChanged()
        return oldCursor
    }

    override fun showToast(context: Context, position: Int) {
        // Shows nothing itself. It reads the row at position and passes its details to callback,
        // and does nothing when the row cannot be reached, the column 1 title is empty or callback
        // is null.
        if (cursor != null && cursor!!.moveToPosition(position)) {
            val title = cursor!!.getString(1)
            if (!TextUtils.isEmpty(title)) {
                // The flags are read as column 11 equal to 1, column 27 non-null and non-zero, and
                // column 33 equal to 1; columns 34 and 40 give null when the value is absent.
                val outstanding = if (1 == cursor!!.getInt(11)) true else false
                val isRecurring =
                    if (!cursor!!.isNull(27)
                        && cursor!!.getInt(27) != 0
                    ) true else false
                val label = getLabel(context, cursor!!)
                val location = if (!cursor!!.isNull(34)) cursor!!.getString(
                    34
                ) else null
                val internalTransfer = if (!cursor!!.isNull(33) &&
                    cursor!!.getInt(33) == 1
                ) true else false
                val currencyCode = if (!cursor!!.isNull(40)) cursor!!.getString(
                    40
                ) else null

                // Pass the Transaction's details on to the TransactionCallback.
                callback?.onTransactionClick(title, outstanding, isRecurring, label, internalTransfer, location, currencyCode)
            }
        }
    }

    /**
     * Determines the [String] label displayed for the Transaction.
     */
    fun getLabel(context: Context, cursor: Cursor): String {
        var label = ""
        // Column 11 equal to 1 takes precedence over the column 8 label, and the label is empty
        // when neither applies.
        if (cursor.getInt(11) == 1) {
            label = context.getString(R.string.outstanding)
        } else if (!cursor.isNull(8)) {
            label = TransactionLabel.getDisplayLabel(context,
                cursor.getInt(8))
        }
        return label
    }

    /**
     * Check to see if any Outstanding Transaction exists.
     */
    fun hasOutstanding(): Boolean {
        // Returns true at the first item row whose column 10 equals 1. The loop also reaches index
        // itemCount, which has no row and is skipped as hidden.
        val count = itemCount
        for (i in 0..count) {
            val cursor = cursorAt(i)
            if (rowType(cursor) == TYPE_ITEM && cursor != null) {
                if (cursor.getInt(10) == 1) return true
            }
        }
        return false
    }

    /**
     * Determines the row type from whether the Cursor's title and category are empty.
     */
    private fun rowType(cursor: Cursor?): Int {
        // A null cursor leaves both values null, so the row is classed as hidden. For example,
        // title "Coffee" gives TYPE_ITEM whatever the category, an empty title with category
        // "Food" gives TYPE_TITLE, and both empty give TYPE_HID.
        val title = cursor?.getString(1)
        val category = cursor?.getString(41)
        val categoryEmpty = TextUtils.isEmpty(category)
        val titleEmpty = TextUtils.isEmpty(title)

        return when {
            categoryEmpty && titleEmpty -> TYPE_HID
            titleEmpty -> TYPE_TITLE
            else -> TYPE_ITEM
        }
    }

    companion object {

        /**
         * These are also the view type values that getItemViewType returns.
         */
        const val TYPE_ITEM = 0
        const val TYPE_TITLE = 1
        const val TYPE_HID = 2
    }
}
