package app.currencylist

import com.britenix.curve.common.ErrorView2

/** The transaction category picker, as [CurrencyListPresenter] drives it. */
interface TransactionCategoryView : ErrorView2 {
    fun onClose()

    fun showError(error: String?)
}
