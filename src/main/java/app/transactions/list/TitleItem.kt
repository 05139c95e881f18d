package app.transactions.list

/** A date-title row of the transaction list, bound by the summary item layout. */
interface TitleItem : TransactionRowItem
