package app.currency

import com.britenix.curve.common.ActivityErrorView

/** The transaction note screen, as [CurrencyPresenter] drives it. */
interface CurrencyCallbacks : ActivityErrorView {
    fun setSaveEnabled(enabled: Boolean)

    fun onClose()
}
