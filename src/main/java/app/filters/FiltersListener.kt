package app.filters

/**
 * What the transaction-filter screens ask of the activity that hosts them (they take it from
 * their context): its title, going back, and telling it that the filter changed or which
 * sub-screen to open next.
 */
interface FiltersListener {
    fun setTitle(titleId: Int)
    fun setToolbarTitle(titleId: Int)
    fun onBack()

    /** The filter changed: the host recounts the matching transactions. */
    fun onFiltersChanged()
    fun onFilterUpdated()
    fun onFiltersClosed()

    /** The filter panel's rows: categories, dates, cards and currencies. */
    fun onDismiss()
    fun onLoad()
    fun onRefresh()
    fun showContent()
}
