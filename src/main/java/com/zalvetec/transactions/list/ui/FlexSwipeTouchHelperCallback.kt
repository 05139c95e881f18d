/*
 * Handles left swipes on transaction rows of a RecyclerView backed by TransactionsAdapter.
 * ItemTouchHelper calls this callback as a row is selected, drawn and finally swiped, and each
 * step looks up the row's transaction in the adapter's current list by binding position. The
 * single flag shouldSendSwipeEvent links these calls: onSelectedChanged re-arms it when a swipe
 * begins, the first draw reports STARTED, and onSwiped reports SWIPED and then hands the
 * transaction to the flex callback. While the row is drawn, the background, icon and label depend
 * on the transaction's flex eligibility.
 */
package com.zalvetec.transactions.list.ui

import android.content.Context
import android.graphics.Canvas

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.analytics.domain.events.SwipeEvent
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.adapters.RecyclerViewSwipeDecorator
import com.zalvetec.transactions.api.model.FlexEligibility
import com.zalvetec.transactions.api.model.Transaction
import com.zalvetec.transactions.list.R
import com.zalvetec.transactions.list.model.TransactionsListItem

/**
 * With 0 drag directions and LEFT as the only swipe direction, rows cannot be dragged, and only a
 * leftward swipe can complete.
 */
internal class FlexSwipeTouchHelperCallback(
    private val context: Context,
    private val adapter: TransactionsAdapter,
    private val onTransactionSwipe: (Transaction<*>, SwipeEvent.SwipeState) -> Unit,
    private val onFlexTransactionSwiped: (Transaction<*>) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    // The swipe start is reported only on the first swipe draw
    private var shouldSendSwipeEvent = true

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    /**
     * Runs once a swipe passes the threshold. The flag is cleared first, so later draws of the
     * same gesture send no STARTED. A stale or NO_POSITION binding position makes getOrNull return
     * null, and header items fail the TransactionItem check, so both cases end without callbacks.
     * SWIPED is reported before onFlexTransactionSwiped, which is called whatever the
     * transaction's flexEligibility is.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        shouldSendSwipeEvent = false
        if (viewHolder is TransactionsTransactionItemViewHolder && direction == ItemTouchHelper.LEFT) {
            val transaction =
                adapter.currentList.getOrNull(viewHolder.bindingAdapterPosition)
            if (transaction is TransactionsListItem.TransactionItem) {
                onTransactionSwipe.invoke(transaction.transaction, SwipeEvent.SwipeState.SWIPED)
                onFlexTransactionSwiped(transaction.transaction)
            }
        }
    }

    /**
     * Only entering ACTION_STATE_SWIPE re-arms the flag, so each new swipe gesture can report
     * STARTED once.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            shouldSendSwipeEvent = true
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
        // For header rows or unknown positions this is null and the method does nothing, so
        // neither the decoration nor the default row offset from super is drawn.
        val transaction = getCurrentTransaction(viewHolder)

        if (viewHolder is TransactionsTransactionItemViewHolder && transaction != null) {
            // Every draw of a transaction row clears the flag. STARTED is therefore sent at most
            // once per swipe, and only if that swipe's first draw is a swipe.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE &&
                shouldSendSwipeEvent
            ) {
                shouldSendSwipeEvent = false
                onTransactionSwipe.invoke(transaction, SwipeEvent.SwipeState.STARTED)
            } else {
                shouldSendSwipeEvent = false
            }

            val swipeDecorator = RecyclerViewSwipeDecorator(
                c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
            )

            // Eligible rows get the button background with a split icon and the flex label. Any
            // other eligibility value gets the plain background with a warning icon and the
            // not-eligible label.
            if (transaction.flexEligibility == FlexEligibility.Eligible) {
                swipeDecorator.leftBackgroundColor = (
                    context.getThemeAttrColor(R.attr.crvColorButtonBackground)
                )
                swipeDecorator.leftTextColor = (context.getThemeAttrColor(R.attr.crvColorOnPrimary))
                swipeDecorator.leftIconTint = (context.getThemeAttrColor(R.attr.crvColorOnPrimary))
                swipeDecorator.leftIconId = (R.drawable.ic_outline_call_split_24)
                swipeDecorator.leftText = (context.getString(R.string.credit_wallet_swipe_icon_label))
            } else {
                swipeDecorator.leftBackgroundColor = (
                    context.getThemeAttrColor(android.R.attr.colorBackground)
                )
                swipeDecorator.leftTextColor = (context.getThemeAttrColor(R.attr.crvColorOnBackground))
                swipeDecorator.leftIconTint = (context.getThemeAttrColor(R.attr.crvColorOnBackground))
                swipeDecorator.leftIconId = (R.drawable.ic_outline_warning_24)
                swipeDecorator.leftText = (context.getString(R.string.credit_ibl_wallet_not_eligible_for_flex))
            }

            // The decoration is painted before super applies the default drawing, which offsets
            // the row by dX.
            swipeDecorator.decorate()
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

    /**
     * Returns null both for positions outside the current list and for items that are not a
     * TransactionItem.
     */
    private fun getCurrentTransaction(viewHolder: RecyclerView.ViewHolder): Transaction<*>? {
        return adapter.currentList.getOrNull(
            viewHolder.bindingAdapterPosition
        )
            ?.let {
                (it as? TransactionsListItem.TransactionItem)?.transaction
            }
    }
}
