/*
 * Wraps FlexSwipeTouchHelperCallback in an ItemTouchHelper and passes the context, the adapter and
 * both swipe callbacks through unchanged. Callers can therefore attach swipe handling to a
 * RecyclerView without building the callback themselves.
 */
package com.zalvetec.transactions.list.ui

import android.content.Context

import androidx.recyclerview.widget.ItemTouchHelper

import com.zalvetec.analytics.domain.events.SwipeEvent
import com.zalvetec.transactions.api.model.Transaction

internal class SwipeToFlexTouchHelper(
    context: Context,
    adapter: TransactionsAdapter,
    onTransactionSwipe: (Transaction<*>, SwipeEvent.SwipeState) -> Unit,
    onFlexTransactionSwiped: (Transaction<*>) -> Unit
) : ItemTouchHelper(
    FlexSwipeTouchHelperCallback(
        context,
        adapter,
        onTransactionSwipe,
        onFlexTransactionSwiped
    )
)
