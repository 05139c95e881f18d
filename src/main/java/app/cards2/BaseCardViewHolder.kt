package app.cards2

import android.database.Cursor
import androidx.databinding.ViewDataBinding
import com.britenix.curve.common.Typed
import app.ui.listitems.ItemViewHolder

abstract class BaseCardViewHolder(binding: ViewDataBinding) : ItemViewHolder(binding), Typed
{
    fun bindRow(cursor: Cursor?) {
        bindCursor(cursor)
        // 108 is the generated binding variable id this holder is bound to
        binding.setVariable(108, this)
        // Applies the new values at once so a recycled row does not briefly show its previous
        // card.
        binding.executePendingBindings()
    }

    abstract fun bindCursor(cursor: Cursor?)
}
