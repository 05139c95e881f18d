/*
 * Base holder for every transactions row. Subclasses fill the observable title and amount from a
 * cursor in bindCursor, and bind then hands the holder to its data binding and applies it at once.
 */
package app.transactions.list

import android.content.Context
import android.database.Cursor
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.ui.listitems.ItemViewHolder

/**
 * The [ItemViewHolder] for rendering and displaying Transactions.
 */
abstract class TransactionViewHolder(
        binding: ViewDataBinding) : ItemViewHolder(binding), TransactionRowItem {

    /**
     * Taken from the binding's root view once, at construction.
     */
    @JvmField protected val context: Context = binding.root.context
    override val title = ObservableField<CharSequence>()
    override val amount = ObservableField<CharSequence>()

    fun bind(cursor: Cursor?) {
        bindCursor(cursor)
        // Runs after bindCursor so the binding sees the new field values. executePendingBindings
        // applies them now rather than on the next frame, so a recycled row does not briefly show
        // the previous row's data.
        binding.setVariable(108, this)
        binding.executePendingBindings()
    }

    open fun getContext(): Context {
        return context
    }

    /**
     * Binds the [Cursor]'s data to this [ItemViewHolder].
     */
    abstract fun bindCursor(cursor: Cursor?)
}
