/*
 * Turns a leftward swipe on a smart rule row into a call to onSwiped with that row's adapter
 * position, and paints a labelled removal background behind the row while it slides. The drag
 * flags are ACTION_STATE_IDLE, which is 0, so rows cannot be dragged. Only swipes reach this
 * callback. Each frame, the decorator draws first and the default ItemTouchHelper drawing runs
 * after it.
 */
package com.zalvetec.smartrules.ui.list

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.adapters.RecyclerViewSwipeDecorator
import com.zalvetec.smartrules.R

class SmartRulesListItemTouchHelper(
    private val onSwiped: (position: Int) -> Unit
) :
    ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.ACTION_STATE_IDLE,
        ItemTouchHelper.LEFT
    ) {
    /**
     * Returns false because no drag direction is enabled, so rows are never reordered here.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Holders of any other type are ignored even when swiped left, so onSwiped receives only
        // positions of rule items.
        if (direction == ItemTouchHelper.LEFT && viewHolder is SmartRulesListAdapter.SmartRuleListItemViewHolder) {
            onSwiped.invoke(viewHolder.bindingAdapterPosition)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // A fresh decorator is built on every draw frame from the current offsets, so it keeps no
        // state between frames.
        val decorator = RecyclerViewSwipeDecorator(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
        decorator.leftText = recyclerView.context.getString(R.string.smart_rules_list_remove)
        decorator.decorate()

        // Called after the decorator so the default ItemTouchHelper handling of the offset still
        // runs.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }
}
