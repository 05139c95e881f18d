package app.transactions.list

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.currency.ViewBindings

/** A transaction item row as the transaction list item layout binds it. */
interface ReceiptViewModel : TransactionRowItem, SwipeableItem, View.OnClickListener {
    val noteVisible: ObservableBoolean
    val subtitle: ObservableField<CharSequence>
    val displayAmount: ObservableField<CharSequence>
    val label: ObservableField<CharSequence>
    val categoryName: ObservableField<String>
    val showIcon: ObservableBoolean
    val categoryColor: ObservableInt
    val iconRes: ObservableInt
    val internalTransfer: ObservableBoolean
    val textColor: ObservableInt
    val amountColor: ObservableInt
    val amountAlpha: ObservableFloat
    val labelAlpha: ObservableFloat
    val hasReceipt: ObservableBoolean
    val cardImage: ObservableField<ViewBindings.ImageSpec>
    val loading: ObservableBoolean

    /** Toggles the row's recurring mark (a swipe). */
    fun onDetailClick()

    override fun onClick(v: View)
}
