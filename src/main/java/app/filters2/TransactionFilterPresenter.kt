/*
 * Reads the transaction filter held in the session store, exposes its fields through the interface
 * getters, and writes the user's choices back. Every write path ends in refreshView, which tells
 * the view to refresh. setAmountRange also notifies single binding ids, while reset notifies all
 * bindings. The changed flag is set by reset and setReadOnly, and is read back through isReadOnly.
 */
package app.filters2

import androidx.databinding.BaseObservable
import app.currency.dateRangeLabel
import com.zalvetec.gbit.R
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.TransactionFilter.BusinessOrPersonalType
import com.britenix.curve.data.TransactionFilter.ReceiptType

internal class TransactionFilterPresenter(
    private val view: FiltersView,
    private val model: UserSessionStore
) : BaseObservable(), TransactionViewModel {

    /**
     * Each of these three getters is true for exactly one BusinessOrPersonalType value: ALL,
     * PERSONAL and BUSINESS, in that order.
     */
    override fun isAttached() =
        BusinessOrPersonalType.ALL == model.transactionFilter.businessOrPersonalType

    override fun isDirty() =
        BusinessOrPersonalType.PERSONAL == model.transactionFilter.businessOrPersonalType

    override fun hasError() =
        BusinessOrPersonalType.BUSINESS == model.transactionFilter.businessOrPersonalType

    /**
     * The same pattern applies to ReceiptType: WITH, ALL and WITHOUT, in that order.
     */
    override fun isRefreshing() =
        ReceiptType.WITH == model.transactionFilter.receiptType

    override fun isEnabled() =
        ReceiptType.ALL == model.transactionFilter.receiptType

    override fun isVisible() =
        ReceiptType.WITHOUT == model.transactionFilter.receiptType

    override fun getTitle() =
        dateRangeLabel(model.transactionFilter.dateRange, view.context)

    /**
     * Returns the upper amount bound; getItemCount returns the lower bound.
     */
    override fun getPageCount(): Int =
        model.transactionFilter.amountUpperBound

    /**
     * This getter and the next two return the sizes of the filter's categories, cards and currency
     * collections.
     */
    override fun getSelectedIndex(): Int =
        model.transactionFilter.categories.size

    override fun getScrollPosition(): Int =
        model.transactionFilter.cards.size

    override fun getColumnCount(): Int =
        model.transactionFilter.currency.size

    override fun getItemCount(): Int =
        model.transactionFilter.amountLowerBound

    /**
     * Truncates both values with toInt and writes only the bounds that differ, notifying binding
     * id 5 or 4 for each. The view refreshes at most once, even when both bounds change. For
     * example, (10.7, 50) against bounds 10 and 40 keeps the lower bound, sets the upper bound to
     * 50, and refreshes once.
     */
    override fun setAmountRange(minValue: Number, maxValue: Number) {
        var changed: Boolean = false
        val minValueInt = minValue.toInt()
        if (minValueInt != model.transactionFilter.amountLowerBound) {
            model.transactionFilter.amountLowerBound = minValueInt
            // binding id of the lower amount bound
            notifyPropertyChanged(5)
            changed = true
        }
        val maxValueInt = maxValue.toInt()
        if (maxValueInt != model.transactionFilter.amountUpperBound) {
            model.transactionFilter.amountUpperBound = maxValueInt
            // binding id of the upper amount bound
            notifyPropertyChanged(4)
            changed = true
        }
        if (changed) refreshView()
    }

    private fun refreshView() {
        view.refresh()
    }

    /**
     * The fragment enables its clear item from this flag.
     */
    override fun isEmptyState() =
        model.transactionFilter.hasComplexFilter

    override fun onPause() = Unit

    override fun onResume() {
        view.setTitle(R.string.filter)
    }

    override fun onLoad() {
        view.onLoad()
    }

    override fun onRefresh() {
        view.onRefresh()
    }

    override fun onDestroy() {
        view.onDismiss()
    }

    override fun onClose() {
        view.showContent()
    }

    /**
     * Clears the filter and marks it changed. It then notifies every binding through notifyChange,
     * because any field may have moved, and refreshes the view.
     */
    override fun reset() {
        model.transactionFilter.clear()
        changed = true
        notifyChange()
        refreshView()
    }

    override fun isReadOnly(): Boolean = changed

    override fun setReadOnly(editable: Boolean) {
            changed = editable
        }

    /**
     * Each check handler ignores unchecked events; on a check it stores one enum value and
     * refreshes the view.
     */
    override fun onWithReceiptChecked(checked: Boolean) {
        if (checked) {
            model.transactionFilter.receiptType = ReceiptType.WITH
            refreshView()
        }
    }

    override fun onPersonalChecked(checked: Boolean) {
        if (checked) {
            model.transactionFilter.businessOrPersonalType = BusinessOrPersonalType.PERSONAL
            refreshView()
        }
    }

    override fun onAllReceiptsChecked(checked: Boolean) {
        if (checked) {
            model.transactionFilter.receiptType = ReceiptType.ALL
            refreshView()
        }
    }

    override fun onAllTypesChecked(checked: Boolean) {
        if (checked) {
            model.transactionFilter.businessOrPersonalType = BusinessOrPersonalType.ALL
            refreshView()
        }
    }

    override fun onWithoutReceiptChecked(checked: Boolean) {
        if (checked) {
            model.transactionFilter.receiptType = ReceiptType.WITHOUT
            refreshView()
        }
    }

    override fun onBusinessChecked(checked: Boolean) {
        if (checked) {
            model.transactionFilter.businessOrPersonalType = BusinessOrPersonalType.BUSINESS
            refreshView()
        }
    }

    /**
     * Starts false; reset sets it to true and setReadOnly assigns it directly.
     */
    private var changed = false
}
