package datefilter

import app.currency.DateHelper.SimpleDate
import com.britenix.curve.common.FragmentErrorView

/** The date filter screen as [DateFilterPresenter] drives it. */
interface DateFilterView : FragmentErrorView {
    fun setTitle(title: Int)
    fun showInvalidDateBound(lowerBound: Boolean)
    fun onFilterUpdated()
    fun showDatePicker(dateTime: SimpleDate?)
}
