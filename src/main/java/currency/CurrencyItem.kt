/*
 * Snapshot of one currency row that reports selection by whether its code is in a set shared with
 * other items, and toggles that membership on click.
 */
package currency

import android.database.Cursor
import android.view.View
import androidx.databinding.BaseObservable
import cardlist.CardListener

internal class CurrencyItem(
    cursor: Cursor?,
    private val currency: MutableSet<String>,
    var listener: CardListener?
) : BaseObservable(), CurrencyItemViewModel {
    public override val name: String?
    override val code: String?
    override val symbol: String?

    override val isSelected: Boolean
        get() = if (code != null) currency.contains(code) else false

    override val type: Int
        get() = 0

    /**
     * With a null cursor all three values stay null, so the item is never selected and clicks do
     * nothing.
     */
    init {
        // Cursor columns: 0 name, 1 code, 2 symbol
        name = cursor?.getString(0)
        code = cursor?.getString(1)
        symbol = cursor?.getString(2)
    }

    override fun onClick(v: View?) {
        val code: String? = code
        if (code != null) {
            // Example: with the set holding "EUR", a click on the EUR row removes it and
            // isSelected turns false; a second click adds it back.
            if (currency.contains(code)) currency.remove(code)
            else currency.add(code)

            // 50 is the generated binding property id
            notifyPropertyChanged(50)

            if (listener != null) {
                listener!!.onSelectionChanged()
            }
        }
    }
}
