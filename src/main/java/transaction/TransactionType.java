package transaction;

/** The kind of a transaction in the card's transaction history. */
public enum TransactionType {
    PURCHASE,
    REFUND,
    ATM_WITHDRAWAL,
    ATM_OTHER_SERVICE,
    OTHER
}
