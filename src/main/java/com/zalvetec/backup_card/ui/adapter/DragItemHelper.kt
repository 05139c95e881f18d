/*
 * Connects ItemTouchHelper to a DragItemHelperInterface and forwards vertical moves and swipes by
 * adapter position. Long-press drag and view swipe are turned off, so a drag starts only when a
 * caller starts one explicitly.
 */
package com.zalvetec.backup_card.ui.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

internal class DragItemHelper(
    private val callback: DragItemHelperInterface,
) : ItemTouchHelper.Callback() {
    override fun isLongPressDragEnabled(): Boolean = false
    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // Row 0 gets no swipe direction. Every other row allows START.
        val swipeFlags = when (viewHolder.adapterPosition) {
            0 -> 0
            else -> ItemTouchHelper.START
        }
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder,
    ): Boolean {
        callback.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the move was accepted.
        return true
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        callback.onItemSwiped(viewHolder.adapterPosition)
    }
}
