package app.filters

import android.content.ContentResolver
import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * The transaction-filters activity as its presenter drives it. It also hosts the filter screens,
 * so it is their [FiltersListener]: their requests map onto its own navigation. Their setTitle is
 * the activity's own (the toolbar's title).
 */
interface FiltersView : FiltersListener {
    fun showTitle(@StringRes titleResId: Int)
    fun showCategoryScreen()
    fun showAmountScreen()
    fun showMerchantScreen()
    fun showTypeScreen()
    fun refreshFilters()
    fun onBackPressed()
    fun getContentResolver(): ContentResolver
    fun getResources(): Resources

    override fun setToolbarTitle(titleId: Int) = showTitle(titleId)
    override fun onBack() = onBackPressed()
    override fun onFiltersChanged() = refreshFilters()
    override fun onFilterUpdated() = refreshFilters()
    override fun onFiltersClosed() = refreshFilters()

    /** Categories row. */
    override fun onDismiss() = showCategoryScreen()

    /** Dates row (the activity's merchant screen is the date filter). */
    override fun onLoad() = showMerchantScreen()

    /** Cards row (the activity's amount screen is the card list). */
    override fun onRefresh() = showAmountScreen()

    /** Currencies row (the activity's type screen is the currency list). */
    override fun showContent() = showTypeScreen()
}
