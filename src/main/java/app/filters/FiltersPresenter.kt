package app.filters

import androidx.annotation.StringRes
import androidx.databinding.Observable

/** View model of the transaction-filters activity: its header and the count of matching transactions. */
interface FiltersPresenter : Observable {
    val headerTextResId: Int
    val isShowResults: Boolean
    val resultsSummary: String?
    val resultsCount: Int

    fun setTitle(@StringRes titleResId: Int)

    /** Recounts the transactions the current filter lets through. */
    fun refreshFilterApplied()
    fun onPause()
    fun onResume()
}
