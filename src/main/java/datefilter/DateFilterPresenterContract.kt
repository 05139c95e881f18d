package datefilter

import android.app.DatePickerDialog
import androidx.databinding.Observable

/** The date filter as its layout binds it: the weekly, monthly and yearly presets and a custom range. */
interface DateFilterPresenterContract : Observable, DatePickerDialog.OnDateSetListener {
    fun onResume()
    fun onPause()
    fun toggleWeekly()
    fun toggleMonthly()
    fun toggleYearly()
    fun onLowerBoundClicked()
    fun onUpperBoundClicked()
    fun getLowerBoundText(): String?
    fun getUpperBoundText(): String?
    fun isWeekly(): Boolean
    fun isMonthly(): Boolean
    fun isYearly(): Boolean
}
