/*
 * Shows a funding source's transactions in a vertical list and sends clicks and swipes back to a
 * Listener. The host fragment and its Koin-scoped view model are looked up lazily on first use.
 * init attaches the adapter and layout, ties a state listener to the fragment's view lifecycle,
 * stores the Listener and asks the view model to load. Each Loaded state rebuilds the swipe helper
 * if flex swipe is enabled, submits the items and may play a swipe hint once layout has settled.
 */
package com.zalvetec.transactions.list

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.analytics.domain.events.SwipeEvent
import com.zalvetec.presenter.ViewState
import com.zalvetec.transactions.api.model.FlexEligibility
import com.zalvetec.transactions.api.model.Transaction
import com.zalvetec.transactions.list.ui.SwipeToFlexTouchHelper
import com.zalvetec.transactions.list.ui.TransactionsAdapter
import com.zalvetec.transactions.list.ui.TransactionsListState
import com.zalvetec.transactions.list.ui.TransactionsListViewModel
import com.zalvetec.transactions.list.utils.TransactionSwipeUtils

import kotlin.LazyThreadSafetyMode.NONE

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Flexed transactions report their merchant transaction id, and every other callback reports
     * the transaction details id.
     */
    interface Listener {
        fun onTransactionClicked(transactionId: String)
        fun onFlexedTransactionClicked(transactionId: String)
        fun onFlexTransactionSwiped(transactionId: String)
    }

    /**
     * findFragment fails unless the view sits inside a fragment's view hierarchy, so this and
     * viewModel must be read only after the view is attached there.
     */
    private val fragment: Fragment by lazy(NONE) { findFragment<Fragment>() }
    private val viewModel: TransactionsListViewModel by lazy(NONE) {
        // Reading value resolves the view model at once, scoped to the host fragment.
        fragment.viewModel<TransactionsListViewModel>().value
    }

    /**
     * This is null until init runs, and the click and swipe handlers use requireNotNull, so an
     * event before init throws.
     */
    private var listener: Listener? = null
    /**
     * The helper is kept so the previous one can be detached before a new Loaded state attaches
     * another.
     */
    private var swipeToFlexTouchHelper: ItemTouchHelper? = null

    private val transactionsAdapter = TransactionsAdapter(::onTransactionClicked)

    fun init(currentFundingSourceId: String, listener: Listener) {
        adapter = transactionsAdapter
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Reading these here forces the lazy fragment and view model lookups.
        val hostFragment = fragment
        val presenter = viewModel
        val viewLifecycleOwner = hostFragment.viewLifecycleOwner

        // The state listener is only registered while the view lifecycle is started
        viewLifecycleOwner.lifecycleScope.launch {
            // Only Loaded states are rendered, and any other ViewState is ignored.
            val stateListener: (ViewState) -> Unit = { state ->
                if (state is TransactionsListState) {
                    when (state) {
                        is TransactionsListState.Loaded -> showTransactions(state)
                    }
                }
            }
            // An observer added to a lifecycle that has already started still receives onStart, so
            // the listener is registered even when init runs after start.
            viewLifecycleOwner.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        presenter.addStateListener(stateListener)
                    }

                    override fun onStop(owner: LifecycleOwner) {
                        // Removing the same lambda instance on stop means a stopped view gets no
                        // updates, and the next onStart adds it again.
                        presenter.removeStateListener(stateListener)
                    }
                }
            )
        }

        this.listener = listener

        viewModel.load(currentFundingSourceId)
    }

    private fun showTransactions(state: TransactionsListState.Loaded) {
        // Passing null detaches the old helper, so a state with flex swipe disabled leaves no
        // swipe handling active.
        swipeToFlexTouchHelper?.attachToRecyclerView(null)

        if (state.isFlexSwipeEnabled) {
            swipeToFlexTouchHelper = SwipeToFlexTouchHelper(
                context,
                transactionsAdapter,
                ::onTransactionSwipe,
                ::onFlexTransactionSwiped
            ).apply {
                attachToRecyclerView(this@TransactionsListView)
            }
        }

        val view = this

        // The commit callback runs after the new list is applied, so the hint index refers to the
        // submitted items.
        transactionsAdapter.submitList(state.items) {
            state.swipeHint?.animate {
                // If layout is already done, the swipe plays now. Otherwise it waits for the next
                // layout change.
                if (view.isLaidOut && !view.isLayoutRequested) {
                    TransactionSwipeUtils.swipeItem(
                        recyclerView = view,
                        index = state.swipeHint.transactionToSwipeIndex
                    )
                } else {
                    view.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself first so that the hint plays only
                                // once.
                                view.removeOnLayoutChangeListener(this)

                                TransactionSwipeUtils.swipeItem(
                                    recyclerView = this@TransactionsListView,
                                    index = state.swipeHint.transactionToSwipeIndex
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * For example, a Flexed transaction sends its merchantTransactionId to
     * onFlexedTransactionClicked, and any other eligibility sends transactionDetails.id to
     * onTransactionClicked.
     */
    private fun onTransactionClicked(transaction: Transaction<*>) {
        when (transaction.flexEligibility) {
            is FlexEligibility.Flexed -> requireNotNull(listener).onFlexedTransactionClicked(
                (transaction.flexEligibility as FlexEligibility.Flexed).merchantTransactionId
            )
            else -> requireNotNull(listener).onTransactionClicked(transaction.transactionDetails.id)
        }
    }

    /**
     * Swipe progress is only passed to the view model for tracking, and the Listener is not
     * called.
     */
    private fun onTransactionSwipe(transaction: Transaction<*>, swipeState: SwipeEvent.SwipeState) {
        viewModel.trackTransactionSwipe(transaction.transactionDetails.id, swipeState)
    }

    private fun onFlexTransactionSwiped(transaction: Transaction<*>) {
        requireNotNull(listener).onFlexTransactionSwiped(transaction.transactionDetails.id)
    }

}
