/*
 * Provides the vertical drag-only callback for reordering rule types. Each time the dragged row
 * crosses another, onMove reports that pair of positions. When the drag ends, clearView reports
 * the last pair once through onMoveFinished and resets it. Swipe flags are 0 and long-press drag
 * is off, so a drag starts only through startDrag on the ItemTouchHelper. The drawn offsets are
 * clipped so the row never leaves the RecyclerView.
 */
package com.zalvetec.smartrules.ui.list.prioritization

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SmartRulesPrioritizationItemTouchHelper(
    val onMove: (Int, Int) -> Unit,
    val onMoveFinished: (Int, Int) -> Unit
) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
    0
) {
    /**
     * Example at the bottom edge: size 1000, start 900, end 1000, translation 50 gives deltaTop
     * 50, so the result is 0. At the top edge: start 20, translation -50 gives deltaBottom 30, so
     * the result is -20 and the row stops at 0.
     */
    private fun clip(
        size: Int,
        start: Int,
        end: Int,
        translation: Float
    ): Float {
        val deltaBottom = -(start + translation)
        val deltaTop = end + translation - size

        return when {
            deltaBottom > 0f -> translation + deltaBottom
            deltaTop > 0f -> translation - deltaTop
            else -> translation
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Overwritten on every step, so after a multi-row drag fromPosition holds the latest
        // step's source, not the row's starting position.
        fromPosition = viewHolder.bindingAdapterPosition
        toPosition = target.bindingAdapterPosition
        onMove.invoke(fromPosition, toPosition)
        return true
    }

    private var fromPosition = RecyclerView.NO_POSITION
    private var toPosition = RecyclerView.NO_POSITION

    /**
     * If the drag moved nothing, both positions are NO_POSITION; they are reset after every drag.
     * super resets the view before the callback runs.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        onMoveFinished.invoke(fromPosition, toPosition)
        fromPosition = RecyclerView.NO_POSITION
        toPosition = RecyclerView.NO_POSITION
    }

    /**
     * Left empty because the swipe flags are 0.
     */
    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {}

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            clip(recyclerView.width, viewHolder.itemView.left, viewHolder.itemView.right, dX),
            clip(recyclerView.height, viewHolder.itemView.top, viewHolder.itemView.bottom, dY),
            actionState,
            isCurrentlyActive
        )
    }

    /**
     * Drags start only when started explicitly.
     */
    override fun isLongPressDragEnabled(): Boolean = false
}
