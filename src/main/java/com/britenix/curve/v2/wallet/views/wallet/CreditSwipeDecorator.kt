/*
 * Builds the ItemTouchHelper callback that lets a transaction row be swiped left to start a credit
 * action for that transaction. While a row is being dragged, onChildDraw reports one STARTED event
 * through trackSwipe. It also paints the area revealed behind the row, using a credit look for
 * eligible transactions and a warning look otherwise. onSwiped reports SWIPED and hands the
 * transaction to navigateToSwipeTransaction. One flag, shared by onChildDraw, onSwiped and
 * clearView, limits STARTED to one report per gesture, and rows are matched to data by adapter
 * position in the adapter's transactions list.
 */
package com.britenix.curve.v2.wallet.views.wallet

import android.content.Context
import android.graphics.Canvas

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.R
import com.zalvetec.analytics.domain.events.SwipeEvent
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.adapters.RecyclerViewSwipeDecorator
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.views.transactions.CardTransactionItemViewHolder
import com.britenix.curve.v2.wallet.views.transactions.CardTransactionListViewAdapter

/**
 * Holds the two callbacks; each getDecorator call builds a new callback object with its own
 * STARTED flag, and both callbacks are shared by every callback built.
 */
class CreditSwipeDecorator(
    private val trackSwipe: (TransactionModel?, SwipeEvent.SwipeState) -> Unit,
    private val navigateToSwipeTransaction: (TransactionModel) -> Unit,
) {

    /**
     * The drag-directions argument is ACTION_STATE_IDLE, which is 0, so no drag direction is
     * enabled; LEFT is the only swipe direction.
     */
    fun getDecorator(context: Context, adapter: CardTransactionListViewAdapter) =
        object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.ACTION_STATE_IDLE,
            ItemTouchHelper.LEFT,
        ) {

            // The first onChildDraw for a transaction row sets this to false either way, so
            // STARTED is reported at most once per swipe, until clearView resets it.
            var shouldSendSwipeEvent = true

            // Returns false, so no row is ever reordered.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ) = false

            // ItemTouchHelper calls clearView when the interaction with a row ends, after a
            // finished or a cancelled swipe; re-arming the flag after the default cleanup lets the
            // next gesture report STARTED again.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                shouldSendSwipeEvent = true
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean,
            ) {
                // Rows of other view types return before super.onChildDraw, so they get neither
                // the painted background nor the default translation that follows the finger.
                if (viewHolder !is CardTransactionItemViewHolder) {
                    return
                }

                // Only a draw in the swipe state can report STARTED; when the adapter position has
                // no item, trackSwipe is called with a null transaction.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && shouldSendSwipeEvent) {
                    shouldSendSwipeEvent = false
                    trackSwipe(
                        adapter.transactions.getOrNull(viewHolder.adapterPosition)?.transaction,
                        SwipeEvent.SwipeState.STARTED,
                    )
                } else {
                    shouldSendSwipeEvent = false
                }

                // When the position maps to no item, for example NO_POSITION (-1) while the list
                // is rebinding, nothing is painted and super is skipped, so the row is not moved
                // on that frame.
                adapter.transactions.getOrNull(viewHolder.adapterPosition)?.let { transactionItem ->
                    RecyclerViewSwipeDecorator(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive,
                    ).apply {
                        // Only eligibleForCredit == true gets the credit look; false, or an item
                        // with a null transaction, gets the not-eligible look. Theme colours are
                        // resolved again on every frame.
                        if (transactionItem.transaction?.eligibleForCredit == true) {
                            with(ContextExtensions) {
                                leftBackgroundColor =
                                    context.getThemeAttrColor(R.attr.crvColorButtonBackground)
                                leftTextColor =
                                    context.getThemeAttrColor(R.attr.crvColorOnPrimary)
                                leftIconTint =
                                    context.getThemeAttrColor(R.attr.crvColorOnPrimary)
                            }
                            leftIconId =
                                com.zalvetec.gbit.R.drawable.ic_outline_call_split_24
                            leftText =
                                context.getString(
                                    com.zalvetec.gbit.R.string.credit_wallet_swipe_icon_label,
                                )
                        } else {
                            with(ContextExtensions) {
                                leftBackgroundColor =
                                    context.getThemeAttrColor(
                                        android.R.attr.colorBackground,
                                    )
                                leftTextColor =
                                    context.getThemeAttrColor(R.attr.crvColorOnBackground)
                                leftIconTint =
                                    context.getThemeAttrColor(R.attr.crvColorOnBackground)
                            }
                            leftIconId =
                                com.britenix.curve.prd.R.drawable.ic_warning_black_24dp
                            leftText =
                                context.getString(
                                    com.zalvetec.gbit.R.string.credit_ibl_wallet_not_eligible_for_flex,
                                )
                        }
                    }.decorate()

                    // Called after decorate, so the background is painted first and the default
                    // handling then translates the row by dX over it.
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive,
                    )
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Set before the type check, so no further STARTED report is sent for this gesture
                // until clearView re-arms the flag.
                shouldSendSwipeEvent = false

                if (viewHolder !is CardTransactionItemViewHolder) {
                    return
                }

                // LEFT is the only swipe direction enabled, so this matches every swipe that
                // reaches here. SWIPED is tracked even when the item has no transaction, but
                // navigation needs a non-null one.
                if (direction == ItemTouchHelper.LEFT) {
                    adapter.transactions.getOrNull(viewHolder.adapterPosition)?.let {
                        trackSwipe(it.transaction, SwipeEvent.SwipeState.SWIPED)
                        it.transaction?.let(navigateToSwipeTransaction)
                    }
                }

                // The swiped item stays in the adapter's list, so rebinding every row brings the
                // swiped row back into place instead of leaving it off screen.
                adapter.notifyDataSetChanged()
            }
        }
}
