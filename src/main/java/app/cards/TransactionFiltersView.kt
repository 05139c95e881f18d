package app.cards

import com.britenix.curve.common.FragmentErrorView

/** The card filter screen as [CardsPresenter] drives it. */
interface TransactionFiltersView : FragmentErrorView {
    fun setTitle(title: Int)
    fun handleBackPress()
}
