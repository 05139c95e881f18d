package app.filters2

import com.britenix.curve.common.FragmentErrorView

/** The filter panel as [TransactionFilterPresenter] drives it; its rows open the filter screens. */
interface FiltersView : FragmentErrorView {
    fun setTitle(titleId: Int)
    fun refresh()
    fun showContent()
    fun onLoad()
    fun onRefresh()
    fun onDismiss()
}
