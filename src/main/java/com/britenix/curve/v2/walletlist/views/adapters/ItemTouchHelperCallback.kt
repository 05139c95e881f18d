/*
 * Connects RecyclerView's ItemTouchHelper to an ItemTouchHelperAdapter by declaring which gestures
 * each row allows and forwarding every move and swipe to the adapter as adapter positions.
 * Long-press dragging is turned off, so a drag begins only when startDrag is called on the helper.
 */
package com.britenix.curve.v2.walletlist.views.adapters

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    var swipeEnabled = true

    override fun isLongPressDragEnabled() = false
    override fun isItemViewSwipeEnabled() = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // Position 0 gets no swipe flags, so the first row can never be swiped, while every other
        // row may swipe toward START.
        val swipeFlags = if (viewHolder.adapterPosition == 0) 0 else ItemTouchHelper.START

        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
        // dragged view from its new slot.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemSwiped(viewHolder.adapterPosition)
    }

}
