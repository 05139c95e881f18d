/*
 * Labels a row that has no card id as either deleted or available, based on column 2.
 */
package app.cards2

import android.database.Cursor
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.zalvetec.gbit.R

class UnavailableViewHolder(
        binding : ViewDataBinding
) : BaseCardViewHolder(binding), LabelModel {
    override val text = ObservableInt()
    override fun bindCursor(cursor: Cursor?) {
        // Column 2 holds the deleted flag
        val deleted = 1 == (cursor?.getInt(2) ?: 0)
        text.set(if (deleted) R.string.deleted else R.string.available_cap)
    }

    override fun getType(): Int =
        CardAdapter.CARD_TYPE_UNAVAILABLE
}
