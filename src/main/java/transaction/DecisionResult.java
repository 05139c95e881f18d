package transaction;

/** The issuer's decision on a transaction in the card's transaction history. */
public enum DecisionResult {
    APPROVED,
    DECLINED,
    REFUNDED,
    CLEARED
}
