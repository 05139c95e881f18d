/*
 * Shows backup cards in a RecyclerView list, diffs updates with BackupCardAdapterDiffCallback and
 * binds each row through BackupCardItemViewHolder. Reordering is driven from outside: pressing a
 * row's end icon hands that holder to onDragListener, which can start a drag. DragItemHelper then
 * calls onItemMove, and the adapter passes a reordered copy of the list to onDragCallback instead
 * of changing its own list. Row clicks go to onClickListener, which is read when each row binds.
 */
package com.zalvetec.backup_card.ui.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.backup_card.model.BackupCard
import com.zalvetec.funding_card_backup.databinding.ItemBackupCardBinding
import java.util.Collections

internal class BackupCardAdapter(
    private val onDragCallback: ((List<BackupCard>) -> Unit)? = null,
) : ListAdapter<BackupCard, BackupCardItemViewHolder>(BackupCardAdapterDiffCallback()),
    DragItemHelperInterface {

    var onClickListener: ((BackupCard) -> Unit)? = null
    var onDragListener: ((BackupCardItemViewHolder) -> Unit)? = null

    init {
        // Stable ids come from getItemId, which hashes each card's id.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackupCardItemViewHolder {
        return BackupCardItemViewHolder(
            ItemBackupCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onBindViewHolder(holder: BackupCardItemViewHolder, position: Int) {
        // Start dragging as soon as the reorder handle is touched
        holder.binding.root.iconEnd.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onDragListener?.invoke(holder)
            }
            // Returning false leaves the touch unconsumed, so other handling of the event still
            // runs.
            false
        }
        // The last row is flagged so its holder can hide the divider.
        bindOptions(holder, getItem(position), position == currentList.lastIndex)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id.hashCode().toLong()
    }

    /**
     * Moves one item by adjacent swaps. Moving 1 to 3 in [A,B,C,D] swaps (1,2) then (2,3), giving
     * [A,C,D,B]. Moving 3 to 1 swaps (3,2) then (2,1), giving [A,D,B,C]. With equal positions the
     * else loop is empty and the order is unchanged.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val list = currentList.toMutableList()

        when {
            fromPosition < toPosition -> {
                for (i in fromPosition until toPosition) {
                    Collections.swap(list, i, i + 1)
                }
            }

            else -> {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(list, i, i - 1)
                }
            }
        }

        // currentList itself is not modified, so the new order shows only once the receiver
        // submits a list back to the adapter.
        onDragCallback?.invoke(list)
    }

    override fun onItemSwiped(position: Int) {
        notifyItemChanged(position)
    }

    private fun bindOptions(holder: BackupCardItemViewHolder, option: BackupCard, isLastItem: Boolean) {
        holder.bind(option, onClickListener, isLastItem)
    }
}
