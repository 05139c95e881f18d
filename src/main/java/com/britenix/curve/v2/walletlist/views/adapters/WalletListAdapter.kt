/*
 * Holds the wallet rows shown in a RecyclerView, binds each one to a WalletListItemViewHolder, and
 * reports taps and drag starts to a SelectCardListener. addCollection replaces the whole list, and
 * onItemMove reorders it in place as ItemTouchHelperCallback relays drags. The adapter changes the
 * items' progress and isReorderMode flags directly, then calls a notify method so that the next
 * rebind shows them. getItems returns the live list, so callers see its current order.
 */
package com.britenix.curve.v2.walletlist.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WalletListItemBinding
import com.britenix.curve.v2.walletlist.models.WalletListModel
import com.britenix.curve.v2.walletlist.views.viewholders.WalletListItemViewHolder
import java.util.Collections

class WalletListAdapter(private val listener: SelectCardListener) : RecyclerView.Adapter<WalletListItemViewHolder>(),
    ItemTouchHelperAdapter {

    private val listCards = mutableListOf<WalletListModel>()
    private var autoUseCurveCashEnabled = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(viewHolder: WalletListItemViewHolder, position: Int) {
        val item = listCards[position]

        // Taps in reorder mode do nothing, and the add-card row is passed to the listener without
        // a spinner.
        viewHolder.bind(listCards[position], autoUseCurveCashEnabled) {
            if (!item.isReorderMode) {
                if (!item.isAddCard) {
                    // Flags the tapped card as loading so the rebind below shows its progress bar,
                    // and removeProgress later clears the flag.
                    listCards.firstOrNull { it.cardId == item.cardId }?.apply { progress = true }
                    notifyItemChanged(viewHolder.adapterPosition)
                }
                listener.onCardSelected(item, autoUseCurveCashEnabled)
            }
        }

        // Only a press in reorder mode starts a drag, and returning false leaves the touch free
        // for other handlers.
        viewHolder.binding.dragArea.setOnTouchListener { _, event ->
            if (item.isReorderMode && event.action == MotionEvent.ACTION_DOWN) {
                listener.onStartDrag(viewHolder)
            }
            return@setOnTouchListener false
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int) = WalletListItemViewHolder(
        WalletListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = listCards.size

    fun addCollection(list: List<WalletListModel>) {
        listCards.clear()
        listCards.addAll(list)
        notifyDataSetChanged()
    }

    fun getItems(): MutableList<WalletListModel> = listCards

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Row 0 is pinned, so any move from or onto it is ignored. Adjacent swaps shift the rows
        // in between by one, e.g. moving 2 to 4 swaps (2,3) then (3,4).
        if (fromPosition == 0 || toPosition == 0) return

        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition)
                Collections.swap(listCards, i, i + 1)
        } else {
            for (i in fromPosition downTo toPosition + 1)
                Collections.swap(listCards, i, i - 1)
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemSwiped(position: Int) {
        // Redraws the row at that position and does not remove it from the list.
        notifyItemChanged(position)
    }

    fun removeProgress() {
        val progress = listCards.filter { it.progress }
        progress.onEach {
            it.progress = false
            // Each position is looked up again because the filtered copy keeps no indices from
            // listCards.
            notifyItemChanged(listCards.indexOf(it))
        }
    }

    fun reorderMode(state: Boolean) {
        listCards.onEach { it.isReorderMode = state }
        if (listCards.isNotEmpty()) {
            // The last row is always left out of reorder mode, so it shows no drag handle.
            listCards.last().isReorderMode = false
        }
        notifyDataSetChanged()
    }

    fun toggleAutoUseCurveCash(enabled: Boolean) {
        // The value is only stored, because no notify call follows, so rows pick it up on their
        // next bind.
        autoUseCurveCashEnabled = enabled
    }

    interface SelectCardListener {
        fun onCardSelected(walletItem: WalletListModel, autoUseCurveCashEnabled: Boolean)
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }

}
