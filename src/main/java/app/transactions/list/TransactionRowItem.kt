package app.transactions.list

import androidx.databinding.ObservableField

/** The texts every transaction list row binds: its title and its amount. */
interface TransactionRowItem {
    val title: ObservableField<CharSequence>
    val amount: ObservableField<CharSequence>
}
