package transaction;

/** The kind of a transaction in the card's transaction history. */
public enum TransactionType2 {
    PURCHASE,
    REFUND,
    ATM_WITHDRAWAL,
    ATM_OTHER_SERVICE,
    OTHER
}
