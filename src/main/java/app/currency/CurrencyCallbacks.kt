package app.currency

import com.britenix.curve.common.ErrorView2

/** The transaction note screen, as [CurrencyPresenter] drives it. */
interface CurrencyCallbacks : ErrorView2 {
    fun setSaveEnabled(enabled: Boolean)

    fun onClose()
}
