/*
 * Presenter for the date filter screen, which edits model.transactionFilter.dateRange in place.
 * Each preset toggle switches between its own range type and NONE, and the picker callback sets a
 * custom lower or upper bound. pickingLowerBound is written by the bound-click methods and read by
 * onDateSet, so a bound click has to come before the picker's date callback. Every change passes
 * through refreshFilter, which clears the bounds unless the type is CUSTOM, notifies data-binding
 * observers and tells the view the filter changed.
 */
package datefilter

import android.widget.DatePicker
import androidx.databinding.BaseObservable
import app.currency.DateHelper
import app.currency.DateHelper.SimpleDate
import com.zalvetec.gbit.R
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.TransactionFilter

class DateFilterPresenter(var view: DateFilterView, var model: UserSessionStore): BaseObservable(), DateFilterPresenterContract {

    /**
     * Tells onDateSet which bound the open picker edits; it stays false, meaning the upper bound,
     * until onLowerBoundClicked runs.
     */
    private var pickingLowerBound: Boolean = false

    override fun onResume() {
        view.setTitle(R.string.dates)
    }

    /**
     * Pressing the active preset sets NONE. Pressing another preset replaces whatever type was
     * set, including CUSTOM, and refreshFilter then drops its bounds.
     */
    override fun toggleYearly() {
        if (!isYearly()) {
            model.transactionFilter.dateRange.rangeType = TransactionFilter.DateRangeType.YEARLY
        } else {
            model.transactionFilter.dateRange.rangeType = TransactionFilter.DateRangeType.NONE
        }
        refreshFilter()
    }

    override fun onUpperBoundClicked() {
        pickingLowerBound = false
        view.showDatePicker(model.transactionFilter.dateRange.upperBound)
    }

    override fun toggleMonthly() {
        if (!isMonthly()) {
            model.transactionFilter.dateRange.rangeType = TransactionFilter.DateRangeType.MONTHLY
        } else {
            model.transactionFilter.dateRange.rangeType = TransactionFilter.DateRangeType.NONE
        }
        refreshFilter()
    }

    override fun onPause() {
        // do nothing
    }

    override fun toggleWeekly() {
        if (!isWeekly()) {
            model.transactionFilter.dateRange.rangeType = TransactionFilter.DateRangeType.WEEKLY
        } else {
            model.transactionFilter.dateRange.rangeType = TransactionFilter.DateRangeType.NONE
        }
        refreshFilter()
    }

    override fun getLowerBoundText(): String? = DateHelper.formatDate(model.transactionFilter.dateRange.lowerBound)

    override fun getUpperBoundText(): String? = DateHelper.formatDate(model.transactionFilter.dateRange.upperBound)

    override fun isMonthly() = TransactionFilter.DateRangeType.MONTHLY ==  model.transactionFilter.dateRange.rangeType

    override fun isWeekly() = TransactionFilter.DateRangeType.WEEKLY ==  model.transactionFilter.dateRange.rangeType

    override fun isYearly() = TransactionFilter.DateRangeType.YEARLY ==  model.transactionFilter.dateRange.rangeType

    override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // A picked March arrives as month 2 and is stored as month 3.
        val selectedDate = SimpleDate(year, month + 1, dayOfMonth) // in the DatePicker months are numbered starting from zero

        if (isDateValid(selectedDate, pickingLowerBound)) {
            if (pickingLowerBound) {
                model.transactionFilter.dateRange.lowerBound = selectedDate
            } else {
                model.transactionFilter.dateRange.upperBound = selectedDate
            }
            // Setting either bound switches the type to CUSTOM, so refreshFilter keeps both
            // bounds.
            model.transactionFilter.dateRange.rangeType = TransactionFilter.DateRangeType.CUSTOM
            refreshFilter()
        } else {
            view.showInvalidDateBound(pickingLowerBound)
        }
    }

    override fun onLowerBoundClicked() {
        pickingLowerBound = true
        view.showDatePicker(model.transactionFilter.dateRange.lowerBound)
    }

    private fun refreshFilter() {
        // Switching to a preset or to NONE throws away any earlier custom dates.
        if (TransactionFilter.DateRangeType.CUSTOM != model.transactionFilter.dateRange.rangeType) {
            model.transactionFilter.dateRange.lowerBound = null
            model.transactionFilter.dateRange.upperBound = null
        }
        notifyChange()
        view.onFilterUpdated()
    }

    /**
     * Checks the new date against the opposite bound. With the upper bound unset, any lower bound
     * passes. Otherwise a lower bound passes when compareDates gives zero or less, and an upper
     * bound when it gives zero or more, so a bound equal to the other one is accepted.
     */
    fun isDateValid(simpleDate: SimpleDate, isLowerBound: Boolean) : Boolean {
        val boundDate = if (isLowerBound) {
            model.transactionFilter.dateRange.upperBound
        } else {
            model.transactionFilter.dateRange.lowerBound
        }

        if (boundDate == null) {
            return true
        }

        val comparisonResult = simpleDate.compareDates(boundDate)
        return if (isLowerBound) {
            comparisonResult <= 0
        } else {
            comparisonResult >= 0
        }
    }
}
