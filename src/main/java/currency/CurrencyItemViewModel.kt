package currency

import android.view.View

/** A currency row of the currency filter list; a click ticks or unticks it. */
interface CurrencyItemViewModel {
    val type: Int
    val name: String?
    val code: String?
    val symbol: String?
    val isSelected: Boolean
    fun onClick(v: View?)
}
