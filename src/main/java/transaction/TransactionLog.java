package transaction;

/** The outcome of a finished 3-D Secure challenge: its transaction and the final status. */
public final class TransactionLog {
    public final String transactionId;
    public final String transStatus;

    public TransactionLog(String transactionId, String transStatus) {
        this.transactionId = transactionId;
        this.transStatus = transStatus;
    }
}
