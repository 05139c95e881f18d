package app.currencylist

import com.britenix.curve.common.ActivityErrorView

/** The transaction category picker, as [CurrencyListPresenter] drives it. */
interface TransactionCategoryView : ActivityErrorView {
    fun onClose()

    fun showError(error: String?)
}
