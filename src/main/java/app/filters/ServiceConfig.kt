package app.filters

import com.britenix.curve.common.FragmentErrorView

/** The currency filter screen as [CurrencyFilterPresenter] drives it. */
interface ServiceConfig : FragmentErrorView {
    fun setTitle(title: Int)
    fun onFiltersClosed()
}
